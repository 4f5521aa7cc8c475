/*
 * Abstract binding base holding a message text view and a LinearLayoutCompat container as public
 * final fields, with zero observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class MessageRowBinding extends ViewDataBinding {
    /**
     * Set once to zero in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    public final TextView messageText;

    public final LinearLayoutCompat container;

    static {
        DEFAULT_VALUE = 0;
    }

    public MessageRowBinding(Object bindingComponent, View root, TextView messageText, LinearLayoutCompat container) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.container = container;
    }

}
