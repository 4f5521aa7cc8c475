/*
 * Base for row bindings that expose a main view, a map and a text view. One constructor takes a
 * card together with a map. The other takes a round image and never assigns mapView, so the field
 * keeps its default null on that path. Subclasses must cast mainView to the concrete type they
 * passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.osmdroid.views.MapView;

public abstract class ItemBinding extends ViewDataBinding {
    public final View mainView;

    public MapView mapView;

    public final TextView textView;

    public ItemBinding(
        final Object bindingComponent,
        final View view,
                         final CardView cardView,
                         final MapView mapView,
                         final TextView textUI
    ) {
        // The 0 tells ViewDataBinding that no observable fields are watched, so values reach the
        // views only through subclass setters or invalidateAll.
        super(bindingComponent, view, 0);
        this.mainView = cardView;
        this.mapView = mapView;
        this.textView = textUI;
    }

    public ItemBinding(
        final Object bindingComponent,
        final View view,
                         final CircleImageView circleImageView,
                         final TextView textUI
    ) {
        super(bindingComponent, view, 0);
        this.mainView = circleImageView;
        this.textView = textUI;
    }
}
