package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.PropertyViewModel;

/**
 * Base for a property view filter row: a check box and a label, filled from the view model
 * through setViewModel.
 */
public abstract class PropertyItemBinding extends ViewDataBinding {

	public PropertyItemBinding(
		Object bindingComponent,
		View root,
		AppCompatCheckBox checkBox,
		TextView label
	) {
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.label = label;
	}

	public final AppCompatCheckBox checkBox;
	public final TextView label;

	public PropertyViewModel viewModel;

	public abstract void setViewModel(PropertyViewModel viewModel);

}
