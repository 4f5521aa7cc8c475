/*
 * Locates the list screen's views by id and hands the button, close icon and RecyclerView to the
 * parent. With no variables to bind, the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;

public final class ListBinding extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Every view in this map is found by id; slots 2 and 3, two text views, are not kept in
        // fields.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.textView105, 2);
        sViewsWithIds.put(R.id.textView106, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1;

        ((NestedScrollView) bindings[0]).setTag(null);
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
            // Single bit: hasPendingBindings reports true from here until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to copy to the views, but clearing the flag is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
