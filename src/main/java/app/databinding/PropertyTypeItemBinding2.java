/*
 * Binds a PropertyTypeModel to a selectable row: the icon URL goes to ImageLoader.load and the
 * title to nameText. setPropertyType and invalidateAll mark bits 1 and 2 of mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * both views only when one of them was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyTypeModel;

public final class PropertyTypeItemBinding2 extends PropertyTypeItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Only the checkbox is found by id; slots 0 to 2 come from binding tags in the layout.
        sViewsWithIds.put(R.id.checkBox, 3);
    }

    public PropertyTypeItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PropertyTypeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 3 the checkbox, 1 the icon and 2 the title text
        // view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatCheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // this.root is the field set by the parent; the plain root used below is the constructor
        // parameter.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setPropertyType(PropertyTypeModel PropertyType) {
        this.propertyType = PropertyType;
        synchronized (this) {
            // OR keeps bit 2 from an earlier invalidateAll pending.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PropertyTypeModel PropertyType;
        String propertyTypeIcon;
        String propertyTypeTitle;
        boolean propertyTypeIconNull;
        String propertyTypeIcon2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PropertyType = this.propertyType;
        if ((dirtyFlags & 3) != 0) {
            if (PropertyType != null) {
                propertyTypeIcon = PropertyType.getIcon();
                propertyTypeTitle = PropertyType.getTitle();
            } else {
                propertyTypeTitle = null;
                propertyTypeIcon = null;
            }
            // A null model also lands here, since it leaves the icon null.
            if (propertyTypeIcon == null) {
                propertyTypeIconNull = true;
            } else {
                propertyTypeIconNull = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (propertyTypeIconNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            propertyTypeTitle = null;
            propertyTypeIcon = null;
            propertyTypeIconNull = false;
        }
        // Example: a null icon becomes an empty string before reaching the loader, a non-null icon
        // passes through unchanged, and with neither dirty bit set the value is never used.
        if ((dirtyFlags & 3) == 0) {
            propertyTypeIcon2 = null;
        } else if (propertyTypeIconNull) {
            propertyTypeIcon2 = "";
        } else {
            propertyTypeIcon2 = propertyTypeIcon;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.load(this.icon, propertyTypeIcon2);
            // A null title, including one from a null model, clears the text, so a rebound row
            // does not keep an old title.
            TextViewBindingAdapter.setText(this.nameText, propertyTypeTitle);
        }
    }
}
