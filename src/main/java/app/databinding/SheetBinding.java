/*
 * Binds a scrollable sheet layout with a close image, a button and a recycler view, passing those
 * three to its base binding. It has six slots: the NestedScrollView root at index 0 is found by
 * tag and the rest are found by ID. No variables are bound, so invalidateAll sets the dirty bit
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;

public final class SheetBinding extends ActionListBindingBase {
    public static final SparseIntArray ID_MAP;
    public long flags;



    public SheetBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are filled; ID_MAP assigns indices 1 to 5, leaving 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, SheetBinding.ID_MAP));
    }

    private SheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the button, the close image and the recycler view in that order, taken
        // from slots 4, 1 and 5.
        super(bindingComponent, root, (AppCompatButton) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[5]);
        // Views mapped by ID that the binding does not expose as fields
        TextView textView105 = (TextView) bindings[2];
        TextView textView106 = (TextView) bindings[3];
        // -1 marks every bit pending until invalidateAll below replaces it with the single bit 1.
        this.flags = -1L;
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        // Registering the binding on the root lets callers retrieve it from that view later.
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
        // No variables exist to write, so a rebind just clears the pending state.
        synchronized (this) {
            this.flags = 0L;
        }
    }

    static {
        (ID_MAP = new SparseIntArray()).put(R.id.close, 1);
        // Each index here must match the cast applied to that slot in the constructor.
        SheetBinding.ID_MAP.put(R.id.textView105, 2);
        SheetBinding.ID_MAP.put(R.id.textView106, 3);
        SheetBinding.ID_MAP.put(R.id.button, 4);
        SheetBinding.ID_MAP.put(R.id.recycler_view, 5);
    }
}
