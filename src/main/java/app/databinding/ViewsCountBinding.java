/*
 * Abstract binding for a views-count layout: it holds the views text view and a ViewsModel
 * variable, registers no observable fields (count 0), and leaves setViewsModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.ViewsModel;

public abstract class ViewsCountBinding extends ViewDataBinding {
    public ViewsModel viewsModel;
    public final TextView viewsText;

    public ViewsCountBinding(Object bindingComponent, View root, TextView viewsText) {
        super(bindingComponent, root, 0);
        this.viewsText = viewsText;
    }

    public abstract void setViewsModel(ViewsModel viewsModel);
}
