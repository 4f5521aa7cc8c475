// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here), a chart
// renderer: it keeps what the app gives it and draws nothing.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = values.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index < 0 || index >= mValues.length ? "" : mValues[index];
    }
}
