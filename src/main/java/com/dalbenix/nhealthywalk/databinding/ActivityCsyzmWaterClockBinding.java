/*
 * Holds the views of a screen rooted in a ConstraintLayout: two ImageViews, five SwitchButtons and
 * two TextViews. The constructor is the only entry point and copies each reference into a final
 * field, so the set of views stays fixed for the binding's lifetime. getRoot returns the root for
 * display.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityCsyzmWaterClockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivCup;
    /**
     * The five switches are separate fields filled by constructor position, so a caller who passes
     * them out of order binds each field to the wrong switch.
     */
    public final SwitchButton sbShake1;
    public final SwitchButton sbShake2;
    public final SwitchButton sbShake3;
    public final SwitchButton sbShake4;
    public final SwitchButton sbShake5;
    public final TextView tvRemainingWater;
    public final TextView tvTodayWater;

    public ActivityCsyzmWaterClockBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivCup, SwitchButton sbShake1,
                                          SwitchButton sbShake2, SwitchButton sbShake3, SwitchButton sbShake4,
                                          SwitchButton sbShake5, TextView tvRemainingWater, TextView tvTodayWater) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCup = ivCup;
        this.sbShake1 = sbShake1;
        this.sbShake2 = sbShake2;
        this.sbShake3 = sbShake3;
        this.sbShake4 = sbShake4;
        this.sbShake5 = sbShake5;
        this.tvRemainingWater = tvRemainingWater;
        this.tvTodayWater = tvTodayWater;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
