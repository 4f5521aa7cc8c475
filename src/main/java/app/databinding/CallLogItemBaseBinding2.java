/*
 * Declares the view references and variable slots for a call-log item binding: a concrete subclass
 * supplies the avatar, icon and three text views found in its layout, and implements setCallLog
 * and setSubtitle to hold the model and subtitle in mCallLog and mSubtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallLogModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallLogItemBaseBinding2 extends ViewDataBinding {
    public final CircleImageView avatarView;
    /**
     * A plain public field, so assigning it directly marks nothing dirty and schedules no rebind.
     */
    public CallLogModel mCallLog;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView timeView;
    public final TextView titleView;
    public String mSubtitle;

    public abstract void setSubtitle(String subtitle);

    public CallLogItemBaseBinding2(Object _bindingComponent, View _root, CircleImageView avatarView, ImageView iconView, TextView titleView, TextView timeView, TextView detailView) {
        // Passes zero as the count of observable local fields, so no value of this binding is
        // watched for changes.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.detailView = detailView;
    }

    public abstract void setCallLog(CallLogModel CallLog);
}
