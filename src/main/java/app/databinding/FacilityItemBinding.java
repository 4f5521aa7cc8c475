/*
 * Abstract binding for a facility row. It holds a checkbox and a name view passed in by a concrete
 * subclass, plus the current FacilityModel, which setFacility leaves to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.FacilityModel;

public abstract class FacilityItemBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public FacilityModel facility;
    public final TextView nameView;

    public FacilityItemBinding(Object obj, View view, AppCompatCheckBox checkBox2, TextView textView) {
        super(obj, view, 0);
        this.checkBox = checkBox2;
        this.nameView = textView;
    }

    public abstract void setFacility(FacilityModel facilityModel);
}
