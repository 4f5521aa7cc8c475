/*
 * Abstract binding base for a selectable bathroom row. The constructor keeps the check box and
 * name label found in the inflated layout, and subclasses implement setBathroom to show a
 * BathroomModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.BathroomModel;

public abstract class BathroomItemBaseBinding extends ViewDataBinding {

	public BathroomItemBaseBinding(
		Object bindingComponent,
		View root,
		CheckBox checkBox, 
		TextView nameView
	) {
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.nameView = nameView;
	}

	public final CheckBox checkBox;
	public final TextView nameView;

	public BathroomModel bathroom;

	public abstract void setBathroom(BathroomModel bathroom);

}
