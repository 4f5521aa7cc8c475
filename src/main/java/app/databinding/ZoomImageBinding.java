package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * Has no variables, so its only bit is 0x1 for a full rebind, and the pass just clears it.
 */
public final class ZoomImageBinding extends ZoomImageBaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIdResources.imageView22, 1);
    }
    public long mDirtyFlags = -1;

    public ZoomImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root at 0 and the image at 1 from VIEWS_WITH_IDS.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS);
        super(bindingComponent, root, (ZoomageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIdResources.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final void d() {
        // Clearing under the lock makes i() report false until k() sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
