/*
 * Abstract binding base that keeps one ZoomageView from the inflated layout and tracks no
 * observable fields or variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public abstract class ZoomImageBaseBinding extends ViewDataBinding {

	public ZoomImageBaseBinding(
		Object bindingComponent,
		View root,
		ZoomageView imageView
	) {
		super(bindingComponent, root, 0);
		this.imageView = imageView;
	}

	public final ZoomageView imageView;

}
