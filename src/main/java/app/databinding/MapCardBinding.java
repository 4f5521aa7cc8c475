/*
 * Wraps a card layout holding a map, a card view and a time text in an ItemBinding, without
 * binding any data values. mapBindings fills five slots: the root LinearLayout goes in slot 0 and
 * the views listed in mapViewIds go in slots 1 to 4. executeBindings only clears dirtyFlags, so
 * outside code must set up the map and the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import org.osmdroid.views.MapView;

public final class MapCardBinding extends ItemBinding {
    /**
     * The ids messageTime, linearLayout, cardView3 and map fill slots 1 to 4 in that order.
     */
    public static final SparseIntArray mapViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        mapViewIds.put(
                R.id.messageTime,
                1
        );
        mapViewIds.put(
                R.id.linearLayout,
                2
        );
        mapViewIds.put(
                R.id.cardView3,
                3
        );
        mapViewIds.put(
                R.id.map,
                4
        );
    }

    public MapCardBinding(
             final DataBindingComponent dataBindingComponent,
             final View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        5,
                        null,
                        mapViewIds
                )
        );
    }

    private MapCardBinding(
             final DataBindingComponent dataBindingComponent,
             final View view,
             final Object[] bindings) {
        // The card from slot 3, the map from slot 4 and the text from slot 1 become mainView,
        // mapView and textView. Only the type-matching order of the superclass constructor keeps
        // them apart.
        super(
                dataBindingComponent,
                view,
                (CardView) bindings[3],
                (MapView) bindings[4],
                (TextView) bindings[1]
        );
        // The root's marker tag is cleared, and then the root carries this binding under the
        // dataBinding id.
        final LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        view.setTag(
                R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit only makes hasPendingBindings return true until the scheduled pass resets
            // the flags to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
