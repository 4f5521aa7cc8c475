/*
 * Binds a DeveloperData to a list row by showing its title in the name view. setDeveloper stores
 * the model, sets bit 0x1 and schedules a rebind, and invalidateAll resets the flags to 0x2.
 * executeBindings copies and clears the flags under the lock and writes the title when either bit
 * is set.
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
import com.evmebex.bioot.models.DeveloperData;

public final class DeveloperItemBinding extends DeveloperItemBaseBinding {
    /**
     * The check box and divider are found by id in slots 2 and 3. Slot 0 is the root layout and
     * slot 1 is the name view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.checkBox, 2);
        VIEWS_WITH_IDS.put(R.id.divider28, 3);
    }
    // 0x1: developer changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public DeveloperItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private DeveloperItemBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
        View divider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        // Tagging root with this binding lets it be found again from the row view, and
        // invalidateAll forces the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDeveloper(DeveloperData Developer) {
        this.developer = Developer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String developerTitle = null;
        DeveloperData developer = this.developer;

        // A null developer leaves the title null. The name view is then set to null text rather
        // than keeping the previous row's title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (developer != null) {
                    // read developer.title
                    developerTitle = developer.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, developerTitle);
        }
    }
}
