/*
 * Builds the screen for creating a sport plan: an hour wheel (00 to 23) and a minute wheel (00 to
 * 59), both preset to the current clock time, plus cancel, save, weekday and tag rows that react
 * to clicks. The chosen hour and minute, seven weekday flags and the tag live in public fields,
 * and every wheel listener and click action is built with this activity as its argument.
 * setupViews and onResume both read views through getBinding, so inflateBinding must have produced
 * the binding first. Each resume shows a banner ad again inside the ad container.
 */
package com.dalbenix.nhealthywalk.ui.splan;

import android.icu.util.Calendar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ads.AdBannerHelper;

import viewutil.ClickUtils;

import com.allen.library.shape.ShapeRelativeLayout;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySplanCreateBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import initializer.ActivityInitializer;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import sportplan.SplanClickAction;
import sportplan.WheelSelectionListener;

public final class SplanCreateActivity extends BaseActivity<ActivitySplanCreateBinding> {
    public static final int $stable;
    /**
     * Hour of day, 0 to 23, set to the current hour in setupViews before the hour wheel gets its
     * default.
     */
    public int hour;
    public int minute;
    /**
     * Seven display labels with Sunday at index 0 through Saturday at index 6; each label ends
     * with a space.
     */
    public final ArrayList weekDayLabels;
    /**
     * One flag per weekday, matched by index to weekDayLabels and all false at start, so a true
     * flag at index 1 means Monday is chosen.
     */
    public ArrayList selectedWeeks;
    public String tag;
    public final Lazy viewModel;

    public SplanCreateActivity() {
        this.weekDayLabels = CollectionsKt.arrayListOf(new String[]{"周日 ", "周一 ", "周二 ", "周三 ", "周四 ", "周五 ", "周六 "});
        Boolean[] weekFlags = {false, false, false, false, false, false, false};
        this.selectedWeeks = CollectionsKt.arrayListOf(weekFlags);
        this.tag = "";
        // Created on the first getValue call from an ActivityInitializer; NONE mode takes no lock,
        // so the first access must not race across threads.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityInitializer(this, 23));
    }

    @Override
    public final void onResume() {
        super.onResume();
        CardView cardView = getBinding().adContainer;
        Intrinsics.checkNotNullExpressionValue(cardView, "adContainer");
        // Called on every resume, not just once, so showBanner runs again each time the activity
        // returns to the foreground.
        AdBannerHelper.showBanner(this, cardView, null, 28);
    }

    @Override
    public final void setupViews() {
        ActivitySplanCreateBinding activitySplanCreateBinding = getBinding();
        ArrayList hours = new ArrayList();
        // Builds zero-padded labels so that index i holds the label for hour i; for example, 7
        // becomes "07".
        for (int i = 0; i < 24; i++) {
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(i);
            String str = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            hours.add(str);
        }
        OptionWheelLayout optionWheelHour = activitySplanCreateBinding.optionWheelHour;
        optionWheelHour.setData(hours);
        // The 24-hour clock field is used, so the number matches the index of the wheel label that
        // shows it.
        this.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        optionWheelHour.setDefaultValue(this.hour);
        // The hour wheel's listener gets 0 and the minute wheel's gets 1; both receive this
        // activity.
        optionWheelHour.setOnOptionSelectedListener(new WheelSelectionListener(this, 0));
        ArrayList minutes = new ArrayList();
        // Uses the same padding as the hours, giving "00" through "59".
        for (int i2 = 0; i2 < 60; i2++) {
            Object[] objArr2 = new Object[1];
            objArr2[0] = Integer.valueOf(i2);
            String str2 = String.format("%02d", Arrays.copyOf(objArr2, objArr2.length));
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            minutes.add(str2);
        }
        OptionWheelLayout optionWheelMinute = activitySplanCreateBinding.optionWheelMinute;
        optionWheelMinute.setData(minutes);
        // The current minute is read from a new Calendar and also serves as the wheel's default
        // position.
        this.minute = Calendar.getInstance().get(Calendar.MINUTE);
        optionWheelMinute.setDefaultValue(this.minute);
        optionWheelMinute.setOnOptionSelectedListener(new WheelSelectionListener(this, 1));
        ActivitySplanCreateBinding activitySplanCreateBinding2 = getBinding();
        TextView textView = activitySplanCreateBinding2.tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCancel");
        // Four views are wired the same way through the throttled-click helper with the value 200,
        // differing only in the number passed to SplanClickAction: 0 for cancel, 1 for save, 2 for
        // the weekday row, 3 for the tag row.
        ClickUtils.setOnThrottledClick(200L, textView, new SplanClickAction(this, 0));
        TextView saveButton = activitySplanCreateBinding2.tvSave;
        Intrinsics.checkNotNullExpressionValue(saveButton, "tvSave");
        ClickUtils.setOnThrottledClick(200L, saveButton, new SplanClickAction(this, 1));
        ShapeRelativeLayout shapeRelativeLayout = activitySplanCreateBinding2.srlWeek;
        Intrinsics.checkNotNullExpressionValue(shapeRelativeLayout, "srlWeek");
        ClickUtils.setOnThrottledClick(200L, shapeRelativeLayout, new SplanClickAction(this, 2));
        ShapeRelativeLayout tagRow = activitySplanCreateBinding2.srlTag;
        Intrinsics.checkNotNullExpressionValue(tagRow, "srlTag");
        ClickUtils.setOnThrottledClick(200L, tagRow, new SplanClickAction(this, 3));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ActivitySplanCreateBinding inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent, so the root ConstraintLayout becomes the binding's root.
        View view = inflater.inflate(R.layout.activity_splan_create, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            id = R.id.option_wheel_hour;
            OptionWheelLayout optionWheelHour = (OptionWheelLayout) ViewBindings.findChildViewById(view, R.id.option_wheel_hour);
            if (optionWheelHour != null) {
                id = R.id.option_wheel_minute;
                OptionWheelLayout optionWheelMinute = (OptionWheelLayout) ViewBindings.findChildViewById(view,
                        R.id.option_wheel_minute);
                if (optionWheelMinute != null) {
                    id = R.id.srl_tag;
                    ShapeRelativeLayout srlTag = (ShapeRelativeLayout) ViewBindings.findChildViewById(view,
                            R.id.srl_tag);
                    if (srlTag != null) {
                        id = R.id.srl_week;
                        ShapeRelativeLayout srlWeek = (ShapeRelativeLayout) ViewBindings.findChildViewById(view,
                                R.id.srl_week);
                        if (srlWeek != null) {
                            id = R.id.tv_cancel;
                            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
                            if (tvCancel != null) {
                                id = R.id.tv_ring;
                                // tv_ring must be present in the layout but is not kept in the
                                // binding.
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_ring) != null) {
                                    id = R.id.tv_save;
                                    TextView tvSave = (TextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                                    if (tvSave != null) {
                                        id = R.id.tv_tag;
                                        TextView tvTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag);
                                        if (tvTag != null) {
                                            id = R.id.tv_weeks;
                                            TextView tvWeeks = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_weeks);
                                            if (tvWeeks != null) {
                                                return new ActivitySplanCreateBinding((ConstraintLayout) view, adContainer,
                                                        optionWheelHour, optionWheelMinute, srlTag, srlWeek, tvCancel,
                                                        tvSave, tvTag, tvWeeks);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names that view, so a missing tv_save
        // reports the resource name of tv_save.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        $stable = 0;
    }
}
