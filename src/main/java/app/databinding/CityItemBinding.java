package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.CityModel;

/**
 * Base for a city list row: a check box and a name view, filled from the city variable through
 * setCity.
 */
public abstract class CityItemBinding extends ViewDataBinding {

	public CityItemBinding(
		Object bindingComponent,
		View root,
		AppCompatCheckBox checkBox,
		TextView nameText
	) {
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.nameText = nameText;
	}

	public final AppCompatCheckBox checkBox;
	public final TextView nameText;

	public CityModel city;

	public abstract void setCity(CityModel city);

}
