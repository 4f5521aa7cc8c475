/*
 * Binds a city card to TopCitiesData and shows only its title. The constructor maps the card root,
 * a tagged title view and three id-matched views into a 5-slot array, gives the image to the base
 * class and keeps the title. setTopCities and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits under the lock and writes the title when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TopCitiesData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TopCitiesBinding extends TopCitiesBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView cityTitle;
    /**
     * Bit 1 means the data changed and bit 2 means a full refresh was requested; the value starts
     * at -1 until invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.appCompatImageView3, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
    }

    public TopCitiesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TopCitiesBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponents) {
        // Slot 3, matched by R.id.appCompatImageView3, becomes cityImage; slots 2 and 4 are not
        // passed on.
        super(bindingComponent, root, (AppCompatImageView) boundComponents[3]);
        this.dirtyFlags = -1;
        ((MaterialCardView) boundComponents[0]).setTag((Object) null);
        this.cityTitle = (TextView) boundComponents[1];
        this.cityTitle.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopCitiesData data = this.topCities;
        // Null data writes null to the title, which clears any old text when bit 1 or bit 2 is
        // set.
        if ((dirty & 3) == 0 || data == null) {
            title = null;
        } else {
            title = data.getTitle();
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.cityTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setTopCities(TopCitiesData topCities) {
        // The field is set before the flag, so the scheduled pass reads the new data.
        this.topCities = topCities;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
