/*
 * Binds a facility row: the facility's title goes into the row's single text view. setFacility
 * stores the model, sets a dirty bit and requests a rebind. executeBindings consumes the flags and
 * writes the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FacilityModel;

public final class FacilityItemBinding3 extends FacilityBaseBinding  {

    /**
     * imageView13 has an id but no binding expression and takes slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView13, 2);
    }

    public FacilityItemBinding3(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FacilityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so it forces the title to be written on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFacility(FacilityModel Facility) {
        this.mFacility = Facility;
        synchronized(this) {
            // Bit 0x1 marks the facility model.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock keeps a concurrent setFacility from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String facilityTitle = null;
        FacilityModel facility = mFacility;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null facility writes a null title, so a recycled row loses the previous
                // facility's text instead of keeping it.
                if (facility != null) {
                    // read facility.title
                    facilityTitle = facility.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, facilityTitle);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
