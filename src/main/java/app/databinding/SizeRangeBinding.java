package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import io.apptik.widget.MultiSlider;

/**
 * Views of the size range sheet. The three caption views are checked by the sheet but not kept.
 */
public final class SizeRangeBinding {
    public final AppCompatButton button3;
    public final ImageView close;
    public final MultiSlider range;
    public final TextView textViewMax;
    public final TextView textViewMin;

    public SizeRangeBinding(NestedScrollView root, AppCompatButton button3, ImageView close, MultiSlider range,
            TextView textView41, TextView textView45, TextView textView46, TextView textViewMax, TextView textViewMin) {
        this.button3 = button3;
        this.close = close;
        this.range = range;
        this.textViewMax = textViewMax;
        this.textViewMin = textViewMin;
    }
}
