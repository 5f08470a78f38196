/*
 * Form screen for creating or editing one sport plan, made of a title, a start and end time of
 * day, and free text content. setupViews reads an optional SportPlanBean from the launching
 * intent. When the bean is present, setupViews fills every field, copies the bean's times into
 * startTime and endTime, and activates the save button straight away. Back, save and the two time
 * buttons are wired to planactions listeners that differ by a mode number. Times are held as epoch
 * milliseconds and shown formatted as HH:mm.
 */
package com.dalbenix.nhealthywalk.ui.plan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.LazyKt;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityAddSportPlanBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import viewmodel.ActivityViewModelInit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import utils.CommonUtils;

import planactions.PlanClickListener;
import planactions.TimePickerListener;

import watchers.ContentWatcher;

import viewutil.ClickUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class AddSportPlanActivity extends BaseActivity<ActivityAddSportPlanBinding> {
    /**
     * Created on the first getValue with LazyThreadSafetyMode.NONE, meaning without any locking,
     * so reads from several threads are not guarded.
     */
    public final Lazy viewModel;
    /**
     * Start of the plan in epoch milliseconds; copied from the passed-in plan in setupViews, and
     * left at 0 when the intent carries no plan.
     */
    public long startTime;
    /**
     * End of the plan in epoch milliseconds, filled the same way as startTime, and 0 when no plan
     * was passed in.
     */
    public long endTime;
    /**
     * Plan read from the "SportPlanBeanKey" intent extra; null when the intent has no such extra.
     */
    public SportPlanBean plan;

    public static final int DEFAULT_VALUE = 0;

    public AddSportPlanActivity() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelInit(this, 21));
    }

    /**
     * Formats an epoch-millisecond instant as 24-hour "HH:mm" in the default locale and time zone,
     * and returns "" for null; an instant at 7:05 pm local time gives "19:05". A new
     * SimpleDateFormat is built on each call, so no instance of that non-thread-safe class is
     * shared.
     */
    public static String formatTime(Long time) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String formattedTime = "";
        if (time != null) {
            formattedTime = timeFormat.format(new Date(time));
        }
        return formattedTime;
    }

    // Today's date at the given hour and minute, with seconds and millis cleared
    public static final long toTimeMillis(AddSportPlanActivity addSportPlanActivity, int hour, int minute) {
        // getClass() on a null argument throws NullPointerException, so a null activity fails
        // here; the activity is not otherwise read.
        addSportPlanActivity.getClass();

        // Calendar is lenient by default, so out-of-range input rolls over: hour 7, minute 30
        // gives today at 07:30:00.000, while hour 25 lands at 01:00 tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupViews() {
        // titleBar(rlTop) lets ImmersionBar offset the top bar by the status-bar height; init()
        // applies the collected settings, so it comes last.
        ImmersionBar tintView = ImmersionBar.with(this);
        tintView.titleBar(getBinding().rlTop);
        tintView.init();
        ImageView ivBack = getBinding().ivBack;
        // Back and save both use PlanClickListener, told apart by mode 0 or 1, and are registered
        // through the throttled click helper.
        CommonUtils.setThrottledClickListener(ivBack, new PlanClickListener(this, 0));
        ShapeLinearLayout btnSave = getBinding().btnSave;
        CommonUtils.setThrottledClickListener(btnSave, new PlanClickListener(this, 1));
        // getParcelableExtra returns null when the key is absent, which skips the block below and
        // leaves the form empty with startTime and endTime at 0.
        this.plan = getIntent().getParcelableExtra("SportPlanBeanKey");
        ActivityAddSportPlanBinding binding = getBinding();
        SportPlanBean sportPlanBean = this.plan;
        TextView textView = binding.etContent;
        // Edit case: each field is filled from the plan, and save is activated without waiting for
        // any input.
        if (sportPlanBean != null) {
            binding.etTitle.setText(sportPlanBean.getTitle());
            String formattedTime = formatTime(sportPlanBean != null ? Long.valueOf(sportPlanBean.getStart_time()) : null);
            binding.startTime.setText(formattedTime);
            SportPlanBean sportPlanBean2 = this.plan;
            formattedTime = formatTime(sportPlanBean2 != null ? Long.valueOf(sportPlanBean2.getEnd_time()) : null);
            binding.endTime.setText(formattedTime);
            SportPlanBean sportPlanBean3 = this.plan;
            textView.setText(sportPlanBean3 != null ? sportPlanBean3.getContent() : null);
            SportPlanBean sportPlanBean4 = this.plan;
            this.startTime = sportPlanBean4 != null ? sportPlanBean4.getStart_time() : 0L;
            SportPlanBean sportPlanBean5 = this.plan;
            this.endTime = sportPlanBean5 != null ? sportPlanBean5.getEnd_time() : 0L;

            ShapeLinearLayout btnSave2 = binding.btnSave;
            ClickUtils.activate(btnSave2);
        }
        // ContentWatcher (mode 1, given the whole binding) is attached only after the prefill
        // above, so that setText call does not reach it; it is added in both the new and the edit
        // case.
        textView.addTextChangedListener(new ContentWatcher(binding, 1));
        LinearLayoutCompat btnStart = binding.btnStart;
        // Start and end buttons pass taps to TimePickerListener with mode 0 and mode 1
        // respectively, and ignore repeat taps within 200 ms.
        ClickUtils.onThrottledClick(200L, btnStart, new TimePickerListener(this, binding, 0));
        LinearLayoutCompat btnEnd = binding.btnEnd;
        ClickUtils.onThrottledClick(200L, btnEnd, new TimePickerListener(this, binding, 1));
    }

    @Override
    public final ActivityAddSportPlanBinding inflateBinding(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_add_sport_plan, null, false);
        // viewId always holds the id being checked, so when a lookup returns null the exception
        // below names the first missing view; each later check runs only if all earlier ones
        // passed.
        int viewId = R.id.btn_end;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.btn_end);
        if (linearLayoutCompat != null) {
            viewId = R.id.btn_save;
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_save);
            if (shapeLinearLayout != null) {
                viewId = R.id.btn_start;
                LinearLayoutCompat startTimeButton = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.btn_start);
                if (startTimeButton != null) {
                    viewId = R.id.end_time;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.end_time);
                    if (textView != null) {
                        viewId = R.id.et_content;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.et_content);
                        if (appCompatEditText != null) {
                            viewId = R.id.et_title;
                            AppCompatEditText titleEdit = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.et_title);
                            if (titleEdit != null) {
                                viewId = R.id.fl_input_content;
                                // fl_input_content and tv_content are only checked for presence
                                // and are not stored in the binding.
                                if (ViewBindings.findChildViewById(inflate, R.id.fl_input_content) != null) {
                                    viewId = R.id.iv_back;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                                    if (imageView != null) {
                                        viewId = R.id.rl_top;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                                        if (relativeLayout != null) {
                                            viewId = R.id.start_time;
                                            TextView startTimeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.start_time);
                                            if (startTimeText != null) {
                                                viewId = R.id.tv_content;
                                                if (ViewBindings.findChildViewById(inflate, R.id.tv_content) != null) {
                                                    viewId = R.id.tv_count;
                                                    TextView countText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_count);
                                                    if (countText != null) {
                                                        // The root view is cast to LinearLayoutCompat, so
                                                        // the layout's root must be of that type.
                                                        return new ActivityAddSportPlanBinding((LinearLayoutCompat) inflate, linearLayoutCompat, shapeLinearLayout, startTimeButton, textView, appCompatEditText, titleEdit, imageView, relativeLayout, startTimeText, countText);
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
        // getResourceName returns the full "package:id/entry" form, which is appended to the
        // message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
