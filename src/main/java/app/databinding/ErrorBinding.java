/*
 * Wraps an error layout that has a message text and an action button, and attaches itself to the
 * root view as its data binding. It binds no values. executeBindings only clears dirtyFlags, and
 * invalidateAll sets bit 1 and schedules a pass that does nothing else, so any content comes from
 * the layout or from outside code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evmebex.bioot.R;

public final class ErrorBinding extends ButtonLayoutBinding {
    /**
     * Slot 1 is the error text and slot 2 the action button. Slot 0, the root LinearLayout, is
     * found through the layout's own tag.
     */
    public static final SparseIntArray errorViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        errorViewIds.put(
                R.id.tv_error,
                1
        );
        errorViewIds.put(
                R.id.btn_error_action,
                2
        );
    }

    public ErrorBinding(
             final DataBindingComponent dataBindingComponent,
             final View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        dataBindingComponent,
                        view,
                        3,
                        null,
                        errorViewIds
                )
        );
    }

    private ErrorBinding(
             final DataBindingComponent dataBindingComponent,
             final View view,
             final Object[] bindings) {
        // The button from slot 2 and the root LinearLayout from slot 0 go to the superclass. The
        // text view in slot 1 is only located.
        super(
                dataBindingComponent,
                view,
                (MaterialButton) bindings[2],
                (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        view.setTag(
                R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
