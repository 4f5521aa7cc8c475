/*
 * Abstract base for the city card binding. It holds the card image view and the topCities
 * variable, which the subclass sets in setTopCities and reads in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.TopCitiesData;

public abstract class TopCitiesBindingBase extends ViewDataBinding {
    public final AppCompatImageView cityImage;
    public TopCitiesData topCities;

    public abstract void setTopCities(TopCitiesData topCitiesData);

    public TopCitiesBindingBase(Object _bindingComponent, View _root, AppCompatImageView cityImage) {
        // The 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.cityImage = cityImage;
    }
}
