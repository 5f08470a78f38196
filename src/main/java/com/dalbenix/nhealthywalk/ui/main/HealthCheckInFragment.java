/*
 * Check-in screen built around a month calendar that allows several selected days, with two month
 * buttons, a check-in button and a month title above the calendar. inflateBinding builds the view
 * binding and fails at once if any expected view is missing. initView then sets up the status bar,
 * the calendar and the button handlers, and initData starts CalendarDataLoader in the fragment's
 * lifecycle scope. updateMonthTitle reads the calendar's current page, so it can only run once the
 * binding exists and the calendar shows a page; initView posts it for the first page.
 */
package com.dalbenix.nhealthywalk.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentHealthCheckInBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.views.WeekBar2;
import com.necer.calendar.Miui10Calendar;

import mode.SelectMode;

import kotlin.LazyKt;

import org.joda.time.LocalDate;

import callbacks.CalendarAdapter;
import callbacks.CalendarAdapterFactory;
import callbacks.CalendarDataLoader;
import callbacks.ClickAction;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.privacy.OwnerProvider;
import app.privacy.ViewModelInitializer;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckInFragment extends BaseLazyFragment<FragmentHealthCheckInBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Built on the first getValue through ViewModelInitializer. NONE mode takes no lock, so the
     * first read must come from one thread only.
     */
    public final Lazy viewModelLazy;
    /**
     * Default lazy, which is synchronized. CalendarAdapterFactory builds the adapter once, the
     * first time initView hands it to the calendar.
     */
    public final Lazy calendarAdapterLazy;

    public HealthCheckInFragment() {
        HealthCheckInFragment fragment = this;
        OwnerProvider ownerProvider = new OwnerProvider(fragment, 11);
        // Only the creation is wrapped here. The view model itself is made on the first
        // viewModelLazy read, because the fragment has no host yet while its constructor runs.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(fragment, ownerProvider, 9));
        this.calendarAdapterLazy = LazyKt.lazy(CalendarAdapterFactory.INSTANCE);
    }

    @Override
    public final void initData() {
        // CalendarDataLoader runs in lifecycleScope, so the loading coroutine is cancelled when
        // the fragment's lifecycle is destroyed.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CalendarDataLoader(this, null), 3);
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        ViewBinding currentBinding = this.binding;
        // binding must already hold the inflated FragmentHealthCheckInBinding; if it does not,
        // checkNotNull throws a NullPointerException here.
        Intrinsics.checkNotNull(currentBinding);
        FragmentHealthCheckInBinding checkInBinding = (FragmentHealthCheckInBinding) currentBinding;
        View statusView = checkInBinding.statusView;
        // statusView has to be registered before init(), because init() applies the settings
        // collected so far.
        if (statusView != null) {
            immersionBar.statusBarView(statusView);
        }
        immersionBar.init();
        SelectMode checkMode = SelectMode.MULTIPLE;
        Miui10Calendar calendar = checkInBinding.miui10Calendar;
        // MULTIPLE lets several dates be selected on the calendar at the same time instead of just
        // one.
        calendar.setCheckMode(checkMode);
        // With swiping off, the calendar page changes only when code changes it, never when the
        // user swipes.
        calendar.setScrollEnable(false);
        calendar.setCalendarAdapter((CalendarAdapter) this.calendarAdapterLazy.getValue());
        // post queues the call on the calendar's message queue instead of running it now, so the
        // title is read after the calendar has been set up. It runs only once, so any later page
        // change needs its own call to updateMonthTitle.
        calendar.post(this::updateMonthTitle);
        ImageView imageView = checkInBinding.btnLastMonth;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnLastMonth");
        // ClickAction chooses its action from the second argument, each bound to this fragment: 0
        // for btnLastMonth, 1 for btnNextMonth and 3 for btnCheckIn below.
        utils.CommonUtils.setThrottledClickListener(imageView, new ClickAction(this, 0));
        ImageView nextMonthButton = checkInBinding.btnNextMonth;
        Intrinsics.checkNotNullExpressionValue(nextMonthButton, "btnNextMonth");
        utils.CommonUtils.setThrottledClickListener(nextMonthButton, new ClickAction(this, 1));
        ShapeLinearLayout shapeLinearLayout = checkInBinding.btnCheckIn;
        Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "btnCheckIn");
        utils.CommonUtils.setThrottledClickListener(shapeLinearLayout, new ClickAction(this, 3));
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final FragmentHealthCheckInBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_health_check_in, null, false);
        // id always holds the view looked up last, so when a lookup fails, the exception at the
        // end names the first view that is missing.
        int id = R.id.ad_container;
        // Some views are only checked for presence and are not kept in the binding: ad_container,
        // cl_calendar, cl_top, the two ImageViews iv_tip_icon and iv_top_title, line, line2 and
        // week_bar. Removing any of them from the layout still makes inflation fail.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.ad_container) != null) {
            id = R.id.btn_check_in;
            ShapeLinearLayout btnCheckIn = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.btn_check_in);
            if (btnCheckIn != null) {
                id = R.id.btn_last_month;
                ImageView btnLastMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_last_month);
                if (btnLastMonth != null) {
                    id = R.id.btn_next_month;
                    ImageView btnNextMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_next_month);
                    if (btnNextMonth != null) {
                        id = R.id.cl_calendar;
                        if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_calendar) != null) {
                            id = R.id.cl_top;
                            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_top) != null) {
                                id = R.id.iv_tip_icon;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_tip_icon) != null) {
                                    id = R.id.iv_top_title;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_top_title) != null) {
                                        id = R.id.line;
                                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                                            id = R.id.line2;
                                            if ((ShapeFrameLayout) ViewBindings.findChildViewById(view, R.id.line2)
                                                    != null) {
                                                id = R.id.miui10Calendar;
                                                Miui10Calendar calendar = (Miui10Calendar) ViewBindings.findChildViewById(view,
                                                        R.id.miui10Calendar);
                                                if (calendar != null) {
                                                    id = R.id.status_view;
                                                    View statusView = ViewBindings.findChildViewById(view, R.id.status_view);
                                                    if (statusView != null) {
                                                        id = R.id.tv_continuous_days;
                                                        TextView tvContinuousDays = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tv_continuous_days);
                                                        if (tvContinuousDays != null) {
                                                            id = R.id.tv_date;
                                                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tv_date);
                                                            if (tvDate != null) {
                                                                id = R.id.tv_total_days;
                                                                TextView tvTotalDays = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_total_days);
                                                                if (tvTotalDays != null) {
                                                                    id = R.id.week_bar;
                                                                    if ((WeekBar2) ViewBindings.findChildViewById(view,
                                                                            R.id.week_bar) != null) {
                                                                        // The root must be a NestedScrollView, or the cast
                                                                        // throws ClassCastException. The binding takes the
                                                                        // root plus eight of the views found above.
                                                                        return new FragmentHealthCheckInBinding((NestedScrollView) view,
                                                                                btnCheckIn, btnLastMonth, btnNextMonth, calendar, statusView,
                                                                                tvContinuousDays, tvDate, tvTotalDays);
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
        // Reached only after a lookup returned null. getResourceName gives the full
        // package:type/entry name of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets tvDate to the year and month of the calendar page now shown. It reads binding, so it
     * must run while the view exists.
     */
    public final void updateMonthTitle() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentHealthCheckInBinding checkInBinding = (FragmentHealthCheckInBinding) currentBinding;
        List<LocalDate> currPagerDateList = checkInBinding.miui10Calendar.getCurrPagerDateList();
        // Title follows the date in the middle of the current page
        int middleIndex = utils.CommonUtils.clamp(currPagerDateList.size() / 2, 0, currPagerDateList.size() - 1);
        TextView textView = checkInBinding.tvDate;
        // The Joda pattern yyyy/MM prints a four-digit year, a slash and a two-digit month, with
        // no day.
        textView.setText(currPagerDateList.get(middleIndex).toString("yyyy/MM"));
    }
}
