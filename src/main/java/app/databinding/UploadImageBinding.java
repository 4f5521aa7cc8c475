/*
 * Binds an upload panel whose divider and label are shown or hidden by one nullable Boolean.
 * setVisible stores it, sets bit 0x1 and requests a rebind. executeBindings unboxes it and applies
 * the same visibility to both views. The cancel button and the upload image view are only passed
 * to the base fields; nothing here writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

public final class UploadImageBinding extends BaseUploadBinding   {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The upload image, divider14 and Cancel are found by id into slots 3, 4 and 5; slots 1
        // and 2, the label and the divider, come from tags.
        viewIdMap.put(R.id.uploadImage, 3);
        viewIdMap.put(R.id.divider14, 4);
        viewIdMap.put(R.id.Cancel, 5);
    }

    public UploadImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private UploadImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor: cancel from slot 5, divider from slot
        // 2, label from slot 1, upload image from slot 3.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.divider.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.uploadLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; with the visible bit 0x1 it forms the 0x3 mask,
                // so the first pass always applies a visibility.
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
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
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
            // Clearing under the lock leaves a setVisible call made during this pass to set the
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        Boolean Visible = this.visible;
        int scheduledUiDividerVISIBLEDividerGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        if (((dirtyFlags & 0x3L) != 0)) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(Visible)
                androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(Visible);
            // Bits 0x8 and 0x4 record the visible or hidden branch in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? View.VISIBLE : View.GONE
                scheduledUiDividerVISIBLEDividerGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: visible true gives View.VISIBLE for both views; false or null gives
            // View.GONE, which also frees their layout space.
            this.divider.setVisibility(scheduledUiDividerVISIBLEDividerGONE);
            this.uploadLabel.setVisibility(scheduledUiDividerVISIBLEDividerGONE);
        }
    }
    // dirty flag: 0x1 visible, 0x2 invalidate all
    public long mDirtyFlags = -1L;
}
