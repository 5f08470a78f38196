package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalbenix.nhealthywalk.databinding.ActivitySportsDataRecordBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportsDataRecordAdapter;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportsDataRecordAdapter$init$1$1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import k.CommonExt;

import m5.BmiClickListener;

import q5.HelperInitializer;
import q5.LoadSportsDataJob;

import q8.Lazy;
import q8.LazyThreadSafetyMode;

import w7.AutoRefreshRunnable;

import x7.RefreshLayout;

import y7.RefreshState;

import z4.ViewClickUtils;

import z7.OnLoadMoreListener;
import z7.OnRefreshListener;

// 运动记录
public final class SportsDataRecordActivity extends BaseActivity<ActivitySportsDataRecordBinding> implements OnLoadMoreListener, OnRefreshListener {
    public final Lazy lazyHelper = com.bumptech.glide.d.R(LazyThreadSafetyMode.NONE, new HelperInitializer(this, 7));
    public SportsDataRecordAdapter adapter;
    /**
     * Pages start at 1; refresh resets to 1 and each load more adds 1 before the job runs.
     */
    public int pageIndex = 1;
    public RefreshLayout refreshLayout;

    /**
     * An empty filter string is the starting value.
     */
    public String filterText = "";

    @Override
    public final void prepareLayout() {
        // 自动刷新
        SmartRefreshLayout refresh = ((ActivitySportsDataRecordBinding) getBinding()).refresh;
        int delay;
        // When the I0 flag is set, the auto refresh starts at once; otherwise it is posted 400 ms
        // later.
        if (refresh.I0) {
            delay = 0;
        } else {
            delay = 400;
        }
        // The drag rate is the midpoint of s0 and u0, e.g. 2.0 and 3.0 give 2.5.
        float dragRate = (refresh.s0 + refresh.u0) / 2.0F;
        // Auto refresh only starts from state h and only when m(B) allows it, so calling this
        // twice does not start a second refresh.
        if (refresh.D0 == RefreshState.h && refresh.m(refresh.B)) {
            AutoRefreshRunnable runnable = new AutoRefreshRunnable(refresh, dragRate, refresh.f);
            // The vice state is set before the runnable is posted, so during the delay the layout
            // already counts as refreshing.
            refresh.setViceState(RefreshState.s);
            if (delay > 0) {
                refresh.B0.postDelayed(runnable, delay);
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public final void initView() {
        // 初始化适配器
        ActivitySportsDataRecordBinding binding = (ActivitySportsDataRecordBinding) getBinding();
        SportsDataRecordAdapter adapter = new SportsDataRecordAdapter(this);
        this.adapter = adapter;
        RecyclerView rcvList = binding.rcvList;
        if (rcvList != null) {
            rcvList.setAdapter(adapter);
            rcvList.setLayoutManager(new LinearLayoutManager(adapter.context));
            rcvList.addOnScrollListener(new SportsDataRecordAdapter$init$1$1(adapter, rcvList));
        }

        ActivitySportsDataRecordBinding binding2 = (ActivitySportsDataRecordBinding) getBinding();

        // 返回
        ImageView ivBack = binding2.ivBack;
        ViewClickUtils.setOnThrottleClick(200L, ivBack, new BmiClickListener(this, 13));

        // 刷新加载更多
        SmartRefreshLayout refresh = binding2.refresh;
        // Setting W and calling s(this) registers this activity for both refresh and load more.
        refresh.W = this;
        refresh.s(this);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySportsDataRecordBinding.inflate(layoutInflater);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The layout is stored so the load job can end the refresh or load more when it finishes.
        this.refreshLayout = refreshLayout;
        // The page advances before the load starts, so the job always reads the page it should
        // fetch.
        pageIndex++;
        CommonExt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadSportsDataJob(this, null), 3);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        this.refreshLayout = smartRefreshLayout;
        pageIndex = 1;
        CommonExt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadSportsDataJob(this, null), 3);
    }
}
