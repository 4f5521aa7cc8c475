/*
 * Abstract binding base for a selectable developer row. It keeps the check box and name label from
 * the inflated layout and requires subclasses to implement setDeveloper, which receives the
 * DeveloperData shown in the row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.DeveloperData;

public abstract class DeveloperItemBaseBinding extends ViewDataBinding {

	public DeveloperItemBaseBinding(
		Object bindingComponent,
		View root,
		AppCompatCheckBox checkBox, 
		TextView nameView
	) {
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.nameView = nameView;
	}

	public final AppCompatCheckBox checkBox;
	public final TextView nameView;

	public DeveloperData developer;

	public abstract void setDeveloper(DeveloperData developer);

}
