/*
 * Shows the food tips tab: nine fixed FoodBean entries go into a FoodAdapter with one ad row
 * inserted after the first entry. The constructor creates a view model and the adapter lazily.
 * initView attaches the shared adapter to the RecyclerView, wires three click targets and starts
 * FoodDataCollector in the lifecycle scope, while initData builds the typed rows and pushes them
 * into that adapter. onResume reapplies light status-bar text through ImmersionBar on every
 * resume.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentFoodBinding;
import com.dalbenix.nhealthywalk.entity.FoodBean;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import e2.LoadMoreHelper;

import kotlin.LazyKt;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import n5.FoodAdapterFactory;
import n5.FoodClickListener;
import n5.FoodDataCollector;
import handlers.RecyclerSpacingConfig;

import handlers.ActivityProvider;
import handlers.FragmentLazyInitializer;

import w4.AdPlaceholder;
import w4.ItemType;
import w4.TypedItem;

import recycler.RecyclerUtils;

import viewutil.ClickUtils;

public final class FoodFragment extends BaseLazyFragment<FragmentFoodBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Lazy created by FoodAdapterFactory on first getValue; initData and initView both read it, so
     * they share one adapter instance.
     */
    public final Lazy foodAdapter;
    public boolean isDataLoaded;
    public final Lazy viewModel;

    public FoodFragment() {
        ActivityProvider ownerProducer = new ActivityProvider(this, 27);
        // The view model's owner comes from ActivityProvider; LazyThreadSafetyMode.NONE means no
        // locking, so it must be read from a single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, ownerProducer, 25));
        this.foodAdapter = LazyKt.lazy(new FoodAdapterFactory(this, 2));
    }

    @Override
    public final void initData() {
        // Each entry carries an id from 1 to 9, a title, a subtitle and an icon; the last three
        // entries reuse ic_item_food7.
        FoodAdapter foodAdapter = (FoodAdapter) this.foodAdapter.getValue();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FoodBean(1, "运动吃什么补充营养", "保持人体营养均衡", R.drawable.ic_item_food1));
        arrayList.add(new FoodBean(2, "运动前吃什么比较好", "—早餐篇—", R.drawable.ic_item_food2));
        arrayList.add(new FoodBean(3, "运动前吃什么比较好", "—午餐篇—", R.drawable.ic_item_food3));
        arrayList.add(new FoodBean(4, "运动前吃什么比较好", "—晚餐篇—", R.drawable.ic_item_food4));
        arrayList.add(new FoodBean(5, "健身必备食谱", "科学膳食，让你能够更好的规划自己的饮食", R.drawable.ic_item_food5));
        arrayList.add(new FoodBean(6, "运动饮食有什么忌口", "健身的饮食禁哪些食物", R.drawable.ic_item_food6));
        arrayList.add(new FoodBean(7, "运动后适合吃的食物", "运动后不要马上吃东西", R.drawable.ic_item_food7));
        arrayList.add(new FoodBean(8, "运动安全为你守护", "运动安全为你守护", R.drawable.ic_item_food7));
        arrayList.add(new FoodBean(9, "夏季运动注意事项", "夏季运动注意事项", R.drawable.ic_item_food7));
        // Resets the adapter's ad state before rebuilding (showAd on, adLoaded off, adCount zero),
        // so repeated calls do not pile up ad rows.
        foodAdapter.showAd = true;
        int i = 0;
        foodAdapter.adLoaded = false;
        ArrayList items = new ArrayList();
        foodAdapter.adCount = 0;
        // An empty source list leaves items empty with no ad row and adCount at zero.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            ItemType adType = ItemType.ITEM_AD;
            ItemType dataType = ItemType.ITEM_DATA;
            // Both branches place the single ad directly after the first data item. With these
            // nine tips the rows are data1, ad, data2 … data9: ten rows with adCount 1.
            if (size <= 1) {
                for (Object item : arrayList) {
                    items.add(new TypedItem(dataType, item));
                }
                items.add(new TypedItem(adType, new AdPlaceholder()));
                foodAdapter.adCount++;
            } else {
                for (Object item : arrayList) {
                    int next = i + 1;
                    // i turns negative only if the index overflows int; that case throws instead
                    // of continuing.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    items.add(new TypedItem(dataType, item));
                    // an ad entry follows the first data item
                    if (i == 0) {
                        items.add(new TypedItem(adType, new AdPlaceholder()));
                        foodAdapter.adCount++;
                    }
                    i = next;
                }
            }
        }
        arrayList.size();
        // This is a reference comparison, and items is always a newly built list here, so the
        // block always runs.
        if (items != foodAdapter.rows) {
            foodAdapter.rows = items;
            LoadMoreHelper loadMoreHelper = foodAdapter.loadMoreHelper;
            // When load-more is active, the helper is reset and its status set to 1 before the
            // notify, and update runs after the notify.
            if (loadMoreHelper != null && loadMoreHelper.loadMoreListener != null) {
                loadMoreHelper.reset();
                loadMoreHelper.loadStatus = 1;
            }
            foodAdapter.notifyDataSetChanged();
            LoadMoreHelper loadMoreHelper2 = foodAdapter.loadMoreHelper;
            if (loadMoreHelper2 != null) {
                loadMoreHelper2.update();
            }
        }
        foodAdapter.notifyDataSetChanged();
    }

    @Override
    public final FragmentFoodBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflates with the fragment's own getLayoutInflater() rather than the passed-in inflater;
        // i tracks the lookup in progress so the exception names the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_food, null, false);
        int i = R.id.btn_bmi;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_bmi);
        if (imageView != null) {
            i = R.id.btn_food_sign;
            ImageView foodSignButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_food_sign);
            if (foodSignButton != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    return new FragmentFoodBinding((ConstraintLayout) inflate, imageView, foodSignButton, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // iv_food is searched for under the fragment root and may be absent there, so its click is
        // wired only when it is found.
        View view = ((FragmentFoodBinding) viewBinding).rootView.findViewById(R.id.iv_food);
        if (view != null) {
            ClickUtils.setThrottledClick(200L, view, new FoodClickListener(this, 0));
        }
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentFoodBinding fragmentFoodBinding = (FragmentFoodBinding) viewBinding2;
        ImageView foodSignButton = fragmentFoodBinding.btnFoodSign;
        // Each control gets a FoodClickListener holding this fragment and its own integer: 0 for
        // iv_food, 2 for the food sign button, 4 for BMI.
        ClickUtils.setThrottledClick(200L, foodSignButton, new FoodClickListener(this, 2));
        ImageView bmiButton = fragmentFoodBinding.btnBmi;
        ClickUtils.setThrottledClick(200L, bmiButton, new FoodClickListener(this, 4));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        RecyclerView recyclerView = fragmentFoodBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter((FoodAdapter) this.foodAdapter.getValue());
        // Adds item spacing to the list using the DEFAULT_SPACING setting.
        RecyclerUtils.addSpacing(recyclerView, RecyclerSpacingConfig.DEFAULT_SPACING);
        ((FoodAdapter) this.foodAdapter.getValue()).g_3 = new listeners.ScreenListener(this, 23);
        // Started in the fragment's lifecycleScope, so the collector is cancelled when that
        // lifecycle is destroyed.
        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new FoodDataCollector(this, null), 3);
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final void onResume() {
        // super runs first, then statusBarDarkFont(false) asks for light status-bar text and init
        // applies it, each time the fragment resumes.
        super.onResume();
        FragmentActivity requireActivity = requireActivity();
        ImmersionBar immersionBar = ImmersionBar.with(requireActivity);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }
}
