/*
 * Binds a city row: setCity stores the model, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and writes the city's title into
 * nameText. The check box is only mapped into its field; nothing here writes it.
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
import com.evmebex.bioot.models.CityModel;

public final class CityItemBinding2 extends CityItemBinding   {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The check box is located by id into slot 2, and divider28 into slot 3; slot 1, the name
        // text, is cleared of its tag below.
        viewIdMap.put(R.id.checkBox, 2);
        viewIdMap.put(R.id.divider28, 3);
    }

    public CityItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the root ConstraintLayout, then slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the city bit 0x1 it forms the 0x3
                // mask that executeBindings checks.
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
    public final void setCity(CityModel City) {
        this.city = City;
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
        CityModel City = this.city;
        String title = null;

        // A null city leaves title null, and setText is still called, so nameText is given null
        // rather than keeping the old name.
        if (((dirtyFlags & 0x3L) != 0)) {

                if (City != null) {
                    // read City.title
                    title = City.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
    }
    // dirty flag: 0x1 city, 0x2 invalidate all
    public long mDirtyFlags = -1L;
}
