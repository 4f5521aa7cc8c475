/*
 * Shows a FacilityModel's title in a row that also holds a checkbox. setFacility stores the model
 * and flags bit 1, and invalidateAll flags bit 2. executeBindings, run later by the framework
 * after requestRebind, reads and clears those flags under the lock before writing the title into
 * nameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FacilityModel;

public final class FacilityItemBinding2 extends FacilityItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The checkbox and divider are found by id; the divider's slot 3 is never passed on, so no
        // field holds it.
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.divider28, 3);
    }

    public FacilityItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FacilityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the checkbox and slot 1 the title text view, in the order the parent
        // constructor takes them.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setFacility(FacilityModel facility) {
        this.facility = facility;
        synchronized (this) {
            // OR rather than assign, so a pending full invalidation (bit 2) is not lost.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        FacilityModel facility;
        String facilityTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        facilityTitle = null;
        facility = this.facility;
        if ((dirtyFlags & 3) != 0) {
            // A null facility clears the title text instead of leaving the previous row's title.
            facilityTitle = facility != null ? facility.getTitle() : null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, facilityTitle);
        }
    }
}
