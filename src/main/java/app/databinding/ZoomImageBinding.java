/*
 * Wraps a zoomable image view, found by id at slot 1, with the root layout at slot 0. It binds no
 * variables, so its flag bit 0x1 only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ZoomImageBinding extends ZoomImageBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageView22, 1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = -1;

    public ZoomImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private ZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZoomageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging root with this binding lets it be found from the view. The later invalidateAll
        // schedules a pass that writes no view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings() report false until invalidateAll()
        // sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
