/*
 * Shows all eight stored body measurements in two lists: recyclerView1 holds weight alone and
 * recyclerView2 holds the other seven. setupViews pads the root, wires the back button, creates
 * one AddBodyDataAdapter per list, each with its own BodyDataItemListener, and then calls
 * populateAdapters. populateAdapters reads every NSTEP_* value from SpUtils into a BodyDataEntity.
 * initData shows the page ad plus a banner in adContainer. populateAdapters depends on setupViews
 * having assigned both adapter fields first.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c5.ViewModelInitializer;

import kotlin.jvm.internal.Intrinsics;
import utils.UiUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityBodyDataListBinding;
import com.dalbenix.nhealthywalk.entity.BodyDataEntity;
import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.sport.adapter.AddBodyDataAdapter;

import g7.ScreenUtils;

import kotlin.LazyKt;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import listeners.ClickListener;

import ads.AdBannerHelper;

import kotlin.collections.CollectionsKt;

import n5.BodyDataItemListener;

import app.util.SpUtils;

import viewutil.ClickUtils;

public final class BodyDataListActivity extends BaseActivity<ActivityBodyDataListBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Adapter for recyclerView1, assigned in setupViews; populateAdapters throws while it is still
     * null.
     */
    public AddBodyDataAdapter primaryAdapter;
    /**
     * Adapter for recyclerView2, assigned in setupViews; populateAdapters throws while it is still
     * null.
     */
    public AddBodyDataAdapter secondaryAdapter;

    public BodyDataListActivity() {
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, 25));
    }

    @Override
    public final ActivityBodyDataListBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_body_data_list, null, false);
        // i tracks the lookup in progress, so the exception names the first child the layout
        // lacks.
        int i = R.id.ad_container;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (cardView != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
            if (imageView != null) {
                i = R.id.recycler_view1;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view1);
                if (recyclerView != null) {
                    i = R.id.recycler_view2;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view2);
                    if (recyclerView2 != null) {
                        i = R.id.rl_top;
                        // rl_top is required but not stored; the inflated root is cast to
                        // NestedScrollView, so the layout's root must be one.
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top)) != null) {
                            return new ActivityBodyDataListBinding((NestedScrollView) inflate, cardView, imageView, recyclerView, recyclerView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        View root = getBinding().rootView;
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // keep the content below the status bar
        int paddingTop = UiUtils.dpToPx(10) + statusBarHeight;
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());
        ActivityBodyDataListBinding activityBodyDataListBinding = getBinding();
        ImageView imageView = activityBodyDataListBinding.ivBack;
        ClickUtils.setThrottledClick(200L, imageView, new ClickListener(this, 28));
        // The listener for the first list is built with 0 and the one for the second list with 1,
        // each bound to this activity.
        AddBodyDataAdapter addBodyDataAdapter = new AddBodyDataAdapter(new BodyDataItemListener(this, 0));
        this.primaryAdapter = addBodyDataAdapter;
        RecyclerView recyclerView = activityBodyDataListBinding.recyclerView1;
        recyclerView.setAdapter(addBodyDataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AddBodyDataAdapter addBodyDataAdapter2 = new AddBodyDataAdapter(new BodyDataItemListener(this, 1));
        this.secondaryAdapter = addBodyDataAdapter2;
        RecyclerView recyclerView2 = activityBodyDataListBinding.recyclerView2;
        recyclerView2.setAdapter(addBodyDataAdapter2);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // Runs last, after both adapter fields are set, because populateAdapters throws on a null
        // adapter.
        populateAdapters();
    }

    @Override
    public final void initData() {
        AdBannerHelper.showPageAd(14, this, null, null);
        CardView cardView = getBinding().adContainer;
        // On top of the page ad, this screen places a banner inside the adContainer card.
        AdBannerHelper.showBannerAd(this, cardView, null, 28);
    }

    public final void populateAdapters() {
        // Builds eight entities in a fixed order; each pairs a display label with the stored
        // string and the key it was read from. Unset keys simply yield whatever SpUtils returns
        // for them.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BodyDataEntity("体重", (String) SpUtils.getValue("", "NSTEP_WEIGHT"), "NSTEP_WEIGHT"));
        arrayList.add(new BodyDataEntity("身高", (String) SpUtils.getValue("", "NSTEP_HEIGHT"), "NSTEP_HEIGHT"));
        arrayList.add(new BodyDataEntity("胸围", (String) SpUtils.getValue("", "NSTEP_BUST"), "NSTEP_BUST"));
        arrayList.add(new BodyDataEntity("腰围", (String) SpUtils.getValue("", "NSTEP_WAIST"), "NSTEP_WAIST"));
        arrayList.add(new BodyDataEntity("臀围", (String) SpUtils.getValue("", "NSTEP_HIP"), "NSTEP_HIP"));
        arrayList.add(new BodyDataEntity("上臂围", (String) SpUtils.getValue("", "NSTEP_BC"), "NSTEP_BC"));
        arrayList.add(new BodyDataEntity("大腿围", (String) SpUtils.getValue("", "NSTEP_BIG_LEG"), "NSTEP_BIG_LEG"));
        arrayList.add(new BodyDataEntity("小腿围", (String) SpUtils.getValue("", "NSTEP_SMALL_LEG"), "NSTEP_SMALL_LEG"));
        AddBodyDataAdapter addBodyDataAdapter = this.primaryAdapter;
        if (addBodyDataAdapter != null) {
            // take(list, 1) hands only the first entry, weight, to the primary adapter, and
            // drop(list, 1) hands the remaining seven, height through lower leg, to the secondary
            // one. Reordering the list changes which entry sits alone at the top.
            addBodyDataAdapter.r(CollectionsKt.take(arrayList, 1));
            AddBodyDataAdapter addBodyDataAdapter2 = this.secondaryAdapter;
            if (addBodyDataAdapter2 != null) {
                addBodyDataAdapter2.r(CollectionsKt.drop(arrayList, 1));
            } else {
                // The error text names mAdapter2 rather than secondaryAdapter, so search for that
                // string when tracing this failure.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter2");
                throw null;
            }
        } else {
            // Likewise this message names mAdapter1 for primaryAdapter.
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter1");
            throw null;
        }
    }
}
