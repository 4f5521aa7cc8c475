// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart is not served here).
// The chart is a renderer, so this view only takes its place in layouts; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
