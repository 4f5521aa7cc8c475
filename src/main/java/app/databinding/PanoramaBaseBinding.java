/*
 * Abstract binding base holding no views or variables; it just forwards the component and root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PanoramaBaseBinding extends ViewDataBinding {

	public PanoramaBaseBinding(
		Object bindingComponent,
		View root
	) {
		super(bindingComponent, root, 0);
	}

}
