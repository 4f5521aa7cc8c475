/*
 * Copies a checkbox's checked state into a bathroom model, but only for changes made by a press,
 * so programmatic setChecked calls leave the model untouched.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.evmebex.bioot.models.BathroomModel;

public final class BathroomCheckListener implements CompoundButton.OnCheckedChangeListener {


    public final BathroomModel item;

    public BathroomCheckListener(BathroomModel item) {

        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed())
            item.setSelected(isChecked);
    }
}
