/*
 * Shows one of several fixed health tips on a single screen, chosen by the integer "index" intent
 * extra. setupViews styles the status bar, pads the root below it and wires the back icon. It then
 * runs two switches on the same index: the first fills the header card or, for 8 and 9, changes
 * which views are visible, and the second, run only for positive indexes, builds styled body text
 * and puts it on tvContent. initData only calls AdBannerHelper.loadAd, and inflateBinding supplies
 * the view binding that the other methods read through getBinding.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import utils.AppHelper;
import utils.UiUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.databinding.ActivityFoodTipBinding;
import com.dalbenix.nhealthywalk.ui.BaseActivity;

import listeners.ClickListener;

import ads.AdBannerHelper;

import notification.ui.SpacingSpec;

import org.koin.core.component.KoinComponent;

import g7.ScreenUtils;

import spans.TextSections;

import viewutil.ClickUtils;


/**
 * A final activity whose whole content comes from hard-coded text and drawables selected by the
 * intent extra, so adding a tip means adding a branch to both switches in setupViews.
 */
public final class FoodTipsActivity extends BaseActivity<ActivityFoodTipBinding> implements KoinComponent {

    /**
     * Being static final, this spec is built once when the class is initialized and is shared by
     * every instance; the two arguments are passed through as given.
     */
    public static final SpacingSpec DEFAULT_SPACING = new SpacingSpec(20, 0);

    /**
     * KoinComponent lookups made from this activity resolve against the Koin instance that
     * AppHelper.getKoin() returns, not one created here.
     */
    @Override
    public final org.koin.core.Koin getKoin() {
        return AppHelper.getKoin();
    }

    /**
     * The only data step is the banner ad request; the tip content needs no loading because
     * setupViews builds it from constants.
     */
    @Override
    public final void initData() {
        AdBannerHelper.loadAd(14, this, null, null);
    }

    /**
     * Everything visible is decided here from one integer, read once from the intent. Changing the
     * index meanings requires editing both switches below, since the header and the body are
     * chosen separately.
     */
    @Override
    public final void setupViews() {
        ActivityFoodTipBinding binding = getBinding();
        // statusBarDarkFont(false) asks for light status bar icons. The settings are collected on
        // the ImmersionBar builder and take effect only when init() runs, so any further bar
        // option must be set before that call.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // Keep the content below the status bar
        View root = binding.getRoot();
        // The height is read in pixels, and the dp offset is converted with UiUtils.dpToPx before
        // the two are added, so both terms share a unit.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // Only the top padding is replaced, and left, right and bottom keep their layout values.
        // The top value is computed fresh rather than added to the current padding, so running
        // this again does not stack. For example, a 24 px status bar plus 30 px from UiUtils.dpToPx(10) gives
        // a top padding of 54 px.
        int paddingTop = UiUtils.dpToPx(10) + statusBarHeight;
        root.setPadding(root.getPaddingLeft(), paddingTop, root.getPaddingRight(), root.getPaddingBottom());
        // The back icon gets its click handler through ClickUtils.click; the 200L value and the
        // ClickListener arguments are passed on unchanged.
        ImageView imageView = binding.ivBack;
        ClickUtils.click(200L, imageView, new ClickListener(this, 29));
        // A missing extra yields -1, which matches no case in the first switch and fails the
        // tipIndex > 0 test, so the layout keeps whatever its XML defines.
        int tipIndex = getIntent().getIntExtra("index", -1);
        ActivityFoodTipBinding tipBinding = getBinding();
        // The first switch sets only the header. Cases 1 to 7 write the same string to tvFoodTitle
        // and tvTitle, put a subtitle in tvFoodContent and pick a drawable. Cases 8 and 9 only set
        // tvTitle and change visibility.
        switch (tipIndex) {
            case 1:
                tipBinding.tvFoodTitle.setText("运动吃什么补充营养");
                tipBinding.tvFoodContent.setText("保持人体营养均衡");
                tipBinding.tvTitle.setText("运动吃什么补充营养");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha1);
                break;
            // Cases 2, 3 and 4 share one title and differ only in the subtitle and image, so they
            // read as three parts of a single topic.
            case 2:
                tipBinding.tvFoodTitle.setText("运动前吃什么比较好");
                tipBinding.tvFoodContent.setText("—早餐篇—");
                tipBinding.tvTitle.setText("运动前吃什么比较好");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha2);
                break;
            case 3:
                tipBinding.tvFoodTitle.setText("运动前吃什么比较好");
                tipBinding.tvFoodContent.setText("—午餐篇—");
                tipBinding.tvTitle.setText("运动前吃什么比较好");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha3);
                break;
            case 4:
                tipBinding.tvFoodTitle.setText("运动前吃什么比较好");
                tipBinding.tvFoodContent.setText("—晚餐篇—");
                tipBinding.tvTitle.setText("运动前吃什么比较好");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha4);
                break;
            case 5:
                tipBinding.tvFoodTitle.setText("健身必备食谱");
                tipBinding.tvFoodContent.setText("科学膳食，让你能够更好的规划自己的饮食");
                tipBinding.tvTitle.setText("健身必备食谱");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha5);
                break;
            case 6:
                tipBinding.tvFoodTitle.setText("运动饮食有什么忌口");
                tipBinding.tvFoodContent.setText("健身的饮食禁哪些食物");
                tipBinding.tvTitle.setText("运动饮食有什么忌口");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha6);
                break;
            case 7:
                tipBinding.tvFoodTitle.setText("运动后适合吃的食物");
                tipBinding.tvFoodContent.setText("运动后不要马上吃东西");
                tipBinding.tvTitle.setText("运动后适合吃的食物");
                tipBinding.ivFood.setImageResource(R.drawable.ic_food_tip_alpha7);
                break;
            // Index 8 hides both the top card and tvContent and shows clBreath. The second switch
            // still runs for 8, but because it has no case 8 it lands in default and clears
            // tvContent, which is already hidden.
            case 8:
                tipBinding.tvTitle.setText("运动安全为你守护");
                ShapeConstraintLayout shapeConstraintLayout = tipBinding.tipTop;
                ClickUtils.hide(shapeConstraintLayout);
                TextView textView = tipBinding.tvContent;
                ClickUtils.hide(textView);
                ConstraintLayout constraintLayout = tipBinding.clBreath;
                ClickUtils.show(constraintLayout);
                break;
            // Index 9 shows tv9 and hides the top card but leaves tvContent visible, because its
            // body is built by case 9 of the second switch.
            case 9:
                tipBinding.tvTitle.setText("夏季运动注意事项");
                ShapeTextView shapeTextView = tipBinding.tv9;
                ClickUtils.show(shapeTextView);
                ShapeConstraintLayout tipTopCard = tipBinding.tipTop;
                ClickUtils.hide(tipTopCard);
                break;
            // An index of 0, a negative value or anything above 9 leaves the header views as the
            // layout defines them.
            default:
                break;
        }
        // The guard skips body building for 0 and negative indexes, including the -1 default. For
        // those, tvContent keeps its layout text instead of being cleared to an empty string.
        if (tipIndex > 0) {
            ActivityFoodTipBinding activityFoodTipBinding = getBinding();
            TextView tipContentText = activityFoodTipBinding.tvContent;
            // Each case builds a fresh SpannableStringBuilder, so nothing carries over from an
            // earlier call. The case list here must match the first switch, or a tip gets a header
            // with no body or a body under the wrong header.
            switch (tipIndex) {
                case 1:
                    // Tip 1 is a run of sections, each a bold lead-in from AppHelper.boldHeading
                    // followed by its body text. The chained append("\n") goes to the value
                    // appendSection returns and adds a blank line after each section.
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    TextSections.appendSection(content, AppHelper.boldHeading("补充碳水化合物：", 0, 3), "如米饭、面条、麦片、玉米、燕麦、红薯、水果等，碳水化合物是运动时肌肉的主要能量来源，被人体消化后转化为葡萄糖进入血液循环。\n", 0, 3).append("\n");
                    TextSections.appendSection(content, AppHelper.boldHeading("补充蛋白质：", 0, 3), "如鸡蛋、牛奶、酸奶、鸡肉、猪肉、鱼肉、海鲜、豆制品、坚果等，蛋白质是人体必需的营养物质之一，它可以帮助维护身体组织的生长修复。\n", 0, 3).append("\n");
                    TextSections.appendSection(content, AppHelper.boldHeading("补充水分：", 0, 3), "运动时身体会流失大量的水分，确保每天摄入足够的水分，可以帮助保持身体的水平衡，此外，我们还可以通过水果、蔬菜、汤类等来补充水分。\n", 0, 3).append("\n");
                    TextSections.appendSection(content, AppHelper.boldHeading("补充维生素：", 0, 3), "也就是多吃蔬菜和水果，如胡萝卜、南瓜、菠菜、番茄、草莓、奇异果、西红柿、西兰花等等，不同的食物中维生素含量不同，建议多样搭配。\n", 0, 3).append("\n");
                    TextSections.appendSection(content, AppHelper.boldHeading("少吃多餐：", 0, 3), "一天中适度频繁进食有助于稳定血糖水平，每次不需要进食大量的食物，但每顿饭和零食都应该含有蛋白质、复合碳水化合物、蔬菜和健康脂肪。\n", 0, 3).append("\n");
                    TextSections.appendSection(content, AppHelper.boldHeading("细嚼慢咽：", 0, 3), "进食时细嚼慢咽有助于让食物与消化液更好的融合，从而更好的被消化和吸收，可以通过细嚼慢咽或在进食时停下来喝杯水，来监测你的饱腹感。\n", 0, 3).append("\n");
                    TextSections.appendSection(content, AppHelper.boldHeading("运动前的饮食：", 0, 3), "运动前可以吃一些容易消化的食物，比如燕麦、全麦面包、土豆、红薯、鸡蛋等，为身体“充电”，同时也能降低运动后的疲劳感和饥饿感。\n", 0, 3).append("\n");
                    // SpannedString takes an immutable snapshot of the text and spans, so later
                    // changes to the builder cannot reach what tvContent shows.
                    CharSequence spanned = new SpannedString(content);
                    tipContentText.setText(spanned);
                    break;
                case 2:
                    // Tips 2 to 7 mix indented prose paragraphs with sections. Each prose
                    // paragraph is preceded by two ideographic spaces, which indent its first line
                    // by two full-width characters.
                    SpannableStringBuilder content2 = new SpannableStringBuilder();
                    content2.append("　　");
                    content2.append(AppHelper.paragraph("早上运动前可以吃比较容易消化、热量较高的食物，但是需要注意不要一次性吃得太多，吃完后应暂时休息，再进行运动，避免引起腹部不适症状。\n", 0, 3));
                    content2.append("　　");
                    content2.append(AppHelper.paragraph("在早上运动之前可以吃适量容易消化，并且热量较高的食物，比如小米粥、蔬菜粥、软面条、鸡蛋羹等，这类食物易消化，对胃肠道负担小。还可以吃适量的糖果、巧克力、蛋糕等，能为之后的运动提供充足的能量，有助于预防低血糖现象。但是，早上运动前不建议一次性吃得太多，而且通常在进食后需暂时休息后，才能进行运动，以免导致恶心、呕吐、胃下垂等不良后果，影响身体健康.\n", 0, 3));
                    content2.append("　　");
                    content2.append(AppHelper.paragraph("一般吃鸡蛋、面包、燕麦粥、瘦肉、苹果等食物比较好，通常无需吃药物。如有不适症状，建议及时就医。\n", 0, 3));
                    // This blank line separates the prose intro from the numbered sections. Here
                    // the headings end in their own newline, so each heading sits on a line above
                    // its body.
                    content2.append("\n");
                    TextSections.appendSection(content2, AppHelper.boldHeading("1、鸡蛋：\n", 0, 3), "鸡蛋的营养价值比较高，其中含有多种人体必需的营养物质，比如蛋白质、多种维生素、矿物质等。晨跑前适当的吃一些鸡蛋，能够为身体补充能量。\n", 0, 3).append("\n");
                    TextSections.appendSection(content2, AppHelper.boldHeading("2、面包：\n", 0, 3), "面包主要是用牛奶、鸡蛋、糖等为主要原料加工制作而成，晨跑前适当的吃一些面包，可以为身体提供碳水化合物，有助于增强饱腹感，防止饥饿。\n", 0, 3).append("\n");
                    TextSections.appendSection(content2, AppHelper.boldHeading("3、燕麦粥：\n", 0, 3), "燕麦中含有大量的纤维，同时也含有蛋白质、碳水化合物、维生素以及矿物质等。这些营养元素可以为身体提供需要的能量，支持身体各种机能的正常运作，跑步前适当吃一些对身体有益处。\n", 0, 3).append("\n");
                    TextSections.appendSection(content2, AppHelper.boldHeading("4、瘦肉：\n", 0, 3), "比如瘦猪肉、瘦牛肉、鸡肉、鱼肉等，其中所含有的蛋白质和微量元素，能够满足身体所需。跑步前适当的吃一些，有助于增强体质。\n", 0, 3).append("\n");
                    TextSections.appendSection(content2, AppHelper.boldHeading("5、苹果：\n", 0, 3), "属于一种常见水果，其中含有丰富的维生素C、果糖、纤维素、矿物质等成分。晨跑前吃一个苹果，可以为身体补充能量，预防低血糖的情况出现。\n", 0, 3).append("\n");
                    CharSequence spanned2 = new SpannedString(content2);
                    tipContentText.setText(spanned2);
                    break;
                case 3:
                    SpannableStringBuilder content3 = new SpannableStringBuilder();
                    // Tip 3 uses the same pattern: an indented intro, a blank line, the sections,
                    // then a closing indented paragraph followed by one more blank line.
                    content3.append("　　");
                    content3.append(AppHelper.paragraph("中午健身，可以选择清淡易消化的食物、富含蛋白质的食物、碳水化合物的食物，以及低热量的食物等，可以补充机体所需能量，并且可以增强体质。\n", 0, 3));
                    content3.append("\n");
                    TextSections.appendSection(content3, AppHelper.boldHeading("清淡易消化的食物：", 0, 3), "中午时可以选择小米粥、大米粥、燕麦粥、山药粥等易消化的食物，此类食物不仅容易吸收，其中含有的营养成分也比较丰富，比如蛋白质、碳水化合物、维生素等，适量食用不会加重胃肠负担，还可以补充身体所需营养;\n", 0, 3).append("\n");
                    TextSections.appendSection(content3, AppHelper.boldHeading("富含蛋白质的食物：", 0, 3), "中午时可以多吃富含蛋白质的食物，比如鱼肉、鸡肉、牛肉、鸡蛋、牛奶等，此类食物营养丰富，蛋白质可以为机体补充能量，增加饱腹感，可以减少其他主食的摄入量;\n", 0, 3).append("\n");
                    TextSections.appendSection(content3, AppHelper.boldHeading("富含碳水化合物的食物：", 0, 3), "中午时可以适当吃面包、馒头、米饭等富含碳水化合物的食物，碳水化合物是人体必需的营养物质，可为机体提供能量，从而增加饱腹感;\n", 0, 3).append("\n");
                    TextSections.appendSection(content3, AppHelper.boldHeading("低热量的食物：", 0, 3), "低热量的食物包括粗纤维谷物、荞麦面、玉米面等，吃了以后容易增加饱腹感，而且其中的脂肪含量比较低，不会导致长胖，适合减肥的人群食用。\n", 0, 3).append("\n");
                    content3.append("　　");
                    content3.append(AppHelper.paragraph("另外，如果中午吃完饭就立即午休，可能会影响到食物消化吸收，也可能会导致肥胖。所以建议吃完饭半小时左右再午休，可减少对身体的影响。在日常生活中，除了注意饮食合理以外，还要注意适当进行运动，增加运动消耗热量，有利于身体健康。\n", 0, 3));
                    content3.append("\n");
                    CharSequence spanned3 = new SpannedString(content3);
                    tipContentText.setText(spanned3);
                    break;
                case 4:
                    // Tip 4 repeats the tip 3 layout. It has an intro paragraph, five sections and
                    // a closing paragraph, each paragraph indented by the ideographic spaces.
                    SpannableStringBuilder content4 = new SpannableStringBuilder();
                    content4.append("　　");
                    content4.append(AppHelper.paragraph("运动会前一般不能通过吃什么跑得更快，但是建议要做好饮食护理，在运动会前建议吃碳水化合物丰富食物、蛋白质丰富食物、水果和蔬菜、坚果、电解质饮料等比较好，可以提供充足的能量和营养，以提高体力。\n", 0, 3));
                    content4.append("\n");
                    TextSections.appendSection(content4, AppHelper.boldHeading("碳水化合物丰富食物：", 0, 3), "碳水化合物是身体主要的能源来源。选择消化吸收较快的碳水化合物，如全麦面包、面条、白米饭、燕麦片等。这些食物能够提供持久的能量，帮助在比赛中保持耐力。\n", 0, 3).append("\n");
                    TextSections.appendSection(content4, AppHelper.boldHeading("蛋白质丰富食物：", 0, 3), "蛋白质对于肌肉修复和恢复至关重要。摄入适量的高质量蛋白质，如鸡胸肉、鱼类、瘦肉、豆类、坚果和乳制品，蛋白质有助于维持肌肉的健康和功能。\n", 0, 3).append("\n");
                    TextSections.appendSection(content4, AppHelper.boldHeading("水果和蔬菜：", 0, 3), "水果和蔬菜是提供维生素、矿物质和抗氧化剂的重要来源。有助于维持身体的正常功能和免疫力。可以选择蓝莓、香蕉、橙子、西兰花、胡萝卜等。\n", 0, 3).append("\n");
                    TextSections.appendSection(content4, AppHelper.boldHeading("坚果：", 0, 3), "坚果富含健康的脂肪、蛋白质和纤维。是良好的能量来源，可以提供持久的能量。如杏仁、核桃、花生、南瓜子等。\n", 0, 3).append("\n");
                    TextSections.appendSection(content4, AppHelper.boldHeading("电解质饮料：", 0, 3), "保持良好的水分摄入非常重要，特别是在运动会期间。可以适量补充包含电解质的饮料，可以避免水分和电解质的流失。\n", 0, 3).append("\n");
                    content4.append("　　");
                    content4.append(AppHelper.paragraph("另外，如果中午吃完饭就立即午休，可能会影响到食物消化吸收，也可能会导致肥胖。所以建议吃完饭半小时左右再午休，可减少对身体的影响。在日常生活中，除了注意饮食合理以外，还要注意适当进行运动，增加运动消耗热量，有利于身体健康。\n", 0, 3));
                    content4.append("\n");
                    CharSequence spanned4 = new SpannedString(content4);
                    tipContentText.setText(spanned4);
                    break;
                case 5:
                    // Tip 5 does not use TextSections. Each recipe is a bold heading ending in a
                    // newline, followed by three indented numbered paragraphs, with a blank line
                    // between recipes. A new recipe must keep that heading, indent, paragraph
                    // order.
                    SpannableStringBuilder content5 = new SpannableStringBuilder();
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("在追求健康生活方式的今天，健身已成为许多人追求的目标。合理的饮食是健身成功的关键。为您推荐几款适合健身的食谱，帮助您优化饮食结构，健康减脂。\n", 0, 3));
                    content5.append("\n");
                    // The heading text carries its own trailing newline, so the indent appended
                    // next starts on a fresh line, not after the heading.
                    content5.append(AppHelper.boldHeading("一、燕麦牛奶粥\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("1. 食材：燕麦、牛奶、鸡蛋、水果（如苹果、香蕉等）、蜂蜜。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("2. 制作方法：将燕麦与牛奶按1：3的比例混合，用中小火煮至燕麦熟软。将鸡蛋打散，加入煮好的燕麦牛奶中，搅拌均匀。最后加入水果和蜂蜜，即可享用。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("3. 营养解析：燕麦富含膳食纤维，有助于消化，降低胆固醇。牛奶提供优质蛋白质，增强饱腹感。鸡蛋含有丰富的蛋白质和维生素，水果提供维生素和矿物质，蜂蜜提供天然糖分。\n", 0, 3));
                    content5.append("\n");
                    content5.append(AppHelper.boldHeading("二、番茄炒蛋\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("1. 食材：番茄、鸡蛋、蒜瓣、葱花、盐、食用油。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("2. 制作方法：将番茄洗净切块，鸡蛋打散备用。锅中加油，下蒜末爆香，加入番茄翻炒至出汁。倒入鸡蛋，快速翻炒均匀，加入适量盐调味，撒上葱花，出锅即可。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("3. 营养解析：番茄富含维生素C和抗氧化物质，有助于提高免疫力。鸡蛋提供优质蛋白质，维持肌肉生长。这道菜低脂低热量，且营养丰富，非常适合健身减肥。\n", 0, 3));
                    content5.append("\n");
                    content5.append(AppHelper.boldHeading("三、清蒸鱼\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("1. 食材：鲈鱼、葱姜、料酒、盐、蒸鱼豉油。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("2. 制作方法：将鲈鱼处理干净，切块，撒上适量盐和料酒腌制10分钟。锅中加水烧开，放入鲈鱼块，大火蒸10分钟。出锅前撒上葱姜丝，淋上蒸鱼豉油，热油激香即可。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("3. 营养解析：鱼肉富含不饱和脂肪酸，有助于降低血脂。鲈鱼蛋白质含量高，肉质鲜美。清蒸烹饪方式能最大程度保留食材营养，减轻肠胃负担。\n", 0, 3));
                    content5.append("\n");
                    content5.append(AppHelper.boldHeading("四、坚果酸奶\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("1. 食材：坚果（如核桃、杏仁等）、低脂酸奶、水果（如草莓、蓝莓等）。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("2. 制作方法：将坚果炒香或直接食用，与低脂酸奶混合。加入新鲜水果，即可享用。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("3. 营养解析：坚果富含健康脂肪酸和膳食纤维，酸奶提供优质蛋白质，水果提供维生素和矿物质。这款加餐既美味又营养，能有效抑制食欲，助于减肥。\n", 0, 3));
                    content5.append("\n");
                    content5.append(AppHelper.boldHeading("五、鲜蔬条\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("1. 食材：黄瓜、胡萝卜、芹菜、苹果、柠檬。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("2. 制作方法：将黄瓜、胡萝卜、芹菜洗净切条，苹果切片，柠檬切片。将所有食材放入保鲜袋，加入适量盐、醋、橄榄油拌匀，腌制1小时即可。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("3. 营养解析：鲜蔬条富含维生素、矿物质和膳食纤维，有助于消化，降低热量摄入。\n", 0, 3));
                    content5.append("\n");
                    content5.append(AppHelper.boldHeading("六、绿茶\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("1. 食材：绿茶茶叶、热水。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("2. 制作方法：将绿茶茶叶放入杯中，倒入热水，静置3-5分钟即可。\n", 0, 3));
                    content5.append("　　");
                    content5.append(AppHelper.paragraph("3. 营养解析：绿茶富含茶多酚，有助于脂肪分解，提高新陈代谢。同时，绿茶具有抗氧化、抗菌、抗病毒等多种保健作用。\n", 0, 3));
                    content5.append("\n");
                    // All six recipes are in the builder by this point, and the snapshot is taken
                    // once for the whole text, not once per recipe.
                    CharSequence spanned5 = new SpannedString(content5);
                    tipContentText.setText(spanned5);
                    break;
                case 6:
                    // Tip 6 opens with six indented paragraphs in a row and then three sections.
                    // Each paragraph already ends in a newline, so no blank line falls between
                    // them.
                    SpannableStringBuilder content6 = new SpannableStringBuilder();
                    content6.append("　　");
                    content6.append(AppHelper.paragraph("锻炼前后需要注意饮食的选择，以免影响身体的健康和运动效果。锻炼前应避免吃过于油腻或糖分过高的食物，这些食物可能会导致消化不良，影响锻炼效果。运动后也应避免立即吃大餐，以免增加肠胃负担。\n", 0, 3));
                    content6.append("　　");
                    content6.append(AppHelper.paragraph("锻炼前需要避免食用油腻和糖分过高的食物。这是因为这些食物需要较长的时间进行消化，可能会导致运动时出现胃部不适。此外，糖分过高的食物可能会导致血糖快速升高，然后迅速下降，这对体能的维持并不利。\n", 0, 3));
                    content6.append("　　");
                    content6.append(AppHelper.paragraph("锻炼后也应避免立即吃大餐。运动后，身体的血液大部分分布在肌肉和皮肤等处，此时如果立即进食大餐，可能会导致肠胃不适。应在运动后30分钟到1小时内，适量补充蛋白质和碳水化合物，帮助身体恢复。\n", 0, 3));
                    content6.append("　　");
                    content6.append(AppHelper.paragraph("需要注意，锻炼前后饮食的选择应根据个人的体质和运动强度进行调整。例如，有些人可能需要在运动前补充一定的糖分，以保持体能，但这需要在医生或营养师的指导下进行。\n", 0, 3));
                    content6.append("　　");
                    content6.append(AppHelper.paragraph("锻炼前后的饮食选择对于身体健康和运动效果有着重要的影响。因此，需要根据自身的情况，合理选择饮食，以保证身体的健康和运动效果。\n", 0, 3));
                    content6.append("　　");
                    content6.append(AppHelper.paragraph("健身不能吃的食物，包括油腻食品、膨化食品，以及饮用含糖饮料等。上述食物都属于高热量以及高脂肪类食物，在过量摄入后可能会导致体内的脂肪堆积，从而影响健身效果。\n", 0, 3));
                    // This single blank line is the only gap between the run of prose paragraphs
                    // and the sections that follow.
                    content6.append("\n");
                    TextSections.appendSection(content6, AppHelper.boldHeading("油腻食品：", 0, 3), "包括动物内脏、肥肉等，上述食物中脂肪含量较高，在过量摄入后有可能会导致体内的脂肪堆积比较严重，而且还可能引起身体肥胖，但少量摄入并保证能量消耗大于摄入的情况下，一般不会影响健身效果;\n", 0, 3).append("\n");
                    TextSections.appendSection(content6, AppHelper.boldHeading("膨化食品：", 0, 3), "比较常见的膨化食品有薯条和薯片，属于油炸制作而成，油脂以及热量含量较高，少量食用不会对身体健康造成较大的影响，但如果摄入量较多，可能会导致热量转化为脂肪，也会造成脂肪堆积，从而影响健身效果;\n", 0, 3).append("\n");
                    TextSections.appendSection(content6, AppHelper.boldHeading("含糖饮料：", 0, 3), "市面上的饮料糖分含量较高，在糖分过量摄入后可能会转化为脂肪，而影响健身效果。同时奶茶中的糖分含量也比较高，而且由奶精、色素等制作而成，含有大量的反式脂肪酸，不易被人体消化和吸收，可能会造成肥胖，也会影响到健身效果。\n", 0, 3).append("\n");
                    CharSequence spanned6 = new SpannedString(content6);
                    tipContentText.setText(spanned6);
                    break;
                case 7:
                    // Tip 7 has an intro, three sections and a closing paragraph. The closing
                    // paragraph ends with a blank line, like tips 3 and 4.
                    SpannableStringBuilder content7 = new SpannableStringBuilder();
                    content7.append("　　");
                    content7.append(AppHelper.paragraph("运动后主要通过食物补充运动消耗的水分、电解质和能量，食物可以选择蛋白质类食物、优质碳水化合物类，以及维生素和矿物质类食物，既能够及时补充糖原和水分，还能够缓解运动后的疲劳。\n", 0, 3));
                    content7.append("\n");
                    TextSections.appendSection(content7, AppHelper.boldHeading("蛋白质类食物：", 0, 3), "运动后可以补充适量蛋白质，能够补充体内能量的消耗。因为运动后对肌肉会有一定的劳损，补充蛋白质可以更好地修复肌肉组织，减轻肌肉酸痛和疲劳。首选黄豆制品，如豆浆等，其次建议选择白肉，如鱼肉、鸡肉和海鲜，其特点是脂肪含量较低、蛋白质含量高，部分健身人士还可以选择蛋白粉;\n", 0, 3).append("\n");
                    TextSections.appendSection(content7, AppHelper.boldHeading("优质碳水化合物类食物：", 0, 3), "运动会使体内糖原大量被消耗，运动后补充优质碳水化合物，可恢复维持血糖的肝糖原，常见的食物有白米饭、杂粮饭、藜麦、土豆、红薯等;\n", 0, 3).append("\n");
                    TextSections.appendSection(content7, AppHelper.boldHeading("维生素和矿物质类食物：", 0, 3), "蔬菜和水果中含有丰富的钾、维生素B、维生素C、维生素E等，还有一些矿物质，能缓解运动后出现的身体疲劳，也能帮助运动中损伤的肌肉复原，如香蕉、苹果、橘子、蓝莓、西兰花等。可以制作成果蔬汁，吸收和补水效果更佳。\n", 0, 3).append("\n");
                    content7.append("　　");
                    content7.append(AppHelper.paragraph("运动后体内缺少水和电解质，此时吃一些流质食物也比较好，如蛋白奶昔、杂粮粥和清淡的汤类，既能缓解运动后的口渴，也可以补充流汗丢失的电解质。\n", 0, 3));
                    content7.append("\n");
                    CharSequence spanned7 = new SpannedString(content7);
                    tipContentText.setText(spanned7);
                    break;
                // There is no case 8 here on purpose, because index 8 hides tvContent above.
                // Headings and body here pass (16, 2) and (12, 2) to AppHelper.boldHeading and AppHelper.paragraph, while the food
                // tips pass (0, 3). Keep the pairs matching within one case so all headings in a
                // tip look alike.
                case 9:
                    // Tip 9 is a flat list of headings and paragraphs with no TextSections call
                    // and no ideographic indent. A blank line follows every heading and every
                    // paragraph, so the text reads as well-spaced blocks.
                    SpannableStringBuilder content8 = new SpannableStringBuilder();
                    content8.append(AppHelper.boldHeading("1.游泳\n", 16, 2));
                    content8.append("\n");
                    content8.append(AppHelper.paragraph("游泳不仅能锻炼身体，还能防暑消夏。游泳能提高呼吸系统功能;提高心血管系统功能。游泳还是一个能够锻练肺活量的运动项目，通过锻炼肺活量，也会使人的身体免疫力渐渐升高，增强体质。\n", 12, 2));
                    content8.append("\n");
                    content8.append(AppHelper.boldHeading("2.羽毛球\n", 16, 2));
                    content8.append("\n");
                    content8.append(AppHelper.paragraph("打羽毛球时双方要经常观察对手挥拍姿势和高速飞行中的羽毛球，眼睛紧紧追寻高速飞行的物体，眼部的睫状肌就会不断地收缩和放松，大大促进了眼球组织的血液循环，从而改善了睫状肌的功能，长期锻炼就能提高人的视觉灵敏度和眼睛的反应能力。对于普通的羽毛球爱好者，尤其是中老年人和过度用眼的人来说，如果能坚持打羽毛球，视觉敏感度将会明显提高。同时，对于全身肌肉和关节的锻炼是很充分的，有助养护心肺，减肥瘦身。不过，在室外场地打羽毛球时，一定要记得做好防晒哟!\n", 12, 2));
                    content8.append("\n");
                    content8.append(AppHelper.boldHeading("3.室内有氧运动\n", 16, 2));
                    content8.append("\n");
                    content8.append(AppHelper.paragraph("如果不想出门，也不想额外购买运动器材的话，室内的有氧运动也是一个很好的选择。做俯卧撑对发展平衡和支撑能力可起重要作用。还可以改善中枢神经系统，有益于骨的坚实，关节的灵活，韧带的牢固，肌肉的粗壮及弹性，同时能加速血液循环，增大肺活量，促进生长发育，提高运动能力。\n", 12, 2));
                    content8.append("\n");
                    content8.append(AppHelper.boldHeading("4.夏天运动需注意\n", 16, 2));
                    content8.append("\n");
                    // This single paragraph holds four numbered sub-points split by embedded
                    // newlines. Because it is one AppHelper.paragraph call, all four share the
                    // same styling arguments, and no sub-heading gets bold styling.
                    content8.append(AppHelper.paragraph("(1)锻炼时间和天气\n上午10点到下午4点这段时间紫外线强，温度高，户外运动锻炼应该尽量避开这个时间段。关注天气预报，有高温预警的日子也尽量不要进行室外体育活动。\n(2)积极补水\n 夏季气温高，人体消耗大，大量运动会加速体内水分流失，因此一定要注意对身体消耗的水分进行及时的补充，所以在运动前的半个小时，至少要喝两杯水。如果户外运动时间超过半个小时，一定要带瓶水，最好是能够补充盐分的生理盐水或淡盐水，但是一定要注意饮水不可过量。如果运动后大量饮水，不但不利于血液循环系统、消化系统，还会为心脏增加负担。而且大量饮水还会导致出汗更多，而盐分也会进一步流失，并容易引发痉挛、抽筋。此外，在运动期间，大家还应该注意饮食，一般在活动以前，大家应先吃些主食或水果，以补充体内热量。在运动以后大家应该多吃些鸡蛋、鱼、瘦肉等食物来补充蛋白质。\n(3)避免晒伤\n 室外运动前应涂抹防水防汗的防晒霜(SPF15以上)。皮肤浸水后往往更易晒伤因此选择在室外进行游泳锻炼的人们更要注意做好防晒。晒伤往往在日晒后4-6小时出现反应，到12-24小时达到高峰，主要表现为日晒部位的皮肤出现境界鲜明的红斑、水肿，重者发生水疱、水疱内为淡黄色的浆液。同时有痒、灼痛或刺痛感。轻微的晒伤，往往2天左右即可自行缓解。如出现大面积水疱、发烧、恶心、呕吐严重疼痛应及时就医。运动后皮肤出现晒伤，应避免反复日晒，后续的运动锻炼应该进行调整，晒伤处应冰敷或冷水浸泡。\n(4)运动过后勿贪凉，休息一会再冲澡\n 夏季天气较热，很多人在运动过后都会“大汗淋漓”，此时不少人会去吹空调，有些人甚至直接去洗冷水澡，但这样做对身体健康极为不利。因为运动过后，人体的毛孔处于扩张的状态，如果采取上述方法快速降温，会使毛孔急剧收缩。在这种情况下，虽然体表温度急剧下降，但身体内的热量却散发不出来，很容易引起发烧、感冒等症状。专家建议，正确的方法是等身上的汗都干了之后再用温水冲澡，而且水温最好高于体温1~2℃。\n", 12, 2));
                    content8.append("\n");
                    CharSequence spanned8 = new SpannedString(content8);
                    tipContentText.setText(spanned8);
                    break;
                // Reached for index 8 and for any index above 9. tvContent is set to an empty
                // string instead of keeping its layout text, while indexes at or below 0 never get
                // here because of the guard.
                default:
                    tipContentText.setText("");
                    break;
            }
        }
    }

    /**
     * The generated inflate(inflater) creates the layout with no parent view, so the root's layout
     * parameters are not taken from a container at this point.
     */
    @Override
    public final ActivityFoodTipBinding inflateBinding(LayoutInflater inflater) {
        return ActivityFoodTipBinding.inflate(inflater);
    }
}
