// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here), a chart
// renderer: it keeps what the app gives it and draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public void setPosition(XAxisPosition pos) {
    }
}
