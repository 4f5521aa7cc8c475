/*
 * Abstract binding for a row with a check box and a text label; it holds a BathroomModel field,
 * leaves setBathroom to subclasses and passes zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.BathroomModel;

public abstract class BedroomItemBaseBinding extends ViewDataBinding {


    public final CheckBox checkBox;

    public final TextView label;

    public BathroomModel bathroomModel;

    public BedroomItemBaseBinding(Object c_2, View view, CheckBox checkBox, TextView textView) {
        super(c_2, view, 0);

        this.checkBox = checkBox;

        this.label = textView;
    }

    public abstract void setBathroom(BathroomModel bathroomModel);

}
