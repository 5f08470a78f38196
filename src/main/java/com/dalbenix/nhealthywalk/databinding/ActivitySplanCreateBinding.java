/*
 * Groups the views of a ConstraintLayout-rooted screen: a CardView, two OptionWheelLayout wheels
 * from the wheelpicker library, two ShapeRelativeLayouts and four TextViews. The constructor is
 * the only entry point and stores each reference unchanged. getRoot returns the root for display.
 */
package com.dalbenix.nhealthywalk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeRelativeLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class ActivitySplanCreateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView adContainer;
    /**
     * The hour and minute wheels share one type, so only their constructor position decides which
     * field each wheel lands in.
     */
    public final OptionWheelLayout optionWheelHour;
    public final OptionWheelLayout optionWheelMinute;
    public final ShapeRelativeLayout srlTag;
    public final ShapeRelativeLayout srlWeek;
    public final TextView tvCancel;
    public final TextView tvSave;
    public final TextView tvTag;
    public final TextView tvWeeks;

    public ActivitySplanCreateBinding(ConstraintLayout rootView, CardView adContainer, OptionWheelLayout optionWheelHour, OptionWheelLayout optionWheelMinute, ShapeRelativeLayout srlTag, ShapeRelativeLayout srlWeek, TextView tvCancel, TextView tvSave, TextView tvTag, TextView tvWeeks) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.optionWheelHour = optionWheelHour;
        this.optionWheelMinute = optionWheelMinute;
        this.srlTag = srlTag;
        this.srlWeek = srlWeek;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTag = tvTag;
        this.tvWeeks = tvWeeks;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
