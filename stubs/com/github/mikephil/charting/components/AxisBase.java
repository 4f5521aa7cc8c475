// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here), a chart
// renderer: it keeps what the app gives it and draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Keeps the label formatter; the other settings only style the drawing. */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public void setGranularity(float granularity) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
    }
}
