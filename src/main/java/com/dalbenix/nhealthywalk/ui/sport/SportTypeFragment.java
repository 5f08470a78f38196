/*
 * Shows a catalog of sport types in a vertical RecyclerView backed by SportCatalogAdapter.
 * initView sets up ImmersionBar with rl_top as the title bar and dark status-bar text, wires the
 * right icon to FragmentClickAction, creates and attaches the adapter, and launches
 * SportTypeLoadTask on the lifecycleScope. initData then passes a ScreenListener to the adapter,
 * so it relies on initView having created the adapter first. The view model is a lazy value built
 * by FragmentLazyInitializer with an ActivityProvider for this fragment.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import listeners.ScreenListener;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSportTypeBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportCatalogAdapter;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import handlers.ActivityProvider;
import handlers.FragmentClickAction;
import handlers.FragmentLazyInitializer;
import handlers.SportTypeLoadTask;

import viewutil.ClickUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SportTypeFragment extends BaseLazyFragment<FragmentSportTypeBinding> {
    public static final int defaultValue;
    /**
     * Created in initView. initData and any other access before that throws
     * UninitializedPropertyAccessException.
     */
    public SportCatalogAdapter adapter;
    public final Lazy viewModel;

    static {
        defaultValue = 0;
    }

    public SportTypeFragment() {
        ActivityProvider activityProvider = new ActivityProvider(this, 4);
        // LazyThreadSafetyMode.NONE means the view model is built on first access without locking,
        // using the ActivityProvider created just above.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, activityProvider, 2));
    }

    @Override
    public final void initData() {
        BaseQuickAdapter sportTypeAdapter = this.adapter;
        // The exception names mAdapter, not adapter, so that is the name a stack trace from here
        // will show.
        if (sportTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        sportTypeAdapter.i = new ScreenListener(this, 27);
    }



    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // ImmersionBar's titleBar pads the rl_top view by the status-bar height, and
        // statusBarDarkFont(true) gives dark status-bar icons. Neither takes effect until init()
        // is called.
        immersionBar.titleBar(R.id.rl_top);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        FragmentSportTypeBinding binding = this.binding;
        // The base class must have inflated the binding before initView runs; otherwise
        // checkNotNull throws here.
        Intrinsics.checkNotNull(binding);

        ImageView ivRight = binding.ivRight;
        Intrinsics.checkNotNullExpressionValue(ivRight, "ivRight");
        ClickUtils.setClick(ivRight, new FragmentClickAction(this, 5));
        RecyclerView recyclerView = binding.recyclerView;
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new SportCatalogAdapter();
        SportCatalogAdapter sportTypeAdapter = this.adapter;
        if (sportTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // R.id.scl_content is passed to the adapter before the adapter is attached to the
        // RecyclerView.
        sportTypeAdapter.b(R.id.scl_content);
        RecyclerView recyclerView2 = binding.recyclerView;
        SportCatalogAdapter sportTypeAdapter2 = this.adapter;
        if (sportTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView2.setAdapter(sportTypeAdapter2);
        // The catalog load task gets this fragment and runs on the fragment's lifecycleScope.
        utils.CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SportTypeLoadTask(this, null), 3);
    }

    /**
     * Left empty; loading starts in initView instead.
     */
    @Override
    public final void lazyLoad() {
    }

    @Override
    public final FragmentSportTypeBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from the fragment's own getLayoutInflater(). The inflater parameter is
        // only null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_sport_type, null, false);
        int i = R.id.iv_right;
        ImageView ivRight = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_right);
        if (ivRight != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.rl_top;
                RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                // rl_top must exist in the layout but is not stored in the binding; the root is
                // cast to LinearLayout.
                if (rlTop != null) {
                    return new FragmentSportTypeBinding((LinearLayout) inflate, ivRight, recyclerView);
                }
            }
        }
        // Reports the first ID whose lookup failed, resolved to its resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
