/*
 * Binds a BathroomModel to a list row's name text. setBathroom stores the model, sets bit 0x1 and
 * schedules a rebind, while invalidateAll replaces the flags with 0x2. executeBindings copies and
 * clears the flags under the lock. It then builds the text from the Bathroom string resource, a
 * space and the model's count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;

public final class BathroomItemBinding extends BathroomItemBaseBinding {
    /**
     * The check box and divider are found by id and go in slots 2 and 3 of the array that
     * mapBindings fills. Slot 0 is the root layout and slot 1 is the name view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.checkBox, 2);
        VIEWS_WITH_IDS.put(R.id.divider28, 3);
    }
    // 0x1: bathroom changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;

    public BathroomItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private BathroomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[2], (TextView) bindings[1]);
        View divider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This clears the tags that mapBindings used to find the bound views and tags root with
        // this binding, so the binding can be found again from the row. invalidateAll then forces
        // the first full bind.
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public final void setBathroom(BathroomModel Bathroom) {
        this.bathroom = Bathroom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEmpty;
        java.lang.String javaLangStringBathroomJavaLangObjectObject = null;
        BathroomModel bathroom = this.bathroom;
        Object count = null;

        // Either bit (mask 0x3) rebuilds the text. Example: a count of 2 gives the Bathroom
        // string, a space, then 2. With a null bathroom the count stays null, and string
        // concatenation appends the word null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bathroom != null) {
                    // read bathroom.count
                    count = bathroom.getCount();
                }

                javaLangStringEmpty = ("") + (count);

                javaLangStringBathroomJavaLangObjectObject = this.nameView.getResources().getString(R.string.Bathroom);

                javaLangStringBathroomJavaLangObjectObject = (javaLangStringBathroomJavaLangObjectObject) + (" ");

                javaLangStringBathroomJavaLangObjectObject = (javaLangStringBathroomJavaLangObjectObject) + (javaLangStringEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, javaLangStringBathroomJavaLangObjectObject);
        }
    }
}
