package app.listener;

import com.evmebex.bioot.R;

import app.databinding.PriceFilterBinding;
import app.databinding.SizeRangeBinding;
import app.filter.PriceRangeFilterSheet;
import app.filter.SizeRangeFilterSheet;

import io.apptik.widget.MultiSlider;

/**
 * Follows the thumbs of a range sheet. kind 1 is the price sheet with its PriceFilterBinding, any
 * other kind the size sheet with its SizeRangeBinding. Thumb 0 sets the lower bound, thumb 1 the
 * upper one; each keeps the value on the sheet for its apply button and shows it in its label.
 */
public final class SliderChangeListener implements MultiSlider.OnThumbValueChangeListener {
    public final Object sheet;
    public final Object binding;
    public final int kind;

    public SliderChangeListener(Object sheet, Object binding, int kind) {
        this.sheet = sheet;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
        switch (kind) {
            case 1: {
                PriceRangeFilterSheet priceSheet = (PriceRangeFilterSheet) sheet;
                PriceFilterBinding priceBinding = (PriceFilterBinding) binding;
                String label = priceSheet.priceFormat.format(value).concat(priceSheet.getString(R.string.EGP));
                if (thumbIndex == 0) {
                    priceSheet.priceFrom = String.valueOf(value);
                    priceBinding.minLabel.setText(label);
                } else {
                    priceSheet.priceTo = String.valueOf(value);
                    priceBinding.maxLabel.setText(label);
                }
                break;
            }
            default: {
                SizeRangeFilterSheet sizeSheet = (SizeRangeFilterSheet) sheet;
                SizeRangeBinding sizeBinding = (SizeRangeBinding) binding;
                String label = String.valueOf(value).concat(sizeSheet.getString(R.string.m2));
                if (thumbIndex == 0) {
                    sizeSheet.minSize = String.valueOf(value);
                    sizeBinding.textViewMin.setText(label);
                } else {
                    sizeSheet.maxSize = String.valueOf(value);
                    sizeBinding.textViewMax.setText(label);
                }
                break;
            }
        }
    }
}
