/*
 * Lists sport plans in one RecyclerView through SportPlanAdAdapter, with a back button and two
 * add-plan buttons. setupViews prepares the list, attaches the adapter, and observes only
 * zeroTypePlans of SportPlanViewModel. initData starts LoadSportsPlanCoroutine in the activity's
 * lifecycle scope. The buttons, the adapter and the observer all call back through
 * SportsPlanListener instances that differ only by mode, 0 to 4.
 */
package com.dalbenix.nhealthywalk.ui.plan;

import recycler.RecyclerUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivitySportsPlanBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportPlanAdAdapter;

import companions.ActivityCompanion;

import viewmodel.ActivityViewModelInit;

import observers.ObserverAdapter;

import utils.CommonUtils;

import planactions.LoadSportsPlanCoroutine;
import planactions.PlanListSetupBlock;
import planactions.SportsPlanListener;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import viewutil.ClickUtils;
import kotlin.LazyKt;

public final class SportsPlanActivity extends BaseActivity<ActivitySportsPlanBinding> {
    /**
     * Built once when the class loads, with the arguments 21 and 0.
     */
    public static final ActivityCompanion companion;
    /**
     * Lazy SportPlanViewModel, created on the first getValue without locking.
     */
    public final Lazy viewModel;
    /**
     * Created in setupViews and null before that method runs.
     */
    public SportPlanAdAdapter adAdapter;

    static {
        companion = new ActivityCompanion(21, 0);
    }

    public SportsPlanActivity() {
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelInit(this, 27));
    }

    @Override
    public final void initData() {
        // Launched in the activity's lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadSportsPlanCoroutine(this, null), 3);
    }

    @Override
    public final void setupViews() {
        ImmersionBar tintView = ImmersionBar.with(this);
        // Sets dark status-bar icons, unlike the light icons SportPlanFragment sets on resume.
        tintView.statusBarDarkFont(true);
        tintView.init();
        RecyclerView rcvList = getBinding().rcvList;
        // RecyclerUtils.setup applies the shared PlanListSetupBlock to the list before the adapter
        // attaches to it.
        RecyclerUtils.setup(rcvList, PlanListSetupBlock.INSTANCE);
        // The adapter gets the activity and SportsPlanListener mode 4, then binds itself to
        // rcvList through attachRecyclerView.
        SportPlanAdAdapter sportPlanAdAdapter = new SportPlanAdAdapter(this, new SportsPlanListener(this, 4));
        adAdapter = sportPlanAdAdapter;
        sportPlanAdAdapter.attachRecyclerView(rcvList);
        ActivitySportsPlanBinding binding = getBinding();
        ImageView imageView = binding.ivBack;
        // Back and the two add buttons use modes 1, 2 and 3, each ignoring repeat taps within 200
        // ms. After them, zeroTypePlans is observed through mode 0, so only type 0 plans reach
        // this screen.
        ClickUtils.onThrottledClick(200L, imageView, new SportsPlanListener(this, 1));
        ShapeTextView shapeTextView = binding.stvAddPlan1;
        ClickUtils.onThrottledClick(200L, shapeTextView, new SportsPlanListener(this, 2));
        ShapeTextView stvAddPlan2 = binding.stvAddPlan2;
        ClickUtils.onThrottledClick(200L, stvAddPlan2, new SportsPlanListener(this, 3));
        ((SportPlanViewModel) viewModel.getValue()).zeroTypePlans.observe(this, new ObserverAdapter(2, new SportsPlanListener(this, 0)));
    }

    @Override
    public final ActivitySportsPlanBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_sports_plan, null, false);
        // viewId tracks the check in progress for the exception message. rl_top and
        // status_bar_view are only checked for presence, while ll_empty is kept in the binding;
        // the root must be a ConstraintLayout.
        int viewId = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
        if (imageView != null) {
            viewId = R.id.ll_empty;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_empty);
            if (linearLayout != null) {
                viewId = R.id.rcv_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcv_list);
                if (recyclerView != null) {
                    viewId = R.id.rl_top;
                    if (ViewBindings.findChildViewById(inflate, R.id.rl_top) != null) {
                        viewId = R.id.status_bar_view;
                        if (ViewBindings.findChildViewById(inflate, R.id.status_bar_view) != null) {
                            viewId = R.id.stv_add_plan1;
                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.stv_add_plan1);
                            if (shapeTextView != null) {
                                viewId = R.id.stv_add_plan2;
                                ShapeTextView addPlan2Button = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.stv_add_plan2);
                                if (addPlan2Button != null) {
                                    return new ActivitySportsPlanBinding((ConstraintLayout) inflate, imageView, linearLayout, recyclerView, shapeTextView, addPlan2Button);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
