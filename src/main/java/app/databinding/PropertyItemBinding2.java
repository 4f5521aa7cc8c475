/*
 * Binds a property row: setViewModel stores a PropertyViewModel, sets its dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and writes the view model's
 * title into label. The check box is only mapped into its field; nothing here writes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyViewModel;

public final class PropertyItemBinding2 extends PropertyItemBinding   {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The check box is found by id into slot 2 and divider28 into slot 3; slot 1 is the label,
        // cleared of its tag below.
        viewIdMap.put(R.id.checkBox, 2);
        viewIdMap.put(R.id.divider28, 3);
    }

    public PropertyItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root ConstraintLayout, then slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PropertyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the view-model bit 0x1 it makes the
                // 0x3 mask checked in executeBindings.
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
    public final void setViewModel(PropertyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        PropertyViewModel ViewModel = this.viewModel;

        // A null view model leaves title null, and setText still runs, so label is cleared rather
        // than keeping the previous text.
        if (((dirtyFlags & 0x3L) != 0)) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    title = ViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
    }
    // dirty flag: 0x1 view model, 0x2 invalidate all
    public long mDirtyFlags = -1L;
}
