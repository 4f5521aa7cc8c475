/*
 * Abstract data binding base with no view fields, passing zero observable-field slots to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {


    public LayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
