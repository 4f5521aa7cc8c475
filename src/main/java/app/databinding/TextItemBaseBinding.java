/*
 * Abstract binding base for a text item with a title view and a content layout. It declares title
 * and subtitle variables whose setters subclasses implement to refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {

	public static final int BINDING_VERSION = 0;

	public TextItemBaseBinding(
		Object bindingComponent,
		View root,
		TextView titleView, 
		LinearLayoutCompat contentLayout
	) {
		super(bindingComponent, root, 0);
		this.titleView = titleView;
		this.contentLayout = contentLayout;
	}

	public final TextView titleView;
	public final LinearLayoutCompat contentLayout;

	public String title;

	public String subtitle;

	public abstract void setTitle(String title);

	public abstract void setSubtitle(String subtitle);

}
