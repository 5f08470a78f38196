/*
 * Shows stored sport plans in three RecyclerViews, each with its own SportPlanAdapter, fed by the
 * three typed LiveData lists of SportPlanViewModel. initView builds the lists, wires the item and
 * add-button listeners, and subscribes to the LiveData. initData starts LoadPlansCoroutine in the
 * fragment's lifecycle scope, and lazyLoad fills the banner ad container. Deletion goes through
 * confirmDelete, which shows a confirm dialog and hands the plan to DeletePlanAction.
 */
package com.dalbenix.nhealthywalk.ui.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSportPlanBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import observers.ObserverAdapter;

import utils.CommonUtils;

import ads.AdBannerHelper;

import planactions.DeletePlanAction;
import planactions.FragmentOwnerProvider;
import planactions.LoadPlansCoroutine;
import planactions.SportPlanAdapterListener;
import planactions.SportPlanFragmentListener;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import fragments.FragmentViewModelInit;

import utils.DialogUtils;

import viewutil.ClickUtils;

public final class SportPlanFragment extends BaseLazyFragment<FragmentSportPlanBinding> {
    /**
     * Lazy view model built with FragmentOwnerProvider(this, 1) as its owner source; created on
     * the first getViewModel call, without locking.
     */
    public final Lazy viewModel;
    /**
     * Each of the three adapters is created in initView and is null until that method runs.
     */
    public SportPlanAdapter adapter1;
    public SportPlanAdapter adapter2;
    public SportPlanAdapter adapter3;

    public static final int DEFAULT_VALUE = 0;

    public SportPlanFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        FragmentOwnerProvider newViewModels = new FragmentOwnerProvider(this, 1);
        viewModel = LazyKt.lazy(mode, new FragmentViewModelInit(this, newViewModels, 29));
    }

    @Override
    public final void initData() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadPlansCoroutine(this, null), 3);
    }

    @Override
    public final void initView() {
        // The base-class binding field is cast to this fragment's binding type.
        ViewBinding mViewBinding = binding;
        FragmentSportPlanBinding fragmentSportPlanBinding = (FragmentSportPlanBinding) mViewBinding;
        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(requireContext());
        RecyclerView rcvView1 = fragmentSportPlanBinding.rcvView1;
        rcvView1.setLayoutManager(linearLayoutManager1);
        SportPlanAdapter sportPlanAdapter  = new SportPlanAdapter();
        adapter1 = sportPlanAdapter;
        rcvView1.setAdapter(sportPlanAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext());
        RecyclerView rcvView2 = fragmentSportPlanBinding.rcvView2;
        rcvView2.setLayoutManager(layoutManager2);
        adapter2 = new SportPlanAdapter();
        rcvView2.setAdapter(adapter2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = fragmentSportPlanBinding.rcvView3;
        recyclerView.setLayoutManager(linearLayoutManager3);
        adapter3 = new SportPlanAdapter();
        recyclerView.setAdapter(adapter3);
        ImageView addSportPlan = fragmentSportPlanBinding.addSportPlan;
        // The add button passes taps to SportPlanFragmentListener mode 3 and ignores repeat taps
        // within 200 ms.
        ClickUtils.onThrottledClick(200L, addSportPlan, new SportPlanFragmentListener(this, 3));
        SportPlanAdapter planAdapter = adapter1;
        // Only adapter1 gets the iv_type registration and an i listener. All three adapters get
        // their own h_3 listener (modes 1 to 3) and g_3 listener (modes 4 to 6), so events from
        // each list reach a listener with a different mode.
        planAdapter.b(R.id.iv_type);
        planAdapter.i = new SportPlanAdapterListener(this, 0);
        planAdapter.h_3 = new SportPlanAdapterListener(this, 1);
        planAdapter = adapter2;
        planAdapter.h_3 = new SportPlanAdapterListener(this, 2);
        planAdapter = adapter3;
        planAdapter.h_3 = new SportPlanAdapterListener(this, 3);
        planAdapter = adapter1;
        planAdapter.g_3 = new SportPlanAdapterListener(this, 4);
        planAdapter = adapter2;
        planAdapter.g_3 = new SportPlanAdapterListener(this, 5);
        planAdapter = adapter3;
        planAdapter.g_3 = new SportPlanAdapterListener(this, 6);
        // Each typed list is observed with this fragment as lifecycle owner, so delivery pauses
        // while the fragment is not started and ends when it is destroyed. Modes 0, 1 and 2 of
        // SportPlanFragmentListener receive the type 0, 1 and 2 lists.
        getViewModel().zeroTypePlans.observe(this, new ObserverAdapter(1, new SportPlanFragmentListener(this, 0)));
        getViewModel().oneTypePlans.observe(this, new ObserverAdapter(1, new SportPlanFragmentListener(this, 1)));
        getViewModel().twoTypePlans.observe(this, new ObserverAdapter(1, new SportPlanFragmentListener(this, 2)));
    }

    @Override
    public final void lazyLoad() {
        // Loads the banner ad into flAd, using the host activity as context.
        FragmentActivity requireActivity = requireActivity();
        ViewBinding mViewBinding = binding;
        FrameLayout flAd = ((FragmentSportPlanBinding) mViewBinding).flAd;
        AdBannerHelper.loadAd(requireActivity, flAd, null, 28);
    }

    @Override
    public final FragmentSportPlanBinding inflateBinding(LayoutInflater layoutInflater) {
        // Same fail-fast pattern as the other screens: viewId tracks the check in progress, so the
        // thrown exception names the first missing view. top_bg is checked but not kept, and the
        // root must be a ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_sport_plan, null, false);
        int viewId = R.id.add_sport_plan;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.add_sport_plan);
        if (imageView != null) {
            viewId = R.id.fl_ad;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);
            if (frameLayout != null) {
                viewId = R.id.rcv_view1;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_view1);
                if (recyclerView != null) {
                    viewId = R.id.rcv_view2;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_view2);
                    if (recyclerView2 != null) {
                        viewId = R.id.rcv_view3;
                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_view3);
                        if (recyclerView3 != null) {
                            viewId = R.id.top_bg;
                            if (ViewBindings.findChildViewById(inflate, R.id.top_bg) != null) {
                                return new FragmentSportPlanBinding((ConstraintLayout) inflate, imageView, frameLayout, recyclerView, recyclerView2, recyclerView3);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SportPlanViewModel getViewModel() {
        // The first call creates the SportPlanViewModel through the lazy initializer; later calls
        // return the same instance.
        return (SportPlanViewModel) viewModel.getValue();
    }

    @Override
    public final void onResume() {
        // Runs on every resume rather than once, so light status-bar icons
        // (statusBarDarkFont(false)) are set again whenever the fragment returns to the front.
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        ImmersionBar tintView = ImmersionBar.with(requireActivity);
        tintView.statusBarDarkFont(false);
        tintView.init();
    }

    public final void confirmDelete(SportPlanBean bean) {

        Context requireContext = requireContext();
        // The chosen plan travels inside DeletePlanAction, which is passed to showConfirm together
        // with the false flag.
        DialogUtils.showConfirm(requireContext, false, new DeletePlanAction(this, bean));
    }

}
