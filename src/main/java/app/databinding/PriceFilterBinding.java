/*
 * Holds the range slider and the min and max labels of a price filter screen.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import io.apptik.widget.MultiSlider;

public final class PriceFilterBinding {
    public final TextView maxLabel;

    public final TextView minLabel;

    public final MultiSlider priceSlider;

    /**
     * Only the slider and the two labels are stored, so the scroll view, button and image view
     * passed in cannot be reached through this holder.
     */
    public PriceFilterBinding(
            final NestedScrollView scrollView,
                               final AppCompatButton filterButton,
                               final ImageView imageView,
                               final MultiSlider rangeSlider,
                               final TextView labelMin,
                               final TextView labelMax
    ) {
        this.priceSlider = rangeSlider;
        this.minLabel = labelMin;
        this.maxLabel = labelMax;
    }
}
