/*
 * Shows one exercise-advice topic as a scrolling list of styled text rows, picked by the integer
 * "type" extra of the launching intent. The base activity first calls inflateBinding to look up
 * the views. setupViews then reads the type, sets up the status bar and back button, and attaches
 * a lazily created adapter to the RecyclerView. initData then sets the header title and top icon
 * and hands one DetailItem list to that same adapter. Types 0, 1, 2 and 4 take ready-made lists
 * from static ExerciseDetailItems methods. Types 3 and 5 build their rows inline from string,
 * dimension and color resources.
 */
package com.dalbenix.nhealthywalk.ui.exercise;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import content.ExerciseAdapterFactory;
import app.exercise.detail.ExerciseDetailItems;
import app.exercise.detail.LazyInitializer;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import utils.CommonUtils;
import utils.UiUtils;
import com.bytedance.msdk.adapter.baidu.DimenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityExerciseClassDetailBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import g9.AppResources;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import listener.ClickListener;

import model.DetailItem;
import kotlin.LazyKt;

/**
 * Screen for a single topic, with ActivityExerciseClassDetailBinding as its view binding. The two
 * Lazy fields hold the state the lifecycle methods share: the detail-items helper and the list
 * adapter. exerciseType links setupViews, which writes it, to initData, which branches on it.
 * Because both Lazy fields are final and created on first access, the helper and adapter exist at
 * most once per activity instance.
 */
public final class ExerciseClassDetailActivity extends BaseActivity<ActivityExerciseClassDetailBinding> {

    /**
     * Holds the ExerciseDetailItems helper, built on first getValue by LazyInitializer(this, 0).
     * SYNCHRONIZED mode means concurrent first calls still run the initializer only once.
     * getContentHelper casts the value to ExerciseDetailItems, so the initializer must produce
     * that type or the cast throws ClassCastException.
     */
    public final Lazy contentHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 0));
    /**
     * -1 means no topic. It is the default here and also the fallback when the intent has no
     * "type" extra. For -1 and any value outside 0..5, initData leaves the title, icon and list
     * as they are.
     */
    public int exerciseType = -1;

    /**
     * The adapter is created lazily on the first getAdapter() call. That happens in setupViews
     * when it is attached to the RecyclerView, so initData always fills the same instance the
     * list shows.
     */
    public final Lazy adapter = LazyKt.lazy(ExerciseAdapterFactory.INSTANCE);

    /**
     * Casts the lazily built value to ExerciseClassDetailAdapter on every call. A factory that
     * produced another adapter type would fail here with ClassCastException, on the first call
     * from setupViews.
     */
    public final ExerciseClassDetailAdapter getAdapter() {
        return (ExerciseClassDetailAdapter) adapter.getValue();
    }

    @Override
    public final void initData() {
        // Branches on the type that setupViews stored. Each handled branch sets tvTitle to a fixed
        // string, sets or clears ivTopIcon, then passes one list of DetailItem rows to the
        // adapter's r method and returns. The checks run in the order 0, 1, 2, 3, then a test for
        // not-4 that covers 5 and all other values, and finally the type-4 code at the end.
        int exerciseType = this.exerciseType;
        // Type 0 uses a fixed title and the prebuilt safeRulerItems list.
        if (exerciseType == 0) {
            getBinding().tvTitle.setText("运动安全守则");
            // Resource id 0 names no drawable, so this topic sets no top icon image. Types 4 and 5
            // are the only ones that pass a real drawable.
            getBinding().ivTopIcon.setImageResource(0);
            BaseQuickAdapter adapter = getAdapter();
            // The result is discarded. The call only makes sure the lazy helper has been created
            // before the rows are fetched, because the rows themselves come from a static method
            // on ExerciseDetailItems.
            getContentHelper().getClass();
            adapter.r(ExerciseDetailItems.safeRulerItems());
            return;
        }
        // Type 1 follows the same pattern as type 0 with its own fixed title and the
        // winterTipItems list, and also sets no top icon.
        if (exerciseType == 1) {
            getBinding().tvTitle.setText("冬季运动安全注意事项");
            getBinding().ivTopIcon.setImageResource(0);
            BaseQuickAdapter adapter2 = getAdapter();
            getContentHelper().getClass();
            adapter2.r(ExerciseDetailItems.winterTipItems());
            return;
        }
        // Type 2 follows the same pattern with the summerTipItems list.
        if (exerciseType == 2) {
            getBinding().tvTitle.setText("夏季运动安全注意事项");
            getBinding().ivTopIcon.setImageResource(0);
            BaseQuickAdapter adapter3 = getAdapter();
            getContentHelper().getClass();
            adapter3.r(ExerciseDetailItems.summerTipItems());
            return;
        }
        // Type 3 builds its rows inline instead of taking a prebuilt list, with no top icon. There
        // are five title/content pairs, each read from the numbered body_hot string resources 1 to
        // 5.
        if (exerciseType == 3) {
            getBinding().tvTitle.setText("运动前热身指南");
            getBinding().ivTopIcon.setImageResource(0);
            BaseQuickAdapter adapter4 = getAdapter();
            getContentHelper().getClass();
            // The 21 slots are filled in this order: two leading spacers, then for k = 1..5 a
            // title at index 4k-2, a 10dp spacer at 4k-1 and the content at 4k, with 20dp spacers
            // at 4k+1 between pairs. For k = 5 the title lands at 18 and the content at 20, which
            // is the last slot. A new pair would need four more slots, and the array size must
            // grow to match, or the unfilled entries stay null in the list.
            DetailItem[] hotItems = new DetailItem[21];
            // Rows built with first argument 2 have no text, only a height from UiUtils.dpToPx(...). This
            // first one also carries the window background color. Every later spacer passes color
            // 0.
            hotItems[0] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(8), ContextCompat.getColor(AppHelper.getAppContext(), R.color.windowBackgroundColor), 510);
            // A 20dp gap separates the 8dp colored strip from the first title. This spacer and the
            // ones after it all pass 1534 as the last argument. Only the first spacer passes 510,
            // matching its extra color argument.
            hotItems[1] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
            // Every pair repeats the same lookups: a numbered string, the shared title or content
            // text size, the title or content color, and margin_start_1 with margin_end. Changing
            // one of those shared dimension or color resources restyles all five pairs at once.
            String title1 = UiUtils.getString(R.string.exercise_class_detail_body_hot_title_1);
            float titleSize1 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
            Resources titleRes1 = AppResources.getResources();
            int titleStart1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int titleEnd1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            // Kotlin's Intrinsics.checkNotNull throws NullPointerException if the string lookup
            // returned null. This stops the method before a row with null text is built, so the
            // list is never passed to the adapter.
            Intrinsics.checkNotNull(title1);
            // Title rows pass type 0, the text, the title color and size, start and end margins,
            // true in the seventh argument and 1920 last. Content rows differ only in using the
            // content color and size, false in that flag and 1984 last. Keep these argument
            // patterns in step if the DetailItem constructor changes.
            hotItems[2] = new DetailItem(0, title1, titleRes1.getColor(R.color.exercise_class_detail_item_title), titleSize1, titleStart1, titleEnd1, true, 0, false, 0, 0, 1920);
            // The 10dp spacer sits between a title and its own content. The 20dp spacers separate
            // one pair from the next.
            hotItems[3] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
            String content1 = UiUtils.getString(R.string.exercise_class_detail_body_hot_content_1);
            float contentSize1 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
            Resources contentRes1 = AppResources.getResources();
            int contentStart1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int contentEnd1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(content1);
            // Content row for pair 1, using the content color and text size with the same start
            // and end margins as its title, so the text lines up under the heading.
            hotItems[4] = new DetailItem(0, content1, contentRes1.getColor(R.color.exercise_class_detail_item_content), contentSize1, contentStart1, contentEnd1, false, 0, false, 0, 0, 1984);
            // Group separator, which gives the layout title, 10dp, content, then 20dp before the
            // next title.
            hotItems[5] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
            // Pair 2 repeats the steps of pair 1 with the _2 string resources. Pairs 3, 4 and 5
            // below do the same with their own numbered strings and array slots.
            String title2 = UiUtils.getString(R.string.exercise_class_detail_body_hot_title_2);
            float titleSize2 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
            Resources titleRes2 = AppResources.getResources();
            int titleStart2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int titleEnd2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(title2);
            hotItems[6] = new DetailItem(0, title2, titleRes2.getColor(R.color.exercise_class_detail_item_title), titleSize2, titleStart2, titleEnd2, true, 0, false, 0, 0, 1920);
            hotItems[7] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
            String content2 = UiUtils.getString(R.string.exercise_class_detail_body_hot_content_2);
            float contentSize2 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
            Resources contentRes2 = AppResources.getResources();
            int contentStart2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int contentEnd2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(content2);
            hotItems[8] = new DetailItem(0, content2, contentRes2.getColor(R.color.exercise_class_detail_item_content), contentSize2, contentStart2, contentEnd2, false, 0, false, 0, 0, 1984);
            hotItems[9] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
            String title3 = UiUtils.getString(R.string.exercise_class_detail_body_hot_title_3);
            float titleSize3 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
            Resources titleRes3 = AppResources.getResources();
            int titleStart3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int titleEnd3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(title3);
            hotItems[10] = new DetailItem(0, title3, titleRes3.getColor(R.color.exercise_class_detail_item_title), titleSize3, titleStart3, titleEnd3, true, 0, false, 0, 0, 1920);
            hotItems[11] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
            String content3 = UiUtils.getString(R.string.exercise_class_detail_body_hot_content_3);
            float contentSize3 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
            Resources contentRes3 = AppResources.getResources();
            int contentStart3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int contentEnd3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(content3);
            hotItems[12] = new DetailItem(0, content3, contentRes3.getColor(R.color.exercise_class_detail_item_content), contentSize3, contentStart3, contentEnd3, false, 0, false, 0, 0, 1984);
            hotItems[13] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
            String title4 = UiUtils.getString(R.string.exercise_class_detail_body_hot_title_4);
            float titleSize4 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
            Resources titleRes4 = AppResources.getResources();
            int titleStart4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int titleEnd4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(title4);
            hotItems[14] = new DetailItem(0, title4, titleRes4.getColor(R.color.exercise_class_detail_item_title), titleSize4, titleStart4, titleEnd4, true, 0, false, 0, 0, 1920);
            hotItems[15] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
            String content4 = UiUtils.getString(R.string.exercise_class_detail_body_hot_content_4);
            float contentSize4 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
            Resources contentRes4 = AppResources.getResources();
            int contentStart4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int contentEnd4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(content4);
            hotItems[16] = new DetailItem(0, content4, contentRes4.getColor(R.color.exercise_class_detail_item_content), contentSize4, contentStart4, contentEnd4, false, 0, false, 0, 0, 1984);
            hotItems[17] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
            String title5 = UiUtils.getString(R.string.exercise_class_detail_body_hot_title_5);
            float titleSize5 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
            Resources titleRes5 = AppResources.getResources();
            int titleStart5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int titleEnd5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(title5);
            hotItems[18] = new DetailItem(0, title5, titleRes5.getColor(R.color.exercise_class_detail_item_title), titleSize5, titleStart5, titleEnd5, true, 0, false, 0, 0, 1920);
            hotItems[19] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
            String content5 = UiUtils.getString(R.string.exercise_class_detail_body_hot_content_5);
            float contentSize5 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
            Resources contentRes5 = AppResources.getResources();
            int contentStart5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
            int contentEnd5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
            Intrinsics.checkNotNull(content5);
            // Pair 5's content is the final row. No trailing spacer follows, so the list ends
            // right after the last text.
            hotItems[20] = new DetailItem(0, content5, contentRes5.getColor(R.color.exercise_class_detail_item_content), contentSize5, contentStart5, contentEnd5, false, 0, false, 0, 0, 1984);
            // Arrays.asList returns a fixed-size list backed by hotItems. Code that later tries to
            // add or remove rows on this exact list object would get
            // UnsupportedOperationException.
            adapter4.r(Arrays.asList(hotItems));
            return;
        }
        // Type 4 skips this block and reaches the code after it at the end of the method. Inside,
        // 5 gets its own branch, and every other value, including -1, falls to the bare return
        // without touching the title, icon or adapter.
        if (exerciseType != 4) {
            // Type 5 shows twelve question/answer pairs from the numbered breathe_problem string
            // resources 1 to 12. It uses the breathe_problem top icon drawable and builds its rows
            // inline like type 3.
            if (exerciseType == 5) {
                getBinding().tvTitle.setText("训练常见问题");
                getBinding().ivTopIcon.setImageResource(R.drawable.ic_exercise_class_detail_breathe_problem_top_icon);
                BaseQuickAdapter adapter5 = getAdapter();
                getContentHelper().getClass();
                // The 48 slots are filled in this order: one leading 28dp spacer, then for k =
                // 1..12 a title at 4k-3, a 10dp spacer at 4k-2 and the content at 4k-1, with 20dp
                // spacers at 4k between pairs. For k = 12 that gives the title at 45 and the
                // content at 47, the last slot. So the count is 1 + 12×3 + 11 = 48.
                DetailItem[] problemItems = new DetailItem[48];
                // Unlike type 3, the leading spacer is a single 28dp row and passes no background
                // color.
                problemItems[0] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(28), 0, 1534);
                String title1 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_1);
                // For this first title, titleRes1 is used only for the line color. The text color
                // comes from a separate getResources call on the next lines. Later titles take
                // both colors from one Resources object.
                Resources titleRes1 = AppResources.getResources();
                float titleSize1 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                int titleColor1 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_title);
                int titleStart1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title1);
                // Problem titles differ from type-3 titles in three ways: a second color from
                // breathe_problem_title_line in the eighth argument, true in the ninth, and 1536
                // as the last argument instead of 1920. Everything else matches the title pattern
                // above.
                problemItems[1] = new DetailItem(0, title1, titleColor1, titleSize1, titleStart1, titleEnd1, true, titleRes1.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[2] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content1 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_1);
                float contentSize1 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor1 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                // Answers are indented with margin_start_2, while their titles keep
                // margin_start_1. This is the one layout difference from the type-3 content rows,
                // which use margin_start_1 for both.
                int contentStart1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd1 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content1);
                // Apart from that start margin, answer rows use the same content row pattern as
                // type 3, including 1984 as the last argument.
                problemItems[3] = new DetailItem(0, content1, contentColor1, contentSize1, contentStart1, contentEnd1, false, 0, false, 0, 0, 1984);
                // 20dp separator before the next question, matching the group spacing of type 3.
                problemItems[4] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                // Pair 2 repeats pair 1 with the _2 resources, except that both title colors now
                // come from titleRes2. Pairs 3 to 12 follow the same steps with their own numbered
                // resources and slots.
                String title2 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_2);
                float titleSize2 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes2 = AppResources.getResources();
                int titleStart2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title2);
                // Same title row shape as slot 1: title color, title size, margin_start_1, the
                // line color and the trailing true flag.
                problemItems[5] = new DetailItem(0, title2, titleRes2.getColor(R.color.exercise_class_detail_item_title), titleSize2, titleStart2, titleEnd2, true, titleRes2.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[6] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content2 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_2);
                float contentSize2 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor2 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd2 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content2);
                problemItems[7] = new DetailItem(0, content2, contentColor2, contentSize2, contentStart2, contentEnd2, false, 0, false, 0, 0, 1984);
                problemItems[8] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title3 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_3);
                float titleSize3 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes3 = AppResources.getResources();
                int titleStart3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title3);
                problemItems[9] = new DetailItem(0, title3, titleRes3.getColor(R.color.exercise_class_detail_item_title), titleSize3, titleStart3, titleEnd3, true, titleRes3.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[10] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content3 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_3);
                float contentSize3 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor3 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd3 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content3);
                problemItems[11] = new DetailItem(0, content3, contentColor3, contentSize3, contentStart3, contentEnd3, false, 0, false, 0, 0, 1984);
                problemItems[12] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title4 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_4);
                float titleSize4 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes4 = AppResources.getResources();
                int titleStart4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title4);
                problemItems[13] = new DetailItem(0, title4, titleRes4.getColor(R.color.exercise_class_detail_item_title), titleSize4, titleStart4, titleEnd4, true, titleRes4.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[14] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content4 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_4);
                float contentSize4 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor4 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd4 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content4);
                problemItems[15] = new DetailItem(0, content4, contentColor4, contentSize4, contentStart4, contentEnd4, false, 0, false, 0, 0, 1984);
                problemItems[16] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title5 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_5);
                float titleSize5 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes5 = AppResources.getResources();
                int titleStart5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title5);
                problemItems[17] = new DetailItem(0, title5, titleRes5.getColor(R.color.exercise_class_detail_item_title), titleSize5, titleStart5, titleEnd5, true, titleRes5.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[18] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content5 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_5);
                float contentSize5 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor5 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd5 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content5);
                problemItems[19] = new DetailItem(0, content5, contentColor5, contentSize5, contentStart5, contentEnd5, false, 0, false, 0, 0, 1984);
                problemItems[20] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title6 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_6);
                float titleSize6 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes6 = AppResources.getResources();
                int titleStart6 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd6 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title6);
                problemItems[21] = new DetailItem(0, title6, titleRes6.getColor(R.color.exercise_class_detail_item_title), titleSize6, titleStart6, titleEnd6, true, titleRes6.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[22] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content6 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_6);
                float contentSize6 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor6 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart6 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd6 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content6);
                problemItems[23] = new DetailItem(0, content6, contentColor6, contentSize6, contentStart6, contentEnd6, false, 0, false, 0, 0, 1984);
                problemItems[24] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title7 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_7);
                float titleSize7 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes7 = AppResources.getResources();
                int titleStart7 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd7 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title7);
                problemItems[25] = new DetailItem(0, title7, titleRes7.getColor(R.color.exercise_class_detail_item_title), titleSize7, titleStart7, titleEnd7, true, titleRes7.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[26] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content7 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_7);
                float contentSize7 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor7 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart7 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd7 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content7);
                // Pair 7 content, slot 27 = 4×7−1, confirming the 4k−1 rule for answers.
                problemItems[27] = new DetailItem(0, content7, contentColor7, contentSize7, contentStart7, contentEnd7, false, 0, false, 0, 0, 1984);
                problemItems[28] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title8 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_8);
                float titleSize8 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes8 = AppResources.getResources();
                int titleStart8 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd8 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title8);
                problemItems[29] = new DetailItem(0, title8, titleRes8.getColor(R.color.exercise_class_detail_item_title), titleSize8, titleStart8, titleEnd8, true, titleRes8.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[30] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content8 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_8);
                float contentSize8 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor8 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart8 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd8 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content8);
                problemItems[31] = new DetailItem(0, content8, contentColor8, contentSize8, contentStart8, contentEnd8, false, 0, false, 0, 0, 1984);
                problemItems[32] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title9 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_9);
                float titleSize9 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes9 = AppResources.getResources();
                int titleStart9 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd9 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title9);
                problemItems[33] = new DetailItem(0, title9, titleRes9.getColor(R.color.exercise_class_detail_item_title), titleSize9, titleStart9, titleEnd9, true, titleRes9.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[34] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content9 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_9);
                float contentSize9 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor9 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart9 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd9 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content9);
                problemItems[35] = new DetailItem(0, content9, contentColor9, contentSize9, contentStart9, contentEnd9, false, 0, false, 0, 0, 1984);
                problemItems[36] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title10 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_10);
                float titleSize10 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes10 = AppResources.getResources();
                int titleStart10 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd10 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title10);
                // Question 10 sits at slot 37 = 4×10−3, the same rule as every other question row.
                problemItems[37] = new DetailItem(0, title10, titleRes10.getColor(R.color.exercise_class_detail_item_title), titleSize10, titleStart10, titleEnd10, true, titleRes10.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[38] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content10 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_10);
                float contentSize10 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor10 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart10 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd10 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content10);
                problemItems[39] = new DetailItem(0, content10, contentColor10, contentSize10, contentStart10, contentEnd10, false, 0, false, 0, 0, 1984);
                problemItems[40] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title11 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_11);
                float titleSize11 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes11 = AppResources.getResources();
                int titleStart11 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd11 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title11);
                problemItems[41] = new DetailItem(0, title11, titleRes11.getColor(R.color.exercise_class_detail_item_title), titleSize11, titleStart11, titleEnd11, true, titleRes11.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[42] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content11 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_11);
                float contentSize11 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor11 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart11 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd11 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content11);
                problemItems[43] = new DetailItem(0, content11, contentColor11, contentSize11, contentStart11, contentEnd11, false, 0, false, 0, 0, 1984);
                problemItems[44] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
                String title12 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_title_12);
                float titleSize12 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
                Resources titleRes12 = AppResources.getResources();
                int titleStart12 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
                int titleEnd12 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(title12);
                problemItems[45] = new DetailItem(0, title12, titleRes12.getColor(R.color.exercise_class_detail_item_title), titleSize12, titleStart12, titleEnd12, true, titleRes12.getColor(R.color.exercise_class_detail_item_breathe_problem_title_line), true, 0, 0, 1536);
                problemItems[46] = new DetailItem(2, null, 0, 0.0f, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
                String content12 = UiUtils.getString(R.string.exercise_class_detail_breathe_problem_content_12);
                float contentSize12 = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
                int contentColor12 = AppResources.getResources().getColor(R.color.exercise_class_detail_item_content);
                int contentStart12 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
                int contentEnd12 = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
                Intrinsics.checkNotNull(content12);
                // Answer 12 fills the last slot, 47. As in type 3, no spacer follows the final
                // row.
                problemItems[47] = new DetailItem(0, content12, contentColor12, contentSize12, contentStart12, contentEnd12, false, 0, false, 0, 0, 1984);
                // The list replaces whatever the adapter held before. Calling initData again
                // with the same type rebuilds the rows; it does not append them.
                adapter5.r(Arrays.asList(problemItems));
                // Stops here so the type-4 code below does not also run and overwrite the type-5
                // title and list.
                return;
            }
            // Reached for any type other than 0 to 5, so the screen keeps whatever the layout
            // shows by default.
            return;
        }
        // Type 4 fills the title, the breathe_effectiveness top icon and the prebuilt
        // breatheEffectivenessItems list. It shares the lazy helper step with the other
        // prebuilt-list branches.
        getBinding().tvTitle.setText("运动效益");
        getBinding().ivTopIcon.setImageResource(R.drawable.ic_exercise_class_detail_breathe_effectiveness_top_icon);
        BaseQuickAdapter adapter6 = getAdapter();
        getContentHelper().getClass();
        // Last branch; the method ends here for type 4.
        adapter6.r(ExerciseDetailItems.breatheEffectivenessItems());
    }

    /**
     * Must run before initData. It stores the topic type and attaches the adapter that
     * initData fills.
     */
    @Override
    public final void setupViews() {
        // A missing extra gives -1, which initData treats as no topic.
        this.exerciseType = getIntent().getIntExtra("type", -1);
        // Sets up status-bar handling through the immersionbar library for this activity. The
        // status view is registered before init so the setup can use it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Kotlin null check on the value just returned. It throws NullPointerException naming
        // "this" if ImmersionBar.with returned null.
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        View view = getBinding().statusView;
        // The status view is a required binding field, so this check never fails for bindings
        // built by inflateBinding. The immersion bar only takes it when present.
        if (view != null) {
            immersionBar.statusBarView(view);
        }
        // init applies the settings configured above. It must come after statusBarView, or the
        // status view would not be part of the applied setup.
        immersionBar.init();
        // Kotlin null check on the back button binding field before a listener is attached to it.
        ImageView imageView = getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        // The back button goes through CommonUtils.setThrottledClickListener with a ClickListener
        // built from this activity and 22, rather than a plain setOnClickListener.
        CommonUtils.setThrottledClickListener(imageView, new ClickListener(this, 22));
        RecyclerView recyclerView = getBinding().rvList;
        // Tells the RecyclerView that changes in adapter content do not change its own size.
        // Layout can then skip resizing the list when initData hands over rows.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager created with only a context lays rows out in a single vertical
        // column, which is the order the index layouts in initData assume.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initData later fills this same instance.
        recyclerView.setAdapter(getAdapter());
    }

    @Override
    public final ActivityExerciseClassDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached yet
        // and the base activity decides where it goes. The root is later cast to ConstraintLayout,
        // so the layout's top element must be that type or the cast throws ClassCastException.
        View root = layoutInflater.inflate(R.layout.activity_exercise_class_detail, null, false);
        // i always holds the id being looked up. When a lookup returns null, control drops out of
        // the nested ifs with i naming the first missing view. For example, if rv_list is absent,
        // i is R.id.rv_list and the exception message ends with that view's resource name.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_back);
        if (imageView != null) {
            i = R.id.iv_top_icon;
            ImageView topIconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_top_icon);
            if (topIconImage != null) {
                i = R.id.rl_top;
                // rl_top is required to exist but is not kept. The binding constructor takes only
                // the root, two image views, the list, the status view and the title.
                if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_top)) != null) {
                    i = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rv_list);
                    if (recyclerView != null) {
                        i = R.id.status_view;
                        View statusView = ViewBindings.findChildViewById(root, R.id.status_view);
                        if (statusView != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                            if (textView != null) {
                                // Argument order must match the binding constructor: root, back
                                // button, top icon, list, status view, title. Swapping the two
                                // ImageViews would compile but wire the back button and the icon
                                // to the wrong views.
                                return new ActivityExerciseClassDetailBinding((ConstraintLayout) root, imageView, topIconImage, recyclerView, statusView, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six child lookups failed. getResourceName turns the stored
        // id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Returns the lazily created helper, building it on the first call, and casts it to
     * ExerciseDetailItems. In initData this runs once per branch only for that creation side
     * effect.
     */
    public final ExerciseDetailItems getContentHelper() {
        return (ExerciseDetailItems) this.contentHelper.getValue();
    }
}
