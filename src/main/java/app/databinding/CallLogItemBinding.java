package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CallLogModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the five views of a call-log row. The model and the label are supplied through the
 * abstract setters. The 0 passed to super declares no observable fields.
 */
public abstract class CallLogItemBinding extends ViewDataBinding {
    public CallLogModel callLog;
    public String label;
    public final CircleImageView image;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public CallLogItemBinding(Object bindingComponent, View root, CircleImageView image, ImageView icon,
            TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setLabel(String label);

    public abstract void setCallLog(CallLogModel callLog);
}
