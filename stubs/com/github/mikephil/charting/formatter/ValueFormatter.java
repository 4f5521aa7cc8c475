// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here), a chart
// renderer: it keeps what the app gives it and draws nothing.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
