/*
 * Abstract binding base with no view fields or variables. Both constructors forward only the
 * component and root to ViewDataBinding, with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBaseBinding extends ViewDataBinding {

	public ContactItemBaseBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarView, TextView buttonView, TextView nameView) {
		super(bindingComponent, root, 0);
	}

	public ContactItemBaseBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}
}
