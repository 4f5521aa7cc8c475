package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;

/**
 * Binds a DeveloperData title to the name text. Dirty bits: 0x1 is the developer, 0x2 is a full
 * rebind.
 */
public final class DeveloperItemBinding extends DeveloperItemBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIdResources.checkBox, 2);
        VIEWS_WITH_IDS.put(R.ViewIdResources.divider28, 3);
    }
    // 0x1: developer changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public DeveloperItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0, the name at 1, the check box at 2 and the divider
        // at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[2];
        View divider = (View) bindings[3];
        super(bindingComponent, root, checkBox, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.ViewIdResources.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            // A full rebind replaces a pending 0x1, since the pass masks with 0x3.
            mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDeveloper(DeveloperData Developer) {
        // The field is set before the bit is raised, so the pass that sees 0x1 reads it.
        this.developer = Developer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c();
        o();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. Later bits survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String developerTitle = null;
        DeveloperData developer = this.developer;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null developer binds a null title.
                if (developer != null) {
                    // read developer.title
                    developerTitle = developer.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.nameView, developerTitle);
        }
    }
}
