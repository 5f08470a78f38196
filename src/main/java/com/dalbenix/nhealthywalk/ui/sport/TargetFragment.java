/*
 * Builds the targets screen from FragmentTargetBinding. initView pads the root below the status
 * bar, shows a fixed list of ten health tips through HealthTipAdapter when the configured channel
 * matches, wires click handlers and fills the target texts; lazyLoad places a banner ad in
 * adContainer. The water, step and calorie texts come from values kept in SpUtils and are rebuilt
 * by refreshTargetTexts at the end of initView and on every onResume, so changes made elsewhere
 * appear when the fragment returns. The config, label array and adapter are each created lazily
 * once per fragment instance and shared by these methods.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import kotlin.jvm.internal.Intrinsics;
import utils.UiUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.FragmentTargetBinding;
import com.dalbenix.nhealthywalk.entity.HealthTipBean;
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment;

import ads.AdBannerHelper;

import kotlin.LazyKt;

import config.AppConfig;

import handlers.ActivityProvider;
import handlers.ClickListener;
import handlers.FragmentLazyInitializer;
import handlers.LazyFactories;
import handlers.RecyclerSpacingConfig;

import app.exercise.detail.LazyInitializer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import listeners.TipsClickListener;

import recycler.RecyclerUtils;

import g7.ScreenUtils;

import app.util.SpUtils;

import viewutil.ClickUtils;

public final class TargetFragment extends BaseLazyFragment<FragmentTargetBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Indexes the array from targetLabelsLazy in initView. It starts at 0 and must stay within
     * that array's length, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public int selectedIndex;
    /**
     * Holds the AppConfig whose channel decides in initView whether the health tips list is shown.
     * It is created in SYNCHRONIZED mode, so concurrent first reads still build it only once.
     */
    public final Lazy configLazy;
    /**
     * Supplies the labels for mustTipsTv. It is read through a cast, so the factory must yield a
     * String[].
     */
    public final Lazy targetLabelsLazy;
    /**
     * Backs getAdapter, so every call in initView works on the same HealthTipAdapter instance: the
     * one that is also set on the RecyclerView.
     */
    public final Lazy adapterLazy;

    /**
     * Only creates lazy holders and runs none of their initializers, so constructing the fragment
     * does no config or adapter work.
     */
    public TargetFragment() {
        ActivityProvider activity = new ActivityProvider(this, 5);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentLazyInitializer(this, activity, 3));
        configLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 4));
        targetLabelsLazy = LazyKt.lazy(LazyFactories.TARGET_LABELS);
        adapterLazy = LazyKt.lazy(LazyFactories.ADAPTER_FACTORY);
    }

    @Override
    public final void initData() {
    }

    /**
     * Needs the binding to exist. Each section re-reads this.binding and passes it through
     * Intrinsics.checkNotNull, which throws if it is null. The steps run in this order: root
     * padding, the channel-only tips list, click wiring, the label text, then refreshTargetTexts.
     */
    @Override
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentTargetBinding targetBinding = (FragmentTargetBinding) viewBinding;
        View root = targetBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Top padding is the status bar height plus UiUtils.dpToPx(10), so content starts below the status
        // bar. The root's own top padding is replaced and the other three sides are kept.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext());
        statusBarHeight += UiUtils.dpToPx(10);
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
        // Channel "005" shows the health tips list instead of the target section
        boolean isSpecialChannel = Intrinsics.areEqual(((AppConfig) configLazy.getValue()).getChannel(), "005");
        if (isSpecialChannel) {
            ViewBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            FragmentTargetBinding targetBinding2 = (FragmentTargetBinding) viewBinding2;
            ImageView btnKnowledge = targetBinding2.btnKnowledge;
            Intrinsics.checkNotNullExpressionValue(btnKnowledge, "btnKnowledge");
            ClickUtils.hide(btnKnowledge);
            LinearLayout llTarget = targetBinding2.llTarget;
            Intrinsics.checkNotNullExpressionValue(llTarget, "llTarget");
            ClickUtils.hide(llTarget);
            ShapeLinearLayout slHealthTips = targetBinding2.slHealthTips;
            Intrinsics.checkNotNullExpressionValue(slHealthTips, "slHealthTips");
            ClickUtils.show(slHealthTips);
            RecyclerView recyclerView = targetBinding2.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            ClickUtils.show(recyclerView);
            getAdapter().b(R.id.ll_expand);
            RecyclerUtils.init(recyclerView);
            RecyclerUtils.addSpacing(recyclerView, RecyclerSpacingConfig.DEFAULT_SPACING);
            // Both the adapter and a LinearLayoutManager are set here, because a RecyclerView lays
            // out no rows until it has a layout manager.
            recyclerView.setAdapter(getAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            getAdapter().i = new listeners.ScreenListener(this, 28);
            // Ten tips with fixed titles and contents are built in display order, each with false
            // as its third argument. The list is handed to the adapter on the last line of this
            // block.
            ArrayList<HealthTipBean> tips = new ArrayList<>();
            tips.add(new HealthTipBean("热身运动的重要性", "热身运动是任何体育活动前不可或缺的一环。它不仅能够提高身体的温度，使肌肉更加柔软灵活，还能促进血液循环，为接下来的运动做好准备。正确的热身应该包括全身主要肌肉群的轻度活动，如慢跑、动态拉伸等。通过热身，我们可以减少运动损伤的风险，提高运动表现，并加速运动后的恢复过程。", false, 4, null));
            tips.add(new HealthTipBean("拉伸运动的正确方法", "拉伸运动对于保持肌肉和关节的灵活性至关重要。正确的拉伸方法应该是缓慢、有控制的，避免突然的、过度的动作。静态拉伸，即在保持某个姿势的情况下拉伸肌肉，是运动前后常用的拉伸方式。每个拉伸动作应持续15-30秒，并注意呼吸顺畅。避免在拉伸时感到疼痛，因为过度的拉伸可能会造成伤害。", false, 4, null));
            tips.add(new HealthTipBean("有氧运动与无氧运动的区别", "有氧运动和无氧运动是两种基本的运动类型。有氧运动，如跑步、游泳和骑自行车，主要依赖氧气来提供能量，有助于提高心肺功能和耐力。而无氧运动，如举重和冲刺，则主要依赖肌肉中的糖原来快速产生能量，有助于增强肌肉力量和爆发力。了解这两种运动类型的区别，可以帮助我们更科学地制定运动计划。", false, 4, null));
            tips.add(new HealthTipBean("运动后的恢复与营养", "运动后的恢复是提升体能和避免运动损伤的关键。恢复过程包括休息、补充能量和修复肌肉。运动后30分钟内，是补充营养的黄金时期，此时摄入适量的蛋白质和碳水化合物有助于肌肉的恢复和生长。此外，充足的睡眠和适当的按摩也是恢复的重要手段。", false, 4, null));
            tips.add(new HealthTipBean("跑步的正确姿势", "正确的跑步姿势对于提高跑步效率和减少受伤风险至关重要。跑步时，应保持身体略微前倾，双臂自然摆动，脚步轻盈，着地时膝盖微弯。同时，注意呼吸的节奏，通常建议采用鼻吸口呼的方式，保持呼吸顺畅。通过调整跑步姿势，我们可以更有效地利用能量，减少不必要的体力消耗。", false, 4, null));
            tips.add(new HealthTipBean("游泳的全身锻炼效果", "游泳是一种全身性的运动，能够锻炼到身体的各个部位。在水中，由于水的阻力和浮力作用，游泳能够增强肌肉力量、提高心肺功能和柔韧性。不同的泳姿还能针对性地锻炼不同的肌肉群，如自由泳主要锻炼上肢和核心肌群，蛙泳则有助于增强大腿和臀部的力量。", false, 4, null));
            tips.add(new HealthTipBean("瑜伽的益处与适合人群", "瑜伽是一种结合了身体锻炼和精神修养的运动。它不仅能够增强身体的柔韧性、力量和平衡感，还能缓解压力、提高注意力和睡眠质量。瑜伽适合各种年龄段和身体状况的人群，无论是初学者还是经验丰富的练习者，都能从中找到适合自己的练习方式。", false, 4, null));
            tips.add(new HealthTipBean("力量训练中的渐进超负荷原则", "渐进超负荷原则是力量训练中的基本原则之一。它指的是逐渐增加训练的强度、次数或时间，以刺激肌肉的生长和力量的提升。通过遵循这一原则，我们可以确保每次训练都能对肌肉产生新的刺激，从而不断进步。同时，也要注意避免过度训练，以免造成肌肉损伤或过度疲劳。", false, 4, null));
            tips.add(new HealthTipBean("运动中的水分补充策略", "水分是运动过程中不可或缺的资源。在运动前、中、后都要及时补充水分，以保持身体的水平衡。运动前可以适量饮水，运动中每隔15-20分钟补充少量水分，运动后也要及时补充水分和电解质。注意避免在运动过程中一次性大量饮水，以免影响消化和运动表现。", false, 4, null));
            tips.add(new HealthTipBean("运动与心理健康的关系", "运动不仅能够改善身体健康，还能对心理健康产生积极影响。通过运动，我们可以释放压力、缓解焦虑和抑郁情绪，提高自信心和幸福感。同时，运动还能促进大脑的健康和认知功能的发展。因此，将运动融入日常生活中，不仅有助于身体健康，还能提升我们的心理素质和生活质量。", false, 4, null));
            getAdapter().r(tips);
        }
        // These handlers are wired for every channel, including btnKnowledge, which the channel
        // branch above has passed to ClickUtils.hide.
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentTargetBinding targetBinding3 = (FragmentTargetBinding) viewBinding3;
        ImageView btnKnowledge2 = targetBinding3.btnKnowledge;
        Intrinsics.checkNotNullExpressionValue(btnKnowledge2, "btnKnowledge");
        // All five views use the same 200L argument and a ClickListener built with this fragment.
        // The listeners differ only by the integer passed, 0 through 4.
        ClickUtils.setDebouncedClick(200L, btnKnowledge2, new ClickListener(this, 0));
        ShapeLinearLayout rlWater = targetBinding3.rlWater;
        Intrinsics.checkNotNullExpressionValue(rlWater, "rlWater");
        ClickUtils.setDebouncedClick(200L, rlWater, new ClickListener(this, 1));
        ShapeLinearLayout rlStep = targetBinding3.rlStep;
        Intrinsics.checkNotNullExpressionValue(rlStep, "rlStep");
        ClickUtils.setDebouncedClick(200L, rlStep, new ClickListener(this, 2));
        ShapeLinearLayout rlCalories = targetBinding3.rlCalories;
        Intrinsics.checkNotNullExpressionValue(rlCalories, "rlCalories");
        ClickUtils.setDebouncedClick(200L, rlCalories, new ClickListener(this, 3));
        ImageView btnAddWater = targetBinding3.btnAddWater;
        Intrinsics.checkNotNullExpressionValue(btnAddWater, "btnAddWater");
        ClickUtils.setDebouncedClick(200L, btnAddWater, new ClickListener(this, 4));
        // With selectedIndex at its starting value of 0, this shows the array's first entry. The
        // text is set only here; refreshTargetTexts does not update it.
        String label = ((String[]) targetLabelsLazy.getValue())[selectedIndex];
        targetBinding3.mustTipsTv.setText(label);
        TextView mustTipsAny = targetBinding3.mustTipsAny;
        Intrinsics.checkNotNullExpressionValue(mustTipsAny, "mustTipsAny");
        // The listener receives this fragment and the binding captured in this call, not a fresh
        // lookup made at click time.
        ClickUtils.setDebouncedClick(200L, mustTipsAny, new TipsClickListener(11, this, targetBinding3));
        // Fills the target texts on first display; onResume calls it again on every return.
        refreshTargetTexts();
    }

    /**
     * Places a banner ad in adContainer through AdBannerHelper.show. requireActivity throws if the
     * fragment is not attached, so this must run while it is.
     */
    @Override
    public final void lazyLoad() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FrameLayout adContainer = ((FragmentTargetBinding) viewBinding).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdBannerHelper.show(activity, adContainer, null, 28);
    }

    /**
     * Inflates fragment_target and looks up each required child by ID in a fixed order. i is set
     * to each ID just before its lookup, so when a lookup returns null, i still holds that ID and
     * the thrown NullPointerException names it. For example, if btn_knowledge is absent, i equals
     * R.id.btn_knowledge when the nesting falls through, and the message ends with that resource's
     * name.
     */
    @Override
    public final FragmentTargetBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // later becomes the binding root through a cast to NestedScrollView. The layout's top
        // element must therefore be a NestedScrollView.
        View inflate = inflater.inflate(R.layout.fragment_target, null, false);
        int i = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
        if (adContainer != null) {
            i = R.id.btn_add_water;
            ImageView btnAddWater = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_add_water);
            if (btnAddWater != null) {
                i = R.id.btn_knowledge;
                ImageView btnKnowledge = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_knowledge);
                if (btnKnowledge != null) {
                    i = R.id.ll_root;
                    // ll_root must exist but is not kept in the binding
                    if (ViewBindings.findChildViewById(inflate, R.id.ll_root) != null) {
                        i = R.id.ll_target;
                        LinearLayout llTarget = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_target);
                        if (llTarget != null) {
                            i = R.id.must_tips_any;
                            TextView mustTipsAny = (TextView) ViewBindings.findChildViewById(inflate, R.id.must_tips_any);
                            if (mustTipsAny != null) {
                                i = R.id.must_tips_tv;
                                TextView mustTipsTv = (TextView) ViewBindings.findChildViewById(inflate, R.id.must_tips_tv);
                                if (mustTipsTv != null) {
                                    i = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        i = R.id.rl_calories;
                                        ShapeLinearLayout rlCalories = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_calories);
                                        if (rlCalories != null) {
                                            i = R.id.rl_step;
                                            ShapeLinearLayout rlStep = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_step);
                                            if (rlStep != null) {
                                                i = R.id.rl_water;
                                                ShapeLinearLayout rlWater = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_water);
                                                if (rlWater != null) {
                                                    i = R.id.sl_health_tips;
                                                    ShapeLinearLayout slHealthTips = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sl_health_tips);
                                                    if (slHealthTips != null) {
                                                        i = R.id.tv_calories;
                                                        TextView tvCalories = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_calories);
                                                        if (tvCalories != null) {
                                                            i = R.id.tv_step;
                                                            TextView tvStep = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_step);
                                                            if (tvStep != null) {
                                                                i = R.id.tv_water;
                                                                TextView tvWater = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_water);
                                                                if (tvWater != null) {
                                                                    // All fourteen child views were found and are passed
                                                                    // after the root in this order. ll_root was only
                                                                    // checked for presence and is not passed.
                                                                    return new FragmentTargetBinding((NestedScrollView) inflate, adContainer, btnAddWater, btnKnowledge, llTarget, mustTipsAny, mustTipsTv, recyclerView, rlCalories, rlStep, rlWater, slHealthTips, tvCalories, tvStep, tvWater);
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
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the ID held in i into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the single adapter held by adapterLazy, built by ADAPTER_FACTORY on the first call.
     */
    public final HealthTipAdapter getAdapter() {
        return (HealthTipAdapter) adapterLazy.getValue();
    }

    /**
     * Refreshes the three target texts each time the fragment resumes, so values changed in
     * SpUtils while it was away are shown. This relies on the binding still existing at that
     * point.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshTargetTexts();
    }

    /**
     * Reads everything from SpUtils on each call and never caches it. It needs a live binding:
     * calling it after the view is destroyed would fail at Intrinsics.checkNotNull.
     */
    public final void refreshTargetTexts() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentTargetBinding targetBinding = (FragmentTargetBinding) viewBinding;
        // Each of the three targets follows the same rule. When its stored init flag is true, the
        // text is SpUtils.formatProgress(current, target); otherwise it is a fixed prefix, the
        // target number and a unit suffix. For example, with the water flag false and a water
        // target of 8, the text is the prefix, then 8, then the cup suffix. Flags default to false
        // when the key has no stored value.
        boolean boolValue = ((Boolean) SpUtils.getValue(Boolean.FALSE, "NSTEP_TARGETWATER_INIT")).booleanValue();
        CharSequence string = boolValue ? SpUtils.formatProgress(Integer.valueOf(SpUtils.getWaterCount()), Integer.valueOf(SpUtils.getTargetWater())) : "当前目标" + SpUtils.getTargetWater() + "杯";
        targetBinding.tvWater.setText(string);
        ImageView imageView = targetBinding.btnAddWater;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnAddWater");
        // The add-water button's visibility follows the same water init flag, read from SpUtils
        // again here rather than taken from boolValue.
        ClickUtils.setVisible(imageView, (Boolean) SpUtils.getValue(Boolean.FALSE, "NSTEP_TARGETWATER_INIT"));
        if (((Boolean) SpUtils.getValue(Boolean.FALSE, "NSTEP_TARGETSTEPS_INIT")).booleanValue()) {
            // Current steps default to 0 when NSTEP_STEPS has no stored value, so a set step
            // target with no recorded steps passes 0 and the target to formatProgress.
            string = SpUtils.formatProgress(Integer.valueOf(((Number) SpUtils.getValue(Integer.valueOf(0), "NSTEP_STEPS")).intValue()), Integer.valueOf(SpUtils.getTargetSteps()));
        } else {
            string = "当前目标" + SpUtils.getTargetSteps() + "步";
        }
        targetBinding.tvStep.setText(string);
        if (((Boolean) SpUtils.getValue(Boolean.FALSE, "NSTEP_TARGETCALORIES_INIT")).booleanValue()) {
            // Calories follow the step branch, with NSTEP_CALORIES defaulting to 0 and the calorie
            // suffix used in the fallback text.
            string = SpUtils.formatProgress(Integer.valueOf(((Number) SpUtils.getValue(Integer.valueOf(0), "NSTEP_CALORIES")).intValue()), Integer.valueOf(SpUtils.getTargetCalories()));
        } else {
            string = "当前目标" + SpUtils.getTargetCalories() + "卡";
        }
        targetBinding.tvCalories.setText(string);
    }
}
