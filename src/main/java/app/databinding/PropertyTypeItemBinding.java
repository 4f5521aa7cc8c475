/*
 * Abstract binding for a property type row: a ConstraintLayout root holding a check box, an icon
 * and a name text. The propertyType field holds the bound model, and setPropertyType is left to
 * subclasses. The zero passed to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.PropertyTypeModel;

public abstract class PropertyTypeItemBinding extends ViewDataBinding {



    public final AppCompatCheckBox checkBox;

    public final TextView nameText;
    public final ConstraintLayout root;
    public final ImageView icon;

    public PropertyTypeModel propertyType;

    public PropertyTypeItemBinding(Object c_2, View view, ConstraintLayout constraintLayout, AppCompatCheckBox appCompatCheckBox, ImageView imageView, TextView textView) {
        super(c_2, view, 0);

        this.root = constraintLayout;
        this.checkBox = appCompatCheckBox;

        this.icon = imageView;
        this.nameText = textView;
    }


    public abstract void setPropertyType(PropertyTypeModel propertyTypeModel);

}
