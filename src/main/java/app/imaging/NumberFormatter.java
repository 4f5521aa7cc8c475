package app.imaging;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shows a bar's value as a whole number, so a count of 3 reads "3" rather than "3.0".
 */
public final class NumberFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
