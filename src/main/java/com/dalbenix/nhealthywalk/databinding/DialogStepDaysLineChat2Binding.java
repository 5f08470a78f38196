/*
 * Holds a dialog's LinearLayout root, a close ImageView and a LineChart, stored unchecked by the
 * public constructor. The binding keeps no series of its own, so chart data is set on lineChart
 * directly.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public final class DialogStepDaysLineChat2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView closeIv;
    public final LineChart lineChart;

    public DialogStepDaysLineChat2Binding(LinearLayout rootView, ImageView closeIv, LineChart lineChart) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.lineChart = lineChart;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
