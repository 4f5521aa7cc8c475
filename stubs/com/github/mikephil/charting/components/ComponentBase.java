// Plain stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is not served here), a chart
// renderer: it keeps what the app gives it and draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setXOffset(float xOffset) {
    }
}
