/*
 * Abstract binding that exposes a single title text view and the mFacility slot a concrete
 * subclass fills through setFacility.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.FacilityModel;

public abstract class FacilityBaseBinding extends ViewDataBinding {
    /**
     * Assigning this field directly schedules no rebind.
     */
    public FacilityModel mFacility;
    public final TextView titleText;

    public abstract void setFacility(FacilityModel facility);

    public FacilityBaseBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
}
