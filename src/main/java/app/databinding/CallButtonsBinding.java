/*
 * Binds a row of call icons that has no bound variables. The constructor maps the root and three
 * id-matched views into a 4-slot array and hands them to the base class. executeBindings only
 * clears the dirty flag, because there are no values to push to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

public final class CallButtonsBinding extends IconRowBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with all bits set; invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCall, 1);
        sViewsWithIds.put(R.id.imageViewVideoCall, 2);
        sViewsWithIds.put(R.id.linearLayout6, 3);
    }

    public CallButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CallButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] boundComponents) {
        super(bindingComponent, root, ((ImageView) boundComponents[1]), ((ImageView) boundComponents[2]), ((LinearLayout) boundComponents[3]), ((ConstraintLayout) boundComponents[0]));
        // Clears the root's tag, which mapBindings used to locate it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass, and it makes hasPendingBindings return false afterwards.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
