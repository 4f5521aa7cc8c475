/*
 * Holds the action button, icon and list views of an action-list layout so that a subclass can
 * pass them in once. The super call reserves no observed local fields, and NONE is the constant
 * zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBindingBase extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final RecyclerView listView;

    static {
        NONE = 0;
    }

    public ActionListBindingBase(Object component, View root
            , AppCompatButton actionButton, ImageView iconView, RecyclerView listView) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.listView = listView;
    }
}
