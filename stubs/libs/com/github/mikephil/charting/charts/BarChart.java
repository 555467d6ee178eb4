// Stand-in for MPAndroidChart's BarChart (not served here): only a generated binding names it and no
// code gives it data, so it is an empty view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
