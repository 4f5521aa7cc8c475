/*
 * Abstract binding for a notification row with a title and a time TextView; it declares the
 * notification field and an abstract setNotification, and tells ViewDataBinding it observes no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.NotificationModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView timeText;
    public NotificationModel notification;

    public NotificationItemBinding(Object c_2, View view, TextView textView, TextView textView2) {
        super(c_2, view, 0);
        this.titleText = textView;
        this.timeText = textView2;
    }

    public abstract void setNotification(NotificationModel notificationModel);

}
