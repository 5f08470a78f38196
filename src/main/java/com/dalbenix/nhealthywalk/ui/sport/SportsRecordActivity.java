/*
 * Shows a paged list of sport records with sticky section headers, under a row of custom tabs
 * built from the view model's category titles. Pull-to-refresh sets page back to 1 and load-more
 * advances it. Both store the RefreshLayout they receive and then call loadRecords, which hands a
 * LoadRecordsTask for this activity to the lifecycle scope. setupViews wires the list, its header
 * decoration, the touch listener and the refresh callbacks. It then adds one tab per category,
 * reads the "type" intent extra into sportType and posts a PostedScreenAction to the tab layout.
 * LoadRecordsTask, TabSelectedListener and PostedScreenAction all receive the activity itself, so
 * its public fields are open to them.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdBannerHelper;

import com.allen.library.shape.ShapeFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySportsRecordBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.MotionLogNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import companion.CompanionHolder;


import kotlin.LazyKt;

import lambdas.LoadRecordsTask;
import lambdas.TabSelectedListener;
import c5.ViewModelInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.ActivityClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.ShapeBuilder;

import viewutil.ClickUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SportsRecordActivity extends BaseActivity<ActivitySportsRecordBinding> implements OnLoadMoreListener, OnRefreshListener {
    public static final CompanionHolder DEFAULT_ARGS = new CompanionHolder(21, 0);
    public MotionLogNewAdapter logNewAdapter;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the view model must only be reached from one
     * thread; here the first read happens in setupViews.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 2));

    /**
     * Page numbers start at 1: after one refresh and two load-more calls, page is 3.
     */
    public int page = 1;
    public int sportType = 0;
    public int selectedTabIndex = 0;
    /**
     * Holds the layout from the most recent onRefresh or onLoadMore call, and stays null until one
     * of them runs.
     */
    public RefreshLayout refreshLayout;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.refreshLayout = refreshLayout;
        // The reset comes before loadRecords, so a refresh always asks for the first page again.
        this.page = 1;
        loadRecords();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.refreshLayout = refreshLayout;
        // The increment comes before loadRecords, so the task asks for the page after the last one
        // requested.
        this.page++;
        loadRecords();
    }

    @Override
    public final void initData() {
        AdBannerHelper.loadActivityAd(14, this, null, null);
    }

    @Override
    public final void setupViews() {
        ActivitySportsRecordBinding binding = getBinding();
        ActivityClickListener clickListener = new ActivityClickListener(this, 16);
        binding.ivBack.setOnClickListener(clickListener);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        MotionLogNewAdapter adapter = new MotionLogNewAdapter();
        recyclerView.setAdapter(this.logNewAdapter = adapter);
        MotionLogNewAdapter logNewAdapter2 = this.logNewAdapter;
        if (logNewAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logNewAdapter");
            throw null;
        }
        // A single decoration instance, built over the adapter, is shared by the data observer and
        // the touch listener below.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(logNewAdapter2);
        recyclerView.addItemDecoration(decoration);

        RecyclerView.Adapter adapter2 = this.logNewAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logNewAdapter");
            throw null;
        }
        // Drops the cached sticky headers whenever the list data changes
        adapter2.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                StickyRecyclerHeadersDecoration headersDecoration = decoration;
                headersDecoration.g.headerViews.clear();
                headersDecoration.f.clear();
            }
        });

        // Gets the same decoration so it works against the headers that decoration draws.
        StickyRecyclerHeadersTouchListener listener = new StickyRecyclerHeadersTouchListener(recyclerView, decoration);
        recyclerView.addOnItemTouchListener(listener);

        getBinding().refresh.W = this;
        getBinding().refresh.s(this);

        Lazy lazyViewModel = this.viewModel;
        // Each category is a String (cast below), and each one becomes one tab, in iteration
        // order.
        Iterable categories = ((SportViewModel) lazyViewModel.getValue()).categories;
        int index = 0;
        for (Object item : categories) {
            int tabIndex = index + 1;
            // index can only go negative if the count passes Integer.MAX_VALUE, and
            // throwIndexOverflow reports that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            String title = (String) item;
            // Inflated with no parent, so the tab view is not attached anywhere until
            // setCustomView places it in a tab.
            View tabView = getLayoutInflater().inflate(R.layout.tab_sports_selector, null);
            TextView tvTitle = tabView.findViewById(R.id.tv_title);
            ShapeFrameLayout ivIndicator = tabView.findViewById(R.id.iv_indicator);
            View divider = tabView.findViewById(R.id.view_divider);
            Intrinsics.checkNotNull(divider);
            ClickUtils.show(divider);
            divider.setBackgroundColor(Color.parseColor("#403d3d3d"));
            // The divider is hidden only after the last category. With three categories, tabs 0
            // and 1 keep it and tab 2 hides it.
            boolean showDivider = index != ((SportViewModel) lazyViewModel.getValue()).categories.size() - 1;
            if (showDivider) {
                ClickUtils.show(divider);
            } else {
                ClickUtils.gone(divider);
            }

            tvTitle.setText(title);
            // When the shape builder is null, the indicator keeps the colour from its layout.
            ShapeBuilder shapeTabText = ivIndicator.getShapeBuilder();
            if (shapeTabText != null) {
                shapeTabText.solidColor = Color.parseColor("#3d3d3d");
                shapeTabText.applyTo(ivIndicator);
            }

            // Only the tab at selectedTabIndex (0 on first setup) shows its indicator and gets
            // 20-size bold text. The other tabs get size 16 in the same colour with a lower alpha
            // prefix.
            boolean isActive = index == this.selectedTabIndex;
            if (isActive) {
                ClickUtils.show(ivIndicator);
            } else {
                ClickUtils.gone(ivIndicator);
            }

            if (isActive) {
                tvTitle.setTextSize(20f);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                tvTitle.setTextColor(Color.parseColor("#3d3d3d"));
            } else {
                tvTitle.setTextSize(16f);
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvTitle.setTextColor(Color.parseColor("#993d3d3d"));
            }

            ActivitySportsRecordBinding binding2 = getBinding();
            TabLayout.Tab tab = getBinding().tabLayout.newTab().setCustomView(tabView);
            // TabLayout selects the first tab added, and the selection listener is attached only
            // after this loop, so that initial selection does not reach it.
            binding2.tabLayout.addTab(tab);

            index = tabIndex;
        }

        ActivitySportsRecordBinding binding2 = getBinding();
        TabSelectedListener listener2 = new TabSelectedListener(this);
        binding2.tabLayout.addOnTabSelectedListener(listener2);

        // Falls back to 0 when the intent has no "type" extra. The value is set before the posted
        // action below runs.
        this.sportType = getIntent().getIntExtra("type", 0);

        ActivitySportsRecordBinding binding3 = getBinding();
        handlers.PostedScreenAction runnable = new handlers.PostedScreenAction(this, 14);
        // post queues the action on the view's message queue, so it runs after setupViews returns
        // and after the tabs added above.
        binding3.tabLayout.post(runnable);
    }

    @Override
    public final ActivitySportsRecordBinding inflateBinding(LayoutInflater inflater) {
        // Each required child is looked up in turn, and i tracks the id being checked so the
        // exception can name the first missing view. The root must be a NestedScrollView, or the
        // cast fails.
        View root = inflater.inflate(R.layout.activity_sports_record, null, false);
        int i = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
        if (ivBack != null) {
            i = R.id.ll_empty_view;
            View view2 = ViewBindings.findChildViewById(root, R.id.ll_empty_view);
            if (view2 != null) {
                LinearLayoutCompat emptyLayout = (LinearLayoutCompat) view2;
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
                if (recyclerView != null) {
                    i = R.id.refresh;
                    SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh);
                    if (refresh != null) {
                        i = R.id.rl_top;
                        // rl_top is only checked for presence and is not passed to the binding.
                        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_top)) != null) {
                            i = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tab_layout);
                            if (tabLayout != null) {
                                return new ActivitySportsRecordBinding(
                                    (NestedScrollView) root, ivBack, recyclerView, refresh, tabLayout
                                );
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadRecords() {
        // The task goes to CommonUtils.launch along with the activity's lifecycle scope, whose
        // coroutines are cancelled when the activity is destroyed.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadRecordsTask(this, null), 3);
    }
}
