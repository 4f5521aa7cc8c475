/*
 * Abstract data binding that holds a Material button and its LinearLayout container. It declares
 * no variables, so it passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding  {

    public final MaterialButton button;
    public final LinearLayout container;

    public ButtonLayoutBinding(Object _bindingComponent, View _root, MaterialButton button,  LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
    }
}
