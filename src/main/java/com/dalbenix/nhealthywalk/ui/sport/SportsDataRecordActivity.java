/*
 * Shows a paged sports-record list driven by a SmartRefreshLayout. setupViews creates the adapter,
 * attaches it to the RecyclerView and hands this activity to the refresh layout. initData then
 * calls autoRefresh to start the first load. Both onRefresh and onLoadMore store the calling
 * layout, set pageIndex, and launch a LoadSportsDataJob that is given this activity. That job can
 * therefore read the shared pageIndex, adapter and refreshLayout fields.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.nhealthywalk.databinding.ActivitySportsDataRecordBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportsDataRecordAdapter;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportsDataRecordScrollListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listeners.ClickListener;

import c5.ViewModelInitializer;
import q5.LoadSportsDataJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import viewutil.ClickUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.LazyKt;

// 运动记录
public final class SportsDataRecordActivity extends BaseActivity<ActivitySportsDataRecordBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * LazyThreadSafetyMode.NONE builds the view model on first access without locking, so it
     * should only be touched from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 7));
    public SportsDataRecordAdapter adapter;
    /**
     * The page number is 1-based: a refresh resets it to 1, and each load-more advances it by one
     * before launching.
     */
    public int pageIndex = 1;
    /**
     * Holds whichever layout issued the most recent refresh or load-more callback.
     */
    public RefreshLayout refreshLayout;

    public String filterText = "";

    @Override
    public final void initData() {
        // 自动刷新
        SmartRefreshLayout refresh = getBinding().refresh;
        // autoRefresh starts loading the first page.
        refresh.autoRefresh();
    }

    @Override
    public final void setupViews() {
        // 初始化适配器
        ActivitySportsDataRecordBinding binding = getBinding();
        SportsDataRecordAdapter adapter = new SportsDataRecordAdapter(this);
        this.adapter = adapter;
        RecyclerView rcvList = binding.rcvList;
        if (rcvList != null) {
            rcvList.setAdapter(adapter);
            rcvList.setLayoutManager(new LinearLayoutManager(this));
            // The scroll listener is given both the adapter and the list it observes.
            rcvList.addOnScrollListener(new SportsDataRecordScrollListener(adapter, rcvList));
        }

        ActivitySportsDataRecordBinding binding2 = getBinding();

        // 返回
        ImageView ivBack = binding2.ivBack;
        ClickUtils.setOnThrottleClick(200L, ivBack, new ClickListener(this, 13));

        // 刷新加载更多
        SmartRefreshLayout refresh = binding2.refresh;
        refresh.W = this;
        refresh.s(this);
    }

    @Override
    public final ActivitySportsDataRecordBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySportsDataRecordBinding.inflate(layoutInflater);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // The counter is incremented before the job is launched. For example, after a refresh has
        // loaded page 1, the first load-more requests page 2.
        pageIndex++;
        // The job runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadSportsDataJob(this, null), 3);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Resetting to 1 makes a pull-to-refresh reload from the first page instead of continuing
        // from the last page fetched.
        pageIndex = 1;
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadSportsDataJob(this, null), 3);
    }
}
