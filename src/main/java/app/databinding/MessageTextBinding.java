/*
 * Concrete binding for a layout whose root LinearLayoutCompat serves as the container and whose
 * messageText is found by ID. It binds no variables: invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings only clears the bits. After the first pass,
 * hasPendingBindings therefore stays false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

public final class MessageTextBinding  extends MessageRowBinding  {
    public static final SparseIntArray ID_MAP;
    public long flags;



    public MessageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container found by tag at index 0 and messageText at index 1 through
        // ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, MessageTextBinding.ID_MAP));
    }

    private MessageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayoutCompat) bindings[0]);
        this.flags = -1L;
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.flags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so clearing the bits is the whole rebind.
        synchronized (this) {
            this.flags = 0L;
        }
    }

    static {
        (ID_MAP = new SparseIntArray()).put(R.id.messageText, 1);
    }
}
