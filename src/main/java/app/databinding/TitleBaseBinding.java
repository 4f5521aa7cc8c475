/*
 * Abstract binding holding a single title text view and the mTitle string a concrete subclass sets
 * through setTitle, with no observable fields registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public String mTitle;

    public abstract void setTitle(String title);

    public TitleBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
