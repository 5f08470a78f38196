/*
 * Shows a sports catalog screen with a horizontal list backed by SportCatalogAdapter, five
 * tappable skill tiles and a banner ad area. inflateBinding builds the view binding from the
 * layout. initView sets up the list and the tile clicks, then starts CatalogLoader in the
 * fragment's lifecycle scope. initData attaches a ScreenListener to the adapter, and lazyLoad
 * fills the banner. initView must run before initData, because initData reads the adapter field
 * that initView creates and throws while it is still null. A view model is held lazily, built from
 * an ActivityProvider owner source when it is first read.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import listeners.ScreenListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentSportCatalogBinding;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;
import com.dalbenix.nhealthywalk.ui.sport.adapter.SportCatalogAdapter;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import ads.AdBannerHelper;

import handlers.ActivityProvider;
import sportui.CatalogLoader;
import handlers.FragmentLazyInitializer;
import sportui.SkillClickListener;

import viewutil.ClickUtils;

public final class SportCatalogFragment extends BaseLazyFragment<FragmentSportCatalogBinding> {
    public static final int $stable;
    /**
     * Created in initView and null until then; initData throws an uninitialized-property exception
     * if it reaches this field first.
     */
    public SportCatalogAdapter adapter;
    public final Lazy viewModel;

    static {
        $stable = 0;
    }

    public SportCatalogFragment() {
        super();
        ActivityProvider ownerProvider = new ActivityProvider(this, 2);
        // With LazyThreadSafetyMode.NONE the initializer runs on the first read of the value
        // without any locking, so reads must stay on a single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, ownerProvider, 0));
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void lazyLoad() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // banner can only load while it is attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewBinding viewBinding = this.binding;
        // The binding field is null while no view exists; checkNotNull turns that case into an
        // immediate exception instead of a null dereference further on.
        Intrinsics.checkNotNull(viewBinding);
        CardView adContainer = ((FragmentSportCatalogBinding) viewBinding).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdBannerHelper.loadBanner(activity, adContainer, null, 28);
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final FragmentSportCatalogBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached, so the inflated view itself becomes the
        // binding's root.
        View view = getLayoutInflater().inflate(R.layout.fragment_sport_catalog, null, false);
        // missingId is advanced just before each lookup, so the exception names the view whose
        // lookup failed. For example, if the recyclerView lookup returns null, the message names
        // the recyclerView id.
        int missingId = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                // The layout's root must be a RelativeLayout; any other root type fails here with
                // a ClassCastException.
                RelativeLayout root = (RelativeLayout) view;
                missingId = R.id.srl_sport_skill1;
                ShapeRelativeLayout skill1 = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.srl_sport_skill1);
                if (skill1 != null) {
                    missingId = R.id.srl_sport_skill2;
                    ShapeRelativeLayout skill2 = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.srl_sport_skill2);
                    if (skill2 != null) {
                        missingId = R.id.srl_sport_skill3;
                        ShapeRelativeLayout skill3 = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.srl_sport_skill3);
                        if (skill3 != null) {
                            missingId = R.id.srl_sport_skill4;
                            ShapeRelativeLayout skill4 = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.srl_sport_skill4);
                            if (skill4 != null) {
                                missingId = R.id.srl_sport_skill5;
                                ShapeRelativeLayout skill5 = (ShapeRelativeLayout) ViewBindings.findChildViewById(view, R.id.srl_sport_skill5);
                                if (skill5 != null) {
                                    return new FragmentSportCatalogBinding(root, adContainer, recyclerView, skill1, skill2, skill3, skill4, skill5);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentSportCatalogBinding binding = (FragmentSportCatalogBinding) viewBinding;
        // Horizontal and not reversed, so items are laid out from left to right.
        LinearLayoutManager manager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        this.adapter = new SportCatalogAdapter();
        this.adapter.b(R.id.scl_content);
        SportCatalogAdapter mAdapter = this.adapter;
        if(mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        recyclerView.setAdapter(mAdapter);
        ShapeRelativeLayout skill1 = binding.srlSportSkill1;
        Intrinsics.checkNotNullExpressionValue(skill1, "srlSportSkill1");
        // Each of the five tiles gets its own SkillClickListener with a distinct second argument,
        // 0 to 4, registered through throttleClick with a 200 ms interval.
        ClickUtils.throttleClick(200L, skill1, new SkillClickListener(this, 0));
        ShapeRelativeLayout skill2 = binding.srlSportSkill2;
        Intrinsics.checkNotNullExpressionValue(skill2, "srlSportSkill2");
        ClickUtils.throttleClick(200L, skill2, new SkillClickListener(this, 1));
        ShapeRelativeLayout skill3 = binding.srlSportSkill3;
        Intrinsics.checkNotNullExpressionValue(skill3, "srlSportSkill3");
        ClickUtils.throttleClick(200L, skill3, new SkillClickListener(this, 2));
        ShapeRelativeLayout skill4 = binding.srlSportSkill4;
        Intrinsics.checkNotNullExpressionValue(skill4, "srlSportSkill4");
        ClickUtils.throttleClick(200L, skill4, new SkillClickListener(this, 3));
        ShapeRelativeLayout skill5 = binding.srlSportSkill5;
        Intrinsics.checkNotNullExpressionValue(skill5, "srlSportSkill5");
        ClickUtils.throttleClick(200L, skill5, new SkillClickListener(this, 4));
        // CatalogLoader runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed; it receives this fragment.
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CatalogLoader(this, null), 3);
    }

    @Override  // com.dalbenix.nhealthywalk.ui.BaseLazyFragment
    public final void initData() {
        // Throws if initView has not run yet, since the adapter is only created there.
        BaseQuickAdapter mAdapter = this.adapter;
        if(mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        mAdapter.i = new ScreenListener(this, 24);
    }
}
