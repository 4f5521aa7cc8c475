package app.adapters;

import android.widget.CompoundButton;

import com.evmebex.bioot.models.BathroomModel;

public final class InvertedBathroomCheckListener implements CompoundButton.OnCheckedChangeListener {


    public final BathroomModel item;

    public InvertedBathroomCheckListener(BathroomModel item) {

        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses reach the model, which stores the box's checked state.
        if (buttonView.isPressed())
            item.setSelected(isChecked);
    }
}
