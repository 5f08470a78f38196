/*
 * Lists sport logs with a collapsible panel of motion-type tags above a pull-to-refresh, load-more
 * list. setupViews reads the motion type and title from the intent, pads the root, builds the tag
 * and log RecyclerViews with their adapters, and registers this activity with the refresh layout.
 * It also wires back, tag and title clicks to SportLogClickAction with codes 1, 2 and 0, launches
 * a setup task and requests the first page. onRefresh and onLoadMore store the RefreshLayout and
 * change pageIndex before calling loadLogs, which launches a SportLogLoadTask holding this
 * activity, so the public fields here are what that task can see. updateTagVisibility toggles the
 * tag panel and the arrow on the title.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c5.ViewModelInitializer;

import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySportLogBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.MotionLogAdapter;
import com.dalbenix.nhealthywalk.ui.sport.adapter.MotionLogTagAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import g7.ScreenUtils;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ads.AdBannerHelper;

import handlers.SportLogClickAction;
import handlers.SportLogLoadTask;
import handlers.SportLogSetupTask;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import viewutil.ClickUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SportLogActivity extends BaseActivity<ActivitySportLogBinding> implements OnLoadMoreListener, OnRefreshListener {
    public static final int defaultValue;
    /**
     * Assigned in setupViews; reading it earlier through the null check below throws
     * UninitializedPropertyAccessException.
     */
    public MotionLogTagAdapter tagAdapter;
    public MotionLogAdapter logAdapter;
    /**
     * Page counter that starts at 1. onRefresh sets it back to 1 and onLoadMore adds one.
     */
    public int pageIndex = 1;
    /**
     * Stays null until the first refresh or load-more callback stores the layout that fired it.
     */
    public RefreshLayout refreshLayout;
    /**
     * Taken from the MotionKey extra, defaulting to 0. It also becomes the tag adapter's
     * selectedPosition.
     */
    public int motionType;

    /**
     * Lazy with LazyThreadSafetyMode.NONE, so it is built on first access without locking.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 29));

    static {
        defaultValue = 0;
    }

    /**
     * Left empty; all of this screen's setup is done in setupViews.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final void setupViews() {
        AdBannerHelper.showPageAd(14, this, null, null);
        // getIntExtra returns 0 when the MotionKey extra is absent.
        this.motionType = getIntent().getIntExtra("MotionKey", 0);
        ActivitySportLogBinding binding = getBinding();

        String title = getIntent().getStringExtra("SportTypeTitleKey");
        // Without a SportTypeTitleKey extra, for example when the screen is opened with no extras,
        // the title reads 全部.
        if (title == null) {
            title = "全部";
        }
        binding.tvTitle.setText(title);


        // 设置状态栏高度
        View root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // The top padding is the status bar height plus UiUtils.dpToPx(10). Left, right and bottom padding
        // are kept as they are.
        int paddingTop = utils.UiUtils.dpToPx(10) + statusBarHeight;
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());

        // 初始化 RecyclerView 和适配器
        RecyclerView tagRecyclerView = binding.rcvTag;
        // Vertical, non-reversed layout, so tags are stacked top to bottom in adapter order.
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MotionLogTagAdapter motionLogTagAdapter = new MotionLogTagAdapter();
        this.tagAdapter = motionLogTagAdapter;
        tagRecyclerView.setAdapter(motionLogTagAdapter);

        // 设置返回按钮点击事件
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back button uses action code 1, with 200L passed as the throttle interval.
        ClickUtils.setThrottledClick(200L, ivBack, new SportLogClickAction(this, 1));
        // 初始化日志 RecyclerView
        RecyclerView logRecyclerView = binding.rcvLog;
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        logAdapter = new MotionLogAdapter();
        logRecyclerView.setAdapter(logAdapter);

        // 配置 SmartRefreshLayout
        SmartRefreshLayout refreshLayout = binding.refresh;
        refreshLayout.W = this;
        refreshLayout.s(this);

        // 设置标签点击监听器
        MotionLogTagAdapter motionLogTagAdapter2 = this.tagAdapter;
        if (motionLogTagAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
            throw null;
        }
        motionLogTagAdapter2.g_3 = new SportLogClickAction(this, 2);
        // The motion type doubles as the selected tag position; for example, MotionKey 3 sets
        // selectedPosition to 3.
        motionLogTagAdapter2.selectedPosition = motionType;

        TextView tvTitle = getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // Tapping the title runs action code 0 of SportLogClickAction.
        ClickUtils.setThrottledClick(200L, tvTitle, new SportLogClickAction(this, 0));

        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SportLogSetupTask(this, null), 3);
        // The first page is requested here with pageIndex still at its initial 1.
        loadLogs();

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Each call launches a new SportLogLoadTask on the lifecycleScope. Nothing here cancels or
     * merges an earlier load, so a refresh during a load-more starts a second task.
     */
    public final void loadLogs() {
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SportLogLoadTask(this, null), 3);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The layout that fired the callback is kept in the field so it is still reachable after
        // the load is launched.
        this.refreshLayout = refreshLayout;
        this.pageIndex = 1; // 重置页码为 1
        loadLogs();

    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.refreshLayout = refreshLayout;
        // Example: starting from 1, two load-more pulls give pageIndex 3, and a later refresh sets
        // it back to 1.
        this.pageIndex++; // 递增页码
        loadLogs();

    }

    public final void updateTagVisibility() {
        ActivitySportLogBinding binding = getBinding();
        View llTag = binding.llTag;
        Intrinsics.checkNotNullExpressionValue(llTag, "llTag");
        // Only GONE counts as collapsed. VISIBLE and INVISIBLE both take the else branch, which
        // hides the panel and shows the down arrow.
        boolean collapsed = llTag.getVisibility() == View.GONE;
        TextView tvTitle = binding.tvTitle;
        if (collapsed) {
            ClickUtils.setVisible(llTag, true);
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            utils.AppHelper.setEndDrawable(tvTitle, R.drawable.ic_main_arrow_up);
        } else {
            ClickUtils.setVisible(llTag, false);
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            utils.AppHelper.setEndDrawable(tvTitle, R.drawable.ic_main_arrow_down);
        }
    }

    @Override
    public final ActivitySportLogBinding inflateBinding(LayoutInflater inflater) {

        // Inflated with no parent; the root is cast to RelativeLayout when the binding is built.
        View inflate = inflater.inflate(R.layout.activity_sport_log, null, false);
        // i tracks the ID currently being looked up, so the exception below names the first
        // missing view.
        int i = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (ivBack != null) {
            i = R.id.ll_tag;
            LinearLayoutCompat llTag = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_tag);
            if (llTag != null) {
                i = R.id.rcv_log;
                RecyclerView rcvLog = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_log);
                if (rcvLog != null) {
                    i = R.id.rcv_tag;
                    RecyclerView rcvTag = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_tag);
                    if (rcvTag != null) {
                        i = R.id.refresh;
                        SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh);
                        if (refresh != null) {
                            i = R.id.rl_top;
                            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                            if (rlTop != null) {
                                i = R.id.tv_distance;
                                TextView tvDistance = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_distance);
                                if (tvDistance != null) {
                                    i = R.id.tv_head;
                                    TextView tvHead = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_head);
                                    if (tvHead != null) {
                                        i = R.id.tv_time;
                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time);
                                        if (tvTime != null) {
                                            i = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                            if (tvTitle != null) {
                                                return new ActivitySportLogBinding((RelativeLayout) inflate, ivBack, llTag, rcvLog, rcvTag, refresh, rlTop, tvDistance, tvHead, tvTime, tvTitle);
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
        // getResourceName converts the missing ID into a readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
