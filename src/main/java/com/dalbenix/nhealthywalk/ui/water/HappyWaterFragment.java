/*
 * Shows today's water intake against a stored target. initView sets up the status bar, the list
 * and three clickable views, then calls refreshWaterData. refreshWaterData reads the drink entries
 * from HappyWaterStore and keeps those dated today. It sums their millilitres and fills the
 * target, remaining and total texts, the entry counter, the list and the wave level. lazyLoad
 * requests a banner once the fragment is loaded, and inflateBinding builds the view binding,
 * throwing with the resource name of the first required view it cannot find.
 */
package com.dalbenix.nhealthywalk.ui.water;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentHappyWaterBinding;
import com.dalbenix.nhealthywalk.entity.DrinkWaterEntity;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import kotlin.LazyKt;

import timeformat.DateFormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import ads.AdBannerHelper;

import me.itangqi.waveloadingview.WaveLoadingView;

import storage.HappyWaterStore;

import waterpage.AdapterInitializer;
import waterpage.FragmentClickListener;
import waterpage.RecyclerViewStyle;

import recycler.RecyclerUtils;

import common.ClickUtils;
import common.DateFormats;

public final class HappyWaterFragment extends BaseLazyFragment<FragmentHappyWaterBinding> {
    /**
     * Created from AdapterInitializer.INSTANCE on the first getValue() and then cached, so
     * initView and every refreshWaterData call work on the same adapter that the RecyclerView
     * holds; each use casts it to DrinkWaterAdapter.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterInitializer.INSTANCE);

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // ImmersionBar is configured against this fragment, and only options set before init()
        // below are part of what gets applied.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View statusView = ((FragmentHappyWaterBinding) viewBinding).statusView;
        // use the status view as the status bar placeholder
        if (statusView != null) {
            immersionBar.statusBarView(statusView);
        }
        immersionBar.init();
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        RecyclerView recyclerView = ((FragmentHappyWaterBinding) viewBinding2).recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // The list gets the shared RecyclerUtils style, a vertical LinearLayoutManager and the
        // lazy adapter before refreshWaterData runs, so the first data push reaches an adapter
        // already attached to the view.
        RecyclerUtils.setup(recyclerView, RecyclerViewStyle.INSTANCE);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter((DrinkWaterAdapter) this.adapter.getValue());
        // Fills every text, the list and the wave once when the view is created; it reads
        // this.binding, so it can only run while the binding is set.
        refreshWaterData();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentHappyWaterBinding fragmentHappyWaterBinding = (FragmentHappyWaterBinding) viewBinding3;
        ImageView btnEdit = fragmentHappyWaterBinding.btnEdit;
        Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
        // Each of the three clickable views gets a FragmentClickListener built from this fragment
        // and a different int (0 edit, 1 add water, 2 back), all with the same 200L argument to
        // ClickUtils.setOnClick; that int is the only thing telling the listeners apart.
        ClickUtils.setOnClick(200L, btnEdit, new FragmentClickListener(this, 0));
        ShapeTextView btnAddWater = fragmentHappyWaterBinding.btnAddWater;
        Intrinsics.checkNotNullExpressionValue(btnAddWater, "btnAddWater");
        HappyWaterStore.addPressEffect(btnAddWater, 0.9f);
        ClickUtils.setOnClick(200L, btnAddWater, new FragmentClickListener(this, 1));
        ImageView ivBack = fragmentHappyWaterBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ClickUtils.setOnClick(200L, ivBack, new FragmentClickListener(this, 2));
    }

    @Override
    public final void lazyLoad() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // banner request is only made with a host activity present.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        AdBannerHelper.show(14, activity, null, null);
    }

    @Override
    public final FragmentHappyWaterBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false; the root is cast to NestedScrollView
        // when the binding is built below.
        View inflate = layoutInflater.inflate(R.layout.fragment_happy_water, null, false);
        // i always holds the id being looked up, so a null lookup falls through to the throw with
        // that id; a layout lacking tv_today_water, for example, produces a message naming
        // tv_today_water.
        int i = R.id.btn_add_water;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.btn_add_water);
        if (shapeTextView != null) {
            i = R.id.btn_edit;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_edit);
            if (imageView != null) {
                i = R.id.iv_back;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                if (backButton != null) {
                    i = R.id.iv_cup;
                    // iv_cup and rl_top are only checked for presence; neither is passed to the
                    // binding constructor.
                    ImageView cupImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_cup);
                    if (cupImage != null) {
                        i = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                        if (recyclerView != null) {
                            i = R.id.rl_top;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                            if (relativeLayout != null) {
                                i = R.id.status_view;
                                View statusView = ViewBindings.findChildViewById(inflate, R.id.status_view);
                                if (statusView != null) {
                                    i = R.id.tv_target_water;
                                    TextView targetWaterText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_target_water);
                                    if (targetWaterText != null) {
                                        i = R.id.tv_today_water;
                                        TextView todayWaterText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_today_water);
                                        if (todayWaterText != null) {
                                            i = R.id.tv_today_water_count;
                                            TextView todayCountText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_today_water_count);
                                            if (todayCountText != null) {
                                                i = R.id.tv_today_water_left;
                                                TextView todayLeftText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_today_water_left);
                                                if (todayLeftText != null) {
                                                    i = R.id.wave_view;
                                                    WaveLoadingView waveLoadingView = (WaveLoadingView) ViewBindings.findChildViewById(inflate, R.id.wave_view);
                                                    if (waveLoadingView != null) {
                                                        return new FragmentHappyWaterBinding((NestedScrollView) inflate, shapeTextView, imageView, backButton, recyclerView, statusView, targetWaterText, todayWaterText, todayCountText, todayLeftText, waveLoadingView);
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Recomputes today's intake from HappyWaterStore and pushes it into each on-screen part:
     * target and remaining texts, total, entry counter, list and wave level.
     */
    public final void refreshWaterData() {
        // The stored entries are copied before filtering, and a null store list becomes an empty
        // one, which gives 0 ml and no rows.
        ArrayList list = new ArrayList();
        List drinkWaterList = HappyWaterStore.getDrinkWaterList();
        if (drinkWaterList != null) {
            list.addAll(drinkWaterList);
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An entry counts as today's when its time, formatted with DateFormats.dayFormat,
            // equals the string from HappyWaterStore.getToday(); the match is on formatted
            // strings, so both sides have to use the same day pattern.
            String day = DateFormatUtils.format(((DrinkWaterEntity) next).getTime(), DateFormats.dayFormat, "format(...)");
            String today = HappyWaterStore.getToday();
            if (Intrinsics.areEqual(day, today)) {
                arrayList.add(next);
            }
        }
        // Total of today's counts in ml; entries of 250 and 300 give 550.
        int i = 0;
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            i += ((DrinkWaterEntity) it2.next()).getCount();
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentHappyWaterBinding fragmentHappyWaterBinding = (FragmentHappyWaterBinding) viewBinding;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The target is drawn bold at 16dp with a normal 12dp ml suffix, both in #252525; the true
        // flag of AbsoluteSizeSpan makes the sizes density-independent.
        spannableStringBuilder.append(AppHelper.spanAll(String.valueOf(HappyWaterStore.getTargetWater()),
                new ForegroundColorSpan(Color.parseColor("#252525")), new AbsoluteSizeSpan(16, true), new StyleSpan(Typeface.BOLD)));
        spannableStringBuilder.append(AppHelper.spanAll("ml", new ForegroundColorSpan(Color.parseColor("#252525")),
                new AbsoluteSizeSpan(12, true), new StyleSpan(Typeface.NORMAL)));
        fragmentHappyWaterBinding.tvTargetWater.setText(new SpannedString(spannableStringBuilder));
        SpannableStringBuilder leftText = new SpannableStringBuilder();
        // Remaining never goes below zero: with a target of 2000, drinking 550 shows 1450ml and
        // drinking 2300 shows 0ml.
        leftText.append(AppHelper.spanAll(String.valueOf(Math.max(HappyWaterStore.getTargetWater() - i, 0)),
                new ForegroundColorSpan(Color.parseColor("#252525")), new AbsoluteSizeSpan(16, true), new StyleSpan(Typeface.BOLD)));
        leftText.append(AppHelper.spanAll("ml", new ForegroundColorSpan(Color.parseColor("#252525")),
                new AbsoluteSizeSpan(12, true), new StyleSpan(Typeface.NORMAL)));
        fragmentHappyWaterBinding.tvTodayWaterLeft.setText(new SpannedString(leftText));
        fragmentHappyWaterBinding.tvTodayWater.setText(i + "ml");
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentHappyWaterBinding fragmentHappyWaterBinding2 = (FragmentHappyWaterBinding) viewBinding2;
        // The counter embeds the number of today's entries, not the millilitre total.
        fragmentHappyWaterBinding2.tvTodayWaterCount.setText("今日喝水记录（" + arrayList.size() + "次）");
        ((DrinkWaterAdapter) this.adapter.getValue()).r(arrayList);
        // The percentage uses integer division and is then clamped to 5..100: 550 of 2000 gives
        // 27, 0 gives 5 so an empty day still shows a low level, and 2300 gives 115, which becomes
        // 100.
        fragmentHappyWaterBinding.waveView.setProgressValue(CommonUtils.clamp((i * 100) / HappyWaterStore.getTargetWater(), 5, 100));
    }
}
