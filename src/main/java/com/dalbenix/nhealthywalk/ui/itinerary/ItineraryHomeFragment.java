/*
 * Shows the itinerary records for one selected day under a calendar, and marks every day that has
 * records. The record store and list adapter are created lazily. initView wires the clicks, the
 * list, the empty view and the calendar. onResume calls refreshRecordList, which filters the
 * store's records to selectedDate and rebuilds the calendar points. Records match by exact string
 * equality between selectedDate and each record's recordTime passed through
 * DateTextUtils.toDayString, so both must come from that formatter. viewBinding is assigned in
 * inflateBinding, and every other method dereferences it through checkNotNull, so it must be set
 * before any of them runs.
 */
package com.dalbenix.nhealthywalk.ui.itinerary;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.LazyKt;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentItineraryHomeBinding;
import com.dalbenix.nhealthywalk.entity.ItineraryDataEntity;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.sport.adapter.BaseListAdAdapter;
import com.dalbenix.nhealthywalk.views.WeekBar2;
import com.necer.calendar.Miui10Calendar;

import callback.DeniedCallback;

import provider.ValueProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;

import itineraryaction.ItineraryClickAction;
import itineraryaction.ItineraryFunction;

import ads.AdBannerHelper;

import org.joda.time.LocalDate;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import painter.DayPainter;
import painter.PointPainter;

public final class ItineraryHomeFragment extends BaseLazyFragment<FragmentItineraryHomeBinding> {
    /**
     * Built once through ValueProvider(this, 3) in SYNCHRONIZED mode, so concurrent first reads
     * share one instance. refreshRecordList casts the value to store.ItineraryStore, and its
     * getRecords may return null.
     */
    public final Lazy recordStoreLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueProvider(this, 3));
    /**
     * initView sets this to today's day string. refreshRecordList keeps only records whose
     * formatted time equals it exactly.
     */
    public String selectedDate = "";
    /**
     * Uses Kotlin's default lazy mode and is read only through getItineraryAdapter, which casts
     * the value to ItineraryHomeAdapter.
     */
    public final Lazy itineraryAdapterLazy = LazyKt.lazy(new ItineraryFunction(this, 2));
    public static final int INITIAL_VALUE = 0;
    /** The binding under the name this page reads it by; set when inflated. */
    public FragmentItineraryHomeBinding viewBinding;

    /**
     * Asks AdBannerHelper.requestPermission, with code 2, against the host activity. The same
     * ItineraryFunction goes into both the granted and the denied callback, so that object decides
     * what each outcome does. requireActivity throws IllegalStateException when the fragment is
     * not attached.
     */
    public static final void requestActivityPermission(ItineraryHomeFragment fragment, ItineraryFunction action) {
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        AdBannerHelper.requestPermission(2, requireActivity, new permission.GrantedCallback(action, 7), new DeniedCallback(action, 3));
    }

    /**
     * Reads the store twice. The first pass keeps records whose day string equals selectedDate for
     * the list. The second, done only when the calendar painter is a PointPainter, turns every
     * record's day into a point. Example: two records on the selected day and one on the next give
     * a list of two and three points, the selected day appearing twice.
     */
    public final void refreshRecordList() {
        List dayRecords;
        Lazy recordStore = this.recordStoreLazy;
        Iterable itineraryRecords = ((store.ItineraryStore) recordStore.getValue()).getRecords();
        PointPainter painter = null;
        // A null record source leaves dayRecords null, which falls into the empty branch below.
        if (itineraryRecords != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = itineraryRecords.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(util.DateTextUtils.toDayString(((ItineraryDataEntity) next).getRecordTime()), this.selectedDate)) {
                    arrayList.add(next);
                }
            }
            dayRecords = arrayList;
        } else {
            dayRecords = null;
        }
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        DayPainter calendarPainter = ((FragmentItineraryHomeBinding) binding).miui10Calendar.getCalendarPainter();
        // A painter of any other type gets no points, and only the list is updated.
        if (calendarPainter instanceof PointPainter) {
            painter = (PointPainter) calendarPainter;
        }
        // An immutable shared list, used both as the point source when the store has no records
        // and as the list content on an empty day.
        List emptyList = java.util.Collections.emptyList();
        if (painter != null) {
            Iterable allRecords = ((store.ItineraryStore) recordStore.getValue()).getRecords();
            List points;
            if (allRecords != null) {
                ArrayList strings = new ArrayList();
                points = strings;
                Iterator it2 = allRecords.iterator();
                while (it2.hasNext()) {
                    String timestampToDateString = util.DateTextUtils.toDayString(((ItineraryDataEntity) it2.next()).getRecordTime());
                    strings.add(timestampToDateString);
                }
            } else {
                points = emptyList;
            }
            LocalDate p;
            ArrayList e2 = painter.pointList;
            // Cleared before refilling so that points from an earlier refresh do not linger;
            // duplicate dates are not merged.
            e2.clear();
            for (int i = 0; i < points.size(); i++) {
                try {
                    // LocalDate parsing of a toDayString value; any failure is rethrown as an
                    // unchecked exception, which aborts the whole refresh.
                    p = new LocalDate(points.get(i));
                } catch (Exception exception) {
                    throw new RuntimeException("setPointList\u7684\u53c2\u6570\u9700\u8981 yyyy-MM-dd \u683c\u5f0f\u7684\u65e5\u671f");
                }
                e2.add(p);
            }
            // One redraw after all points are added, rather than one per point.
            painter.calendar.refresh();
        }
        if (dayRecords != null && !dayRecords.isEmpty()) {
            // On a non-empty day the add button is made visible.
            BaseListAdAdapter.setList(getItineraryAdapter(), dayRecords, false, 14);
            ViewBinding binding2 = this.viewBinding;
            Intrinsics.checkNotNull(binding2);
            FragmentItineraryHomeBinding fragmentItineraryHomeBinding = (FragmentItineraryHomeBinding) binding2;
            fragmentItineraryHomeBinding.btnAdd.setVisibility(View.VISIBLE);
        } else {
            // On an empty or null day the list gets the shared empty list, which lets the
            // adapter's empty view show, and the add button is hidden.
            BaseListAdAdapter.setList(getItineraryAdapter(), emptyList, false, 14);
            ViewBinding binding2 = this.viewBinding;
            Intrinsics.checkNotNull(binding2);
            FragmentItineraryHomeBinding fragmentItineraryHomeBinding = (FragmentItineraryHomeBinding) binding2;
            fragmentItineraryHomeBinding.btnAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the middle date of the calendar's current page and writes it with a Joda pattern of
     * year and month fields. Example: a 42-day month page gives index 21, and a 7-day week page
     * gives index 3. The page list must be non-empty, or get throws.
     */
    public final void updateMonthTitle() {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        List dateList = ((FragmentItineraryHomeBinding) binding).miui10Calendar.getCurrPagerDateList();
        LocalDate centerDate = (LocalDate)dateList.get(CommonUtils.clamp(dateList.size() / 2, 0, dateList.size() - 1));
        ViewBinding binding2 = this.viewBinding;
        Intrinsics.checkNotNull(binding2);
        ((FragmentItineraryHomeBinding) binding2).tvDate.setText(centerDate.toString("yyyy\u5e74MM\u6708"));
    }

    @Override
    public final void initData() {
        // Seeds the title from the current time through toTitleString, before any calendar page
        // has been read.
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        ((FragmentItineraryHomeBinding) binding).tvDate.setText(util.DateTextUtils.toTitleString(Calendar.getInstance().getTimeInMillis()));
    }

    /**
     * Each clickable view gets its own ItineraryClickAction bound to this fragment, through the
     * throttled listener helper. The adapter is set on rvList before its empty view is assigned
     * and before attachRecyclerView is called.
     */
    @Override
    public final void initView() {
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        TextView tvDate = ((FragmentItineraryHomeBinding) binding).tvDate;
        Intrinsics.checkNotNullExpressionValue(tvDate, "tvDate");
        CommonUtils.setThrottledClickListener(tvDate, new ItineraryClickAction(this, 1));
        ViewBinding binding2 = this.viewBinding;
        Intrinsics.checkNotNull(binding2);
        TextView tvHistory = ((FragmentItineraryHomeBinding) binding2).tvHistory;
        Intrinsics.checkNotNullExpressionValue(tvHistory, "tvHistory");
        CommonUtils.setThrottledClickListener(tvHistory, new ItineraryClickAction(this, 2));
        ViewBinding binding3 = this.viewBinding;
        Intrinsics.checkNotNull(binding3);
        ImageView btnAdd = ((FragmentItineraryHomeBinding) binding3).btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");
        CommonUtils.setThrottledClickListener(btnAdd, new ItineraryClickAction(this, 3));
        ViewBinding binding4 = this.viewBinding;
        Intrinsics.checkNotNull(binding4);
        RecyclerView rvList = ((FragmentItineraryHomeBinding) binding4).rvList;
        Intrinsics.checkNotNull(rvList);
        recycler.RecyclerUtils.applyStyle(rvList);
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvList.setAdapter(getItineraryAdapter());
        // Empty-state view shown by the adapter when there are no records for the selected day
        View root = getLayoutInflater().inflate(R.layout.item_itinerary_home_empty, null, false);
        // Each required child is checked the way generated view bindings do it: a missing one
        // throws NullPointerException naming the resource.
        int i = R.id.btn_add;
        ShapeTextView shapeTextView = ViewBindings.findChildViewById(root, R.id.btn_add);
        if (shapeTextView == null) {
            String str = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        // The empty layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout)root;
        int i2 = R.id.iv_icon;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.iv_icon);
        if (imageView == null) {
            String str2 = root.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(str2));
        }
        int i3 = R.id.tv_desc;
        TextView textView = (TextView)ViewBindings.findChildViewById(root, R.id.tv_desc);
        if (textView == null) {
            String str3 = root.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(str3));
        }
        CommonUtils.setThrottledClickListener(shapeTextView, new ItineraryClickAction(this, 0));
        ItineraryHomeAdapter adapter = getItineraryAdapter();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        adapter.getClass();
        // Assigned directly as a field, then the adapter is attached to the same RecyclerView it
        // was set on.
        adapter.emptyView = linearLayout;
        getItineraryAdapter().attachRecyclerView(rvList);
        ViewBinding binding5 = this.viewBinding;
        Intrinsics.checkNotNull(binding5);
        FragmentItineraryHomeBinding fragmentItineraryHomeBinding = (FragmentItineraryHomeBinding) binding5;
        // Check mode and scrolling are set before the change listener is registered.
        fragmentItineraryHomeBinding.miui10Calendar.setCheckMode(mode.SelectMode.SINGLE_DEFAULT_CHECKED);
        fragmentItineraryHomeBinding.miui10Calendar.setScrollEnable(true);
        fragmentItineraryHomeBinding.miui10Calendar.setOnCalendarChangedListener(new listeners.ScreenListener(this, 17));

        // View.post runs the action later on the main thread, so the selectedDate assignment below
        // has already happened when it runs.
        fragmentItineraryHomeBinding.miui10Calendar.post(new handlers.PostedScreenAction(this, 10));
        this.selectedDate = util.DateTextUtils.toDayString(Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public final void lazyLoad() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        FragmentItineraryHomeBinding itineraryHomeBinding = (FragmentItineraryHomeBinding) binding;
        FrameLayout frameLayout = itineraryHomeBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
        AdBannerHelper.loadBanner(requireActivity, frameLayout, null, 28);
    }

    @Override
    public final FragmentItineraryHomeBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_itinerary_home, null, false);
        int i = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(root, R.id.ad_container);
        if (adContainer == null) {
            String str = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        int i2 = R.id.btn_add;
        ImageView btnAdd = ViewBindings.findChildViewById(root, R.id.btn_add);
        if (btnAdd == null) {
            String str2 = root.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(str2));
        }
        int i3 = R.id.iv_top;
        ImageView ivTop = ViewBindings.findChildViewById(root, R.id.iv_top);
        if (ivTop == null) {
            String str3 = root.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(str3));
        }
        int i4 = R.id.miui10Calendar;
        Miui10Calendar miui10Calendar = (Miui10Calendar)ViewBindings.findChildViewById(root, R.id.miui10Calendar);
        if (miui10Calendar == null) {
            String str4 = root.getResources().getResourceName(i4);
            throw new NullPointerException("Missing required view with ID: ".concat(str4));
        }
        int i5 = R.id.rv_list;
        RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(root, R.id.rv_list);
        if (rvList == null) {
            String str5 = root.getResources().getResourceName(i5);
            throw new NullPointerException("Missing required view with ID: ".concat(str5));
        }
        int i6 = R.id.tv_date;
        TextView tvDate = (TextView)ViewBindings.findChildViewById(root, R.id.tv_date);
        if (tvDate == null) {
            String str6 = root.getResources().getResourceName(i6);
            throw new NullPointerException("Missing required view with ID: ".concat(str6));
        }
        int i7 = R.id.tv_history;
        TextView tvHistory = (TextView)ViewBindings.findChildViewById(root, R.id.tv_history);
        if (tvHistory == null) {
            String str7 = root.getResources().getResourceName(i7);
            throw new NullPointerException("Missing required view with ID: ".concat(str7));
        }
        int i8 = R.id.week_bar;
        WeekBar2 weekBar = (WeekBar2)ViewBindings.findChildViewById(root, R.id.week_bar);
        if (weekBar == null) {
            String str8 = root.getResources().getResourceName(i8);
            throw new NullPointerException("Missing required view with ID: ".concat(str8));
        }
        // Stores the binding in viewBinding and returns the same instance, so the caller and the
        // other methods share one object.
        return viewBinding = new FragmentItineraryHomeBinding((ConstraintLayout)root, adContainer, btnAdd, miui10Calendar, rvList, tvDate, tvHistory);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshRecordList();
    }

    /**
     * The first call builds the adapter through ItineraryFunction(this, 2); later calls return
     * that same instance.
     */
    public final ItineraryHomeAdapter getItineraryAdapter() {
        return (ItineraryHomeAdapter)itineraryAdapterLazy.getValue();
    }
}
