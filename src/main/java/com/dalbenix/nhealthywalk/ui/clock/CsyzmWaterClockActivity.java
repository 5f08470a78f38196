/*
 * Shows how much water was drunk today against a 2000 ml goal, and manages five drinking reminders
 * stored as calendar events. initData reads the five stored event ids to set the switches, starts
 * WaterClockLoadTask in the lifecycle scope, then gives each switch a ReminderSwitchListener
 * numbered 0 to 4. updateWaterProgress fills the texts and cup image, records the state, and then
 * either starts WaterClockCheckTask or shows a toast. setReminder inserts or deletes a calendar
 * event and keeps its id under a preference key, or asks for calendar permission first when it is
 * missing.
 */
package com.dalbenix.nhealthywalk.ui.clock;

import android.content.ContentUris;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import utils.UiUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityCsyzmWaterClockBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.kyleduo.switchbutton.SwitchButton;

import initializer.LazyInitializer;

import waterclock.ReminderPermissionCallback;
import waterclock.ReminderSwitchListener;
import waterclock.SwitchResetListener;
import waterclock.WaterClockCheckTask;
import waterclock.WaterClockLoadTask;

import java.util.Arrays;


import listener.ActionListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import helper.PermissionHelper;
import app.util.SpUtils;

import viewutil.ClickUtils;

public final class CsyzmWaterClockActivity extends BaseActivity<ActivityCsyzmWaterClockBinding> {
    /**
     * Shared 0 constant: the default and "no reminder" value for stored event ids, and the first
     * int passed to the switch and reset listeners.
     */
    public static final int ZERO = 0;
    /**
     * NONE mode takes no lock, so this lazy value must only be read from one thread, here the main
     * thread.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, 10));
    /**
     * Last state given to updateWaterProgress. The values 0, 1 and 2 pick its branches, and any
     * other value only updates the display.
     */
    public int waterState;

    /**
     * Static, so the caller passes the activity whose binding is updated. The texts and image are
     * set first, and then the state picks the follow-up action.
     */
    public static final void updateWaterProgress(CsyzmWaterClockActivity csyzmWaterClockActivity, int todayWater, int state, int remainingMinutes) {
        ActivityCsyzmWaterClockBinding activityCsyzmWaterClockBinding = csyzmWaterClockActivity.getBinding();
        csyzmWaterClockActivity.waterState = state;
        activityCsyzmWaterClockBinding.tvTodayWater.setText(todayWater + "ml");
        // The remaining amount is not clamped. For example, 2400 ml drunk shows "-400ml".
        activityCsyzmWaterClockBinding.tvRemainingWater.setText((2000 - todayWater) + "ml");
        // Only the exact amounts 0, 400, 800, 1200, 1600 and 2000 map to progress images 0 to 5.
        // Any other amount, such as 600 or 2400, falls back to the empty progress0 image.
        int progressRes = todayWater != 0 ? todayWater != 400 ? todayWater != 800 ? todayWater != 1200 ? todayWater != 1600 ? (todayWater == 2000 ? R.drawable.ic_water_clock_progress5 : R.drawable.ic_water_clock_progress0) : R.drawable.ic_water_clock_progress4 : R.drawable.ic_water_clock_progress3 : R.drawable.ic_water_clock_progress2 : R.drawable.ic_water_clock_progress1 : R.drawable.ic_water_clock_progress0;
        activityCsyzmWaterClockBinding.ivCup.setImageResource(progressRes);
        int currentState = csyzmWaterClockActivity.waterState;
        // State 0 starts the check task in the lifecycle scope, so the task is cancelled if the
        // activity is destroyed.
        if (currentState == 0) {
            utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(csyzmWaterClockActivity), null, 0, new WaterClockCheckTask(csyzmWaterClockActivity, null), 3);
            return;
        }
        // State 2 shows a toast saying today's check-in is complete. States other than 0, 1 and 2
        // end here with no action.
        if (currentState != 1) {
            if (currentState == 2) {
                UiUtils.toastThen(csyzmWaterClockActivity, "今日打卡已完成", 0L, null, 14);
                return;
            }
            return;
        }
        // State 1 shows a countdown. For example, 135 remaining minutes gives 2 hours and 15
        // minutes, formatted as "02:15".
        int hours = remainingMinutes / 60;
        int minutes = remainingMinutes % 60;
        StringBuilder builder = new StringBuilder();
        builder.append("%02d:%02d");
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(hours);
        args[1] = Integer.valueOf(minutes);
        // String.format uses the default locale and pads each field to two digits.
        String format = String.format(builder.toString(), Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // The builder is cleared and reused to hold the formatted time before it is joined to the
        // toast text "time until the next check-in".
        builder.setLength(0);
        builder.append(format);
        UiUtils.toastThen(csyzmWaterClockActivity, "距离下一次打卡" + ((Object) builder), 0L, null, 14);
    }

    /**
     * Both calendar permissions must be granted before the calendar is touched. With them, turning
     * a switch on inserts a "喝水提醒" event at reminderTime and stores its id under prefKey, and
     * turning it off deletes the stored event. Without them, only turning on does anything: it
     * makes a permission request carrying a SwitchResetListener for the button and a
     * ReminderPermissionCallback that holds the same reminder arguments.
     */
    public final void setReminder(final CompoundButton compoundButton, final boolean checked, final int reminderTime, final String description, final String prefKey) {
        if (utils.CommonUtils.hasPermission(this, "android.permission.WRITE_CALENDAR") && utils.CommonUtils.hasPermission(this, "android.permission.READ_CALENDAR")) {
            if (checked) {
                Long eventId = calendar.CalendarHelper.insertReminderEvent(this, reminderTime, "喝水提醒", description);
                // If the insert returns no id, nothing is stored, so the preference keeps its
                // previous value.
                if (eventId != null) {
                    SpUtils.putValue(eventId, prefKey);
                    return;
                }
                return;
            }
            // When the switch is turned off, the saved id (a Long) is read back with 0 as the
            // default. The matching event is deleted, and the key is reset to 0, which means "no
            // reminder".
            int savedEventId = ((Number) SpUtils.getValue(Long.valueOf(ZERO), prefKey)).intValue();
            // Deletes the row whose id is appended to the Events content URI. This needs
            // WRITE_CALENDAR, which was checked above.
            getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, savedEventId), null, null);
            SpUtils.putValue(Long.valueOf(ZERO), prefKey);
            return;
        }
        // Without permission, turning a switch off does nothing, so any stored id and calendar
        // event stay as they are.
        if (checked) {
            PermissionHelper.request(this, new SwitchResetListener(compoundButton, ZERO), new ReminderPermissionCallback(this, reminderTime, description, prefKey, compoundButton));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseActivity
    public final void setupViews() {
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseActivity
    public final void initData() {
        // A stored event id other than 0 means that reminder is on. Each value is stored as a
        // Long, so it is read as one.
        long remind1 = ((Number) SpUtils.getValue(Long.valueOf(ZERO), "WaterRemind1")).longValue();
        // Each of the five keys WaterRemind1 to WaterRemind5 is read on its own, with 0 meaning no
        // reminder.
        long remind2 = ((Number) SpUtils.getValue(Long.valueOf(ZERO), "WaterRemind2")).longValue();
        long remind3 = ((Number) SpUtils.getValue(Long.valueOf(ZERO), "WaterRemind3")).longValue();
        long remind4 = ((Number) SpUtils.getValue(Long.valueOf(ZERO), "WaterRemind4")).longValue();
        long remind5 = ((Number) SpUtils.getValue(Long.valueOf(ZERO), "WaterRemind5")).longValue();
        ActivityCsyzmWaterClockBinding activityCsyzmWaterClockBinding = getBinding();
        ImageView imageView = activityCsyzmWaterClockBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // Clicks on the back arrow are throttled to one per 200 ms.
        ClickUtils.setThrottleClick(200L, imageView, new ActionListener(this, 20));
        // The switches are restored before any change listener is attached, so restoring them does
        // not reach ReminderSwitchListener or setReminder.
        activityCsyzmWaterClockBinding.sbShake1.setChecked(remind1 != 0);
        activityCsyzmWaterClockBinding.sbShake2.setChecked(remind2 != 0);
        activityCsyzmWaterClockBinding.sbShake3.setChecked(remind3 != 0);
        activityCsyzmWaterClockBinding.sbShake4.setChecked(remind4 != 0);
        activityCsyzmWaterClockBinding.sbShake5.setChecked(remind5 != 0);
        // The load task runs in the lifecycle scope and starts before the switch listeners are
        // attached.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new WaterClockLoadTask(this, null), 3);
        ActivityCsyzmWaterClockBinding activityCsyzmWaterClockBinding2 = getBinding();
        // The int argument 0 to 4 tells the five otherwise identical listeners which switch they
        // serve.
        activityCsyzmWaterClockBinding2.sbShake1.setOnCheckedChangeListener(new ReminderSwitchListener(this, ZERO));
        activityCsyzmWaterClockBinding2.sbShake2.setOnCheckedChangeListener(new ReminderSwitchListener(this, 1));
        activityCsyzmWaterClockBinding2.sbShake3.setOnCheckedChangeListener(new ReminderSwitchListener(this, 2));
        activityCsyzmWaterClockBinding2.sbShake4.setOnCheckedChangeListener(new ReminderSwitchListener(this, 3));
        activityCsyzmWaterClockBinding2.sbShake5.setOnCheckedChangeListener(new ReminderSwitchListener(this, 4));
    }

    @Override // com.dalbenix.nhealthywalk.ui.BaseActivity
    public final ActivityCsyzmWaterClockBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the activity decides where the root view
        // goes.
        View viewInflate = layoutInflater.inflate(R.layout.activity_csyzm_water_clock, (ViewGroup) null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names that view.
        int missingId = R.id.fl_ad;
        // fl_ad, ll_root and tv_cup1 to tv_cup5 are only checked for presence. They are not passed
        // into the binding.
        if (((FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.fl_ad)) != null) {
            missingId = R.id.iv_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_back);
            if (imageView != null) {
                missingId = R.id.iv_cup;
                ImageView cupImage = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_cup);
                if (cupImage != null) {
                    missingId = R.id.ll_root;
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(viewInflate, R.id.ll_root)) != null) {
                        missingId = R.id.sb_shake1;
                        SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(viewInflate, R.id.sb_shake1);
                        if (switchButton != null) {
                            missingId = R.id.sb_shake2;
                            SwitchButton shake2Switch = (SwitchButton) ViewBindings.findChildViewById(viewInflate, R.id.sb_shake2);
                            if (shake2Switch != null) {
                                missingId = R.id.sb_shake3;
                                SwitchButton shake3Switch = (SwitchButton) ViewBindings.findChildViewById(viewInflate, R.id.sb_shake3);
                                if (shake3Switch != null) {
                                    missingId = R.id.sb_shake4;
                                    SwitchButton shake4Switch = (SwitchButton) ViewBindings.findChildViewById(viewInflate, R.id.sb_shake4);
                                    if (shake4Switch != null) {
                                        missingId = R.id.sb_shake5;
                                        SwitchButton shake5Switch = (SwitchButton) ViewBindings.findChildViewById(viewInflate, R.id.sb_shake5);
                                        if (shake5Switch != null) {
                                            missingId = R.id.tv_cup1;
                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cup1)) != null) {
                                                missingId = R.id.tv_cup2;
                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cup2)) != null) {
                                                    missingId = R.id.tv_cup3;
                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cup3)) != null) {
                                                        missingId = R.id.tv_cup4;
                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cup4)) != null) {
                                                            missingId = R.id.tv_cup5;
                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cup5)) != null) {
                                                                missingId = R.id.tv_remaining_water;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_remaining_water);
                                                                if (textView != null) {
                                                                    missingId = R.id.tv_today_water;
                                                                    TextView todayWaterText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_today_water);
                                                                    if (todayWaterText != null) {
                                                                        // The root view is cast to ConstraintLayout, so the
                                                                        // layout's root must be one.
                                                                        return new ActivityCsyzmWaterClockBinding((ConstraintLayout) viewInflate, imageView, cupImage, switchButton, shake2Switch, shake3Switch, shake4Switch, shake5Switch, textView, todayWaterText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup fails, for example when iv_cup is missing. The message
        // then ends with that id's full resource name.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
