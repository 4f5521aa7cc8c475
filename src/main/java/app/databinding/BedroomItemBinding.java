/*
 * Binds one list row that shows a bedroom label. A BathroomModel's count becomes text on the label
 * view. The checkbox and divider are only captured by id. Setting the model or invalidating raises
 * bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, and rewrites the label only when bit 1 or bit 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BedroomItemBinding extends BedroomItemBaseBinding {
    /**
     * Slot numbers for views found by id: slot 2 becomes the checkbox and slot 3 the divider,
     * which no field keeps. Slots 0 and 1 hold the root and the label.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.checkBox, 2);
        sparseIntArray.put(R.id.divider28, 3);
    }

    public BedroomItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots, 0 to 3, are filled from the inflated view before the private constructor
        // casts them into typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private BedroomItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CheckBox) bindings[2], (TextView) bindings[1]);
        // The invalidateAll call at the end replaces this with 2, so the first pass rebuilds the
        // label.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.label.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the row view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setBathroom call during the pass raises bit 1
            // again for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BathroomModel bathroomModel = this.bathroomModel;
        String text = null;
        Object count = null;
        if ((flags & 3) != 0) {
            if (bathroomModel != null) {
                count = bathroomModel.getCount();
            }
            // With no model, count stays null and this yields the text "null". A count of 3 gives
            // the bedroom string, a space and "3".
            String countText = "" + count;
            String string = this.label.getResources().getString(R.string.bedroom);
            text = string.concat(" ").concat(countText);
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and bit 1 comes from setBathroom; either one makes
            // executeBindings rewrite the label.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setBathroom(BathroomModel bathroomModel) {
        // Stored before the bit is raised, so the next pass reads the new model. notifyChange
        // informs observers, and requestRebind schedules executeBindings.
        this.bathroomModel = bathroomModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
