/*
 * Abstract binding for a list screen that holds an action button, a close icon and a RecyclerView,
 * and passes zero observable fields to the base class because it declares no variable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final AppCompatButton actionButton;
    public final ImageView closeIcon;
    public final RecyclerView recyclerView;

    public ListBaseBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, ImageView closeIcon, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
    }
}
