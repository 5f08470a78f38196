/*
 * Exposes a water screen's views: btnAddWater, btnEdit, a back button, a list, the labels
 * tvTargetWater, tvTodayWater, tvTodayWaterCount and tvTodayWaterLeft, and a WaveLoadingView. The
 * public constructor stores the eleven views unchecked. The binding keeps no amounts, so callers
 * compute and write every label themselves.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;
import me.itangqi.waveloadingview.WaveLoadingView;

public final class FragmentHappyWaterBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ShapeTextView btnAddWater;
    public final ImageView btnEdit;
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    /**
     * statusView is typed as plain View, so only View members are reachable on it without a cast.
     */
    public final View statusView;
    public final TextView tvTargetWater;
    public final TextView tvTodayWater;
    public final TextView tvTodayWaterCount;
    public final TextView tvTodayWaterLeft;
    /**
     * The wave's displayed level is set on waveView itself, and the binding does not derive it
     * from any of the text labels.
     */
    public final WaveLoadingView waveView;

    public FragmentHappyWaterBinding(NestedScrollView rootView, ShapeTextView btnAddWater, ImageView btnEdit, ImageView ivBack, RecyclerView recyclerView, View statusView, TextView tvTargetWater, TextView tvTodayWater, TextView tvTodayWaterCount, TextView tvTodayWaterLeft, WaveLoadingView waveView) {
        this.rootView = rootView;
        this.btnAddWater = btnAddWater;
        this.btnEdit = btnEdit;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.tvTargetWater = tvTargetWater;
        this.tvTodayWater = tvTodayWater;
        this.tvTodayWaterCount = tvTodayWaterCount;
        this.tvTodayWaterLeft = tvTodayWaterLeft;
        this.waveView = waveView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
