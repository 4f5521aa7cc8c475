/*
 * Binds a card that wraps one property image and has no bound variables. The constructor maps the
 * card root and the image into a 2-slot array, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.evmebex.bioot.R;

public final class PropertyImageBinding extends ImageViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageProperty, 1);
    }

    public PropertyImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PropertyImageBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponents) {
        // Slot 1 is the image matched by R.id.imageProperty; slot 0 is the card root, whose tag is
        // cleared below.
        super(bindingComponent, root, (ImageView) boundComponents[1]);
        this.dirtyFlags = -1;
        ((MaterialCardView) boundComponents[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a first pass, which only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
