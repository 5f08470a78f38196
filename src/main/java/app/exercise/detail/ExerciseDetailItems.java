/*
 * Builds four fixed, ordered lists of DetailItem rows for detail pages, filled from string,
 * dimension and colour resources. Each static method reads its text through UiUtils.getString,
 * sizes and margins through DimenUtils, and colours through AppHelper.getAppContext(). Every value
 * is wrapped in a DetailItem carrying a row type: 0 for styled text, 1 for a text-only row, and 2
 * for a text-less row with a pixel height. Each DetailItem also ends in a mask, and the rows come
 * back in display order through Arrays.asList. There are no fields and no shared state, so the
 * methods can be called in any order, but each one needs a working app context and rebuilds all of
 * its rows on every call. Three of the lists open with a coloured band and a banner row and then
 * alternate gap, title, gap and content; the breathing list has no banner and nests lettered
 * sub-headings under its third title.
 */
package app.exercise.detail;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import utils.UiUtils;
import com.bytedance.msdk.adapter.baidu.DimenUtils;
import com.hnjm.jhealthywalk.R;


import java.util.List;

import model.DetailItem;

// The last DetailItem argument is a bit mask telling which of the preceding arguments take their defaults.
public final class ExerciseDetailItems {
    /**
     * There are no fields and every builder is static, so an instance adds nothing that a static
     * call lacks. Nothing has to be set up before calling the builders except what their resource
     * lookups and AppHelper.getAppContext() need.
     */
    public ExerciseDetailItems() {
    }

    /**
     * Returns 15 rows: the band, a 10dp gap, the type-1 banner, then three sections of gap, title,
     * gap and content. The result comes from Arrays.asList, so it is fixed in size: set works, but
     * add or remove throws UnsupportedOperationException. A caller that must insert or drop rows
     * has to copy it into another list first.
     */
    public static List safeRulerItems() {
        // The mask 510 is binary 111111110, with bits 1 to 8 set. Reading bit n as argument n
        // (counting from 0) fits every mask in this file. So only the type 2, the height from
        // UiUtils.dpToPx(8) and the background color are used here. Everything between them takes its
        // default, whatever literal is written in that slot.
        DetailItem topBand = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(8), ContextCompat.getColor(AppHelper.getAppContext(), R.color.windowBackgroundColor), 510);
        // 1534 is 510 plus 1024, which also sets bit 10, so this row's background slot takes its
        // default as well. Only type 2 and the 10dp height are used, and the 0 written as
        // background has no effect. Colouring this gap would need both a value and a mask without
        // bit 10.
        DetailItem bannerGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        // The banner string is read under its own id for each list; the other three builders use
        // the summer, breathe and winter ids instead.
        String bannerText = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_text_with_bg);
        // checkNotNullExpressionValue throws if UiUtils.getString returned null, so a missing
        // banner text stops the build here, before a DetailItem holds it.
        Intrinsics.checkNotNullExpressionValue(bannerText, "getString(...)");
        // 2044 is binary 11111111100, with bits 2 to 10 set, so only argument 0 (type 1) and
        // argument 1 (the banner text) are taken. Colour, size, margins, flags, height and
        // background all take their defaults, so changing the zeros written here alone changes
        // nothing on screen.
        DetailItem bannerItem = new DetailItem(1, bannerText, 0, 0.0F, 0, 0, false, 0, false, 0, 0, 2044);
        // Each title follows a 20dp gap and each content block a 10dp gap, so sections sit twice
        // as far apart as a title sits from its text. The dp value goes through UiUtils.dpToPx
        // before the row stores it.
        DetailItem title1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title1 = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_title_1);
        // Every title row in this builder takes the same four style lookups: item_title size and
        // colour, margin_start_1 on the left and margin_end on the right. They are fetched again
        // for each row rather than held in a local.
        float title1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        // The title string is used without a "getString(...)" message; checkNotNull still throws
        // before construction if the lookup returned null.
        Intrinsics.checkNotNull(title1);
        // 1920 is 128+256+512+1024, bits 7 to 10, so arguments 0 to 6 are taken: type 0, text,
        // colour, size, both margins and the flag true. The 0, false, 0, 0 that follow sit in
        // defaulted slots and are not read.
        DetailItem title1Item = new DetailItem(0, title1, title1Color, title1Size, title1Start, title1End, true, 0, false, 0, 0, 1920);
        // The gap between a title and its content: 10dp, with both the background and every text
        // slot left to defaults by mask 1534.
        DetailItem content1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content1 = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_content_1);
        // Content rows swap in the item_content size and colour but keep the same margin_start_1
        // and margin_end as the titles above them, so titles and text line up on both edges.
        float content1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content1);
        // 1984 is 1920 plus 64, which adds bit 6. The flag that titles pass as true therefore
        // falls to its default here, and the false written in that slot is ignored. Content rows
        // differ from titles only in that flag and in their content size and colour.
        DetailItem content1Item = new DetailItem(0, content1, content1Color, content1Size, content1Start, content1End, false, 0, false, 0, 0, 1984);
        // The second section repeats the first one's gap heights, lookups and masks; only the
        // string ids change.
        DetailItem title2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title2 = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_title_2);
        float title2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title2);
        // Same mask 1920 as the first title, so the row takes the same six styling arguments and
        // the same true flag.
        DetailItem title2Item = new DetailItem(0, title2, title2Color, title2Size, title2Start, title2End, true, 0, false, 0, 0, 1920);
        DetailItem content2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content2 = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_content_2);
        float content2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content2);
        // Mask 1984 again: the flag slot defaults whatever literal is written in it.
        DetailItem content2Item = new DetailItem(0, content2, content2Color, content2Size, content2Start, content2End, false, 0, false, 0, 0, 1984);
        // Start of the third and last section; after its content the list ends, with no closing
        // gap row.
        DetailItem title3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title3 = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_title_3);
        float title3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3);
        // Third title, with the same style lookups and mask as the first two.
        DetailItem title3Item = new DetailItem(0, title3, title3Color, title3Size, title3Start, title3End, true, 0, false, 0, 0, 1920);
        DetailItem content3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content3 = UiUtils.getString(R.string.exercise_class_detail_safe_ruler_content_3);
        float content3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3);
        // Last row of the list. A fourth section would need its own gap, title, gap and content
        // rows, and each of them would also have to be added to the return call below.
        DetailItem content3Item = new DetailItem(0, content3, content3Color, content3Size, content3Start, content3End, false, 0, false, 0, 0, 1984);
        // List order is display order. A row that is built above but left out of this call is
        // never shown. Arrays.asList wraps the varargs array directly, so set on the returned list
        // writes into that array.
        return Arrays.asList(topBand, bannerGap, bannerItem, title1Gap, title1Item, content1Gap, content1Item, title2Gap, title2Item, content2Gap, content2Item, title3Gap, title3Item, content3Gap, content3Item);
    }

    /**
     * Returns 19 rows with the same shape as the safety list: band, 10dp gap and banner, then four
     * gap, title, gap and content sections. The only difference is the summer_tip string ids, and
     * all text rows use margin_start_1.
     */
    public static List summerTipItems() {
        // Same band as the other banner lists: mask 510 keeps type 2, the 8dp height and the
        // window background colour, and defaults the rest.
        DetailItem topBand = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(8), ContextCompat.getColor(AppHelper.getAppContext(), R.color.windowBackgroundColor), 510);
        // 10dp gap between the band and the banner, with mask 1534 so its background is left to
        // default.
        DetailItem bannerGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String bannerText = UiUtils.getString(R.string.exercise_class_detail_summer_tip_text_with_bg);
        // Throws before the banner row is built if the summer banner string came back null.
        Intrinsics.checkNotNullExpressionValue(bannerText, "getString(...)");
        // Mask 2044 again: only the type and text are taken, so the banner's look comes from
        // DetailItem's defaults.
        DetailItem bannerItem = new DetailItem(1, bannerText, 0, 0.0F, 0, 0, false, 0, false, 0, 0, 2044);
        // First section gap, 20dp, matching the safety list so the two pages space their sections
        // alike.
        DetailItem title1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title1 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_title_1);
        float title1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title1);
        // Title row, mask 1920: arguments up to the true flag are used and the rest default.
        DetailItem title1Item = new DetailItem(0, title1, title1Color, title1Size, title1Start, title1End, true, 0, false, 0, 0, 1920);
        DetailItem content1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content1 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_content_1);
        float content1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content1);
        // Content row, mask 1984: the flag slot defaults, so the false written there is not read.
        DetailItem content1Item = new DetailItem(0, content1, content1Color, content1Size, content1Start, content1End, false, 0, false, 0, 0, 1984);
        DetailItem title2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title2 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_title_2);
        float title2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title2);
        // Second summer title, built the same way as the first.
        DetailItem title2Item = new DetailItem(0, title2, title2Color, title2Size, title2Start, title2End, true, 0, false, 0, 0, 1920);
        DetailItem content2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content2 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_content_2);
        float content2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content2);
        // Second content block, mask 1984.
        DetailItem content2Item = new DetailItem(0, content2, content2Color, content2Size, content2Start, content2End, false, 0, false, 0, 0, 1984);
        DetailItem title3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title3 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_title_3);
        float title3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3);
        // Third title, same lookups and mask.
        DetailItem title3Item = new DetailItem(0, title3, title3Color, title3Size, title3Start, title3End, true, 0, false, 0, 0, 1920);
        DetailItem content3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content3 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_content_3);
        float content3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3);
        // Third content block.
        DetailItem content3Item = new DetailItem(0, content3, content3Color, content3Size, content3Start, content3End, false, 0, false, 0, 0, 1984);
        // The fourth section is what this list has beyond the safety list; it follows the same
        // 20dp and 10dp gap pattern.
        DetailItem title4Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title4 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_title_4);
        float title4Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title4Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title4Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title4End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title4);
        // Fourth title, mask 1920.
        DetailItem title4Item = new DetailItem(0, title4, title4Color, title4Size, title4Start, title4End, true, 0, false, 0, 0, 1920);
        DetailItem content4Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content4 = UiUtils.getString(R.string.exercise_class_detail_summer_tip_content_4);
        float content4Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content4Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content4Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content4End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content4);
        // Final content row; nothing follows it in the list.
        DetailItem content4Item = new DetailItem(0, content4, content4Color, content4Size, content4Start, content4End, false, 0, false, 0, 0, 1984);
        // 3 header rows plus 4 × 4 section rows gives 19 entries, in the order they are displayed.
        return Arrays.asList(topBand, bannerGap, bannerItem, title1Gap, title1Item, content1Gap, content1Item, title2Gap, title2Item, content2Gap, content2Item, title3Gap, title3Item, content3Gap, content3Item, title4Gap, title4Item, content4Gap, content4Item);
    }

    /**
     * Returns 42 rows with no band or banner. There are four top-level sections, and the third has
     * no body of its own, only seven lettered sub-headings (a to g), each with its own content.
     * Top-level titles also pass a line colour and a second true flag. Content and sub-headings
     * indent from margin_start_2, while top-level titles keep margin_start_1.
     */
    public static List breatheEffectivenessItems() {
        // The list opens with a 28dp gap in place of the band, gap and banner of the other lists,
        // so this is the only top spacing the page gets.
        DetailItem title1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(28), 0, 1534);
        String title1 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_1);
        // The title-line colour is read again for each top-level title; only the four top-level
        // titles use it, and sub-headings never do.
        int title1LineColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_breathe_effectiveness_title_line);
        float title1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title1);
        // 1536 is 512+1024, bits 9 and 10 only, so arguments 0 to 8 are all taken. On top of the
        // usual text fields, argument 7 gets the title-line colour and argument 8 gets true. In
        // the other lists these two slots default under mask 1920.
        DetailItem title1Item = new DetailItem(0, title1, title1Color, title1Size, title1Start, title1End, true, title1LineColor, true, 0, 0, 1536);
        // Top-level content gaps stay at 10dp, as in the other lists.
        DetailItem content1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content1 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_1);
        float content1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        // Content here indents from margin_start_2 rather than margin_start_1, so the body is
        // offset from its title; the right edge still uses margin_end.
        int content1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content1);
        // Mask 1984 is the same as in the other lists, so the indent change comes only from the
        // start margin value passed in.
        DetailItem content1Item = new DetailItem(0, content1, content1Color, content1Size, content1Start, content1End, false, 0, false, 0, 0, 1984);
        // Second top-level section, with the same 20dp gap, line colour and mask 1536.
        DetailItem title2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title2 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_2);
        int title2LineColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_breathe_effectiveness_title_line);
        float title2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title2);
        // Second top-level title, carrying the line colour and the second true flag like the
        // first.
        DetailItem title2Item = new DetailItem(0, title2, title2Color, title2Size, title2Start, title2End, true, title2LineColor, true, 0, 0, 1536);
        DetailItem content2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content2 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_2);
        float content2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content2);
        // Second top-level content, indented from margin_start_2.
        DetailItem content2Item = new DetailItem(0, content2, content2Color, content2Size, content2Start, content2End, false, 0, false, 0, 0, 1984);
        // The third section's title is followed directly by sub-headings, not by a content row.
        DetailItem title3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title3 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3);
        int title3LineColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_breathe_effectiveness_title_line);
        float title3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3);
        // Third top-level title, with mask 1536 and the line colour.
        DetailItem title3Item = new DetailItem(0, title3, title3Color, title3Size, title3Start, title3End, true, title3LineColor, true, 0, 0, 1536);
        // Sub-headings are spaced by 10dp gaps, and each one's content by a 4dp gap, which is
        // tighter than the 20dp and 10dp used between top-level sections.
        DetailItem title3aGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3a = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_a);
        // Sub-headings use the sub_title size with the title colour, and indent from
        // margin_start_2 to sit under their parent title.
        float title3aSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3aColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3aStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3aEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3a);
        // Mask 1920, so the line colour and second flag default: sub-headings get the true flag
        // like titles, but no line.
        DetailItem title3aItem = new DetailItem(0, title3a, title3aColor, title3aSize, title3aStart, title3aEnd, true, 0, false, 0, 0, 1920);
        // 4dp is the smallest gap in this file; it binds each lettered content block to its
        // sub-heading.
        DetailItem content3aGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3a = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_a);
        float content3aSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3aColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3aStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3aEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3a);
        // Mask 1984, so sub-heading content is styled like top-level content and also uses
        // margin_start_2.
        DetailItem content3aItem = new DetailItem(0, content3a, content3aColor, content3aSize, content3aStart, content3aEnd, false, 0, false, 0, 0, 1984);
        // Sub-heading b, with the same 10dp gap before it as a.
        DetailItem title3bGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3b = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_b);
        float title3bSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3bColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3bStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3bEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3b);
        // Same lookups and mask as sub-heading a.
        DetailItem title3bItem = new DetailItem(0, title3b, title3bColor, title3bSize, title3bStart, title3bEnd, true, 0, false, 0, 0, 1920);
        // 4dp gap before content b.
        DetailItem content3bGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3b = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_b);
        float content3bSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3bColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3bStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3bEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3b);
        // Content b, mask 1984.
        DetailItem content3bItem = new DetailItem(0, content3b, content3bColor, content3bSize, content3bStart, content3bEnd, false, 0, false, 0, 0, 1984);
        DetailItem title3cGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3c = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_c);
        float title3cSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3cColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3cStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3cEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3c);
        // Sub-heading c, built like a and b.
        DetailItem title3cItem = new DetailItem(0, title3c, title3cColor, title3cSize, title3cStart, title3cEnd, true, 0, false, 0, 0, 1920);
        DetailItem content3cGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3c = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_c);
        float content3cSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3cColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3cStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3cEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3c);
        // Content c.
        DetailItem content3cItem = new DetailItem(0, content3c, content3cColor, content3cSize, content3cStart, content3cEnd, false, 0, false, 0, 0, 1984);
        DetailItem title3dGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3d = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_d);
        float title3dSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3dColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3dStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3dEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3d);
        // Sub-heading d.
        DetailItem title3dItem = new DetailItem(0, title3d, title3dColor, title3dSize, title3dStart, title3dEnd, true, 0, false, 0, 0, 1920);
        DetailItem content3dGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3d = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_d);
        float content3dSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3dColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3dStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3dEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3d);
        // Content d.
        DetailItem content3dItem = new DetailItem(0, content3d, content3dColor, content3dSize, content3dStart, content3dEnd, false, 0, false, 0, 0, 1984);
        DetailItem title3eGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3e = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_e);
        float title3eSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3eColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3eStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3eEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3e);
        // Sub-heading e.
        DetailItem title3eItem = new DetailItem(0, title3e, title3eColor, title3eSize, title3eStart, title3eEnd, true, 0, false, 0, 0, 1920);
        DetailItem content3eGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3e = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_e);
        float content3eSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3eColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3eStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3eEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3e);
        // Content e.
        DetailItem content3eItem = new DetailItem(0, content3e, content3eColor, content3eSize, content3eStart, content3eEnd, false, 0, false, 0, 0, 1984);
        DetailItem title3fGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3f = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_f);
        float title3fSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3fColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3fStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3fEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3f);
        // Sub-heading f.
        DetailItem title3fItem = new DetailItem(0, title3f, title3fColor, title3fSize, title3fStart, title3fEnd, true, 0, false, 0, 0, 1920);
        DetailItem content3fGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3f = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_f);
        float content3fSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3fColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3fStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3fEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3f);
        // Content f.
        DetailItem content3fItem = new DetailItem(0, content3f, content3fColor, content3fSize, content3fStart, content3fEnd, false, 0, false, 0, 0, 1984);
        // Sub-heading g is the last in the nested run; after its content the list goes back to
        // top-level spacing.
        DetailItem title3gGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String title3g = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_3_g);
        float title3gSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_sub_title);
        int title3gColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3gStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int title3gEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3g);
        // Last sub-heading, mask 1920 like the others.
        DetailItem title3gItem = new DetailItem(0, title3g, title3gColor, title3gSize, title3gStart, title3gEnd, true, 0, false, 0, 0, 1920);
        DetailItem content3gGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(4), 0, 1534);
        String content3g = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_3_g);
        float content3gSize = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3gColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3gStart = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content3gEnd = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3g);
        // Closing content of the nested run, followed directly by the 20dp gap of the fourth
        // section.
        DetailItem content3gItem = new DetailItem(0, content3g, content3gColor, content3gSize, content3gStart, content3gEnd, false, 0, false, 0, 0, 1984);
        // Back to the 20dp top-level gap, which marks the end of the nested sub-headings.
        DetailItem title4Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title4 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_title_4);
        int title4LineColor = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_breathe_effectiveness_title_line);
        float title4Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title4Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title4Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title4End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title4);
        // Fourth top-level title, mask 1536 with the line colour, like the first three.
        DetailItem title4Item = new DetailItem(0, title4, title4Color, title4Size, title4Start, title4End, true, title4LineColor, true, 0, 0, 1536);
        DetailItem content4Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content4 = UiUtils.getString(R.string.exercise_class_detail_breathe_effectiveness_content_4);
        float content4Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content4Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        // Content under the last title also starts at margin_start_2, consistent with the other
        // top-level content in this list.
        int content4Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_2);
        int content4End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content4);
        // Last row; the list ends on content with no trailing gap.
        DetailItem content4Item = new DetailItem(0, content4, content4Color, content4Size, content4Start, content4End, false, 0, false, 0, 0, 1984);
        // 4 + 4 + 2 + 7 × 4 + 4 gives 42 entries. Sub-heading rows must stay between their parent
        // title and the next top-level gap, or they would be shown under the wrong section.
        return Arrays.asList(title1Gap, title1Item, content1Gap, content1Item, title2Gap, title2Item, content2Gap, content2Item, title3Gap, title3Item, title3aGap, title3aItem, content3aGap, content3aItem, title3bGap, title3bItem, content3bGap, content3bItem, title3cGap, title3cItem, content3cGap, content3cItem, title3dGap, title3dItem, content3dGap, content3dItem, title3eGap, title3eItem, content3eGap, content3eItem, title3fGap, title3fItem, content3fGap, content3fItem, title3gGap, title3gItem, content3gGap, content3gItem, title4Gap, title4Item, content4Gap, content4Item);
    }

    /**
     * Returns 27 rows: band, 10dp gap and banner, then six gap, title, gap and content sections
     * using the winter_tip string ids, with all text rows at margin_start_1. It is the longest of
     * the banner lists, but its row shapes and masks match the safety and summer lists.
     */
    public static List winterTipItems() {
        // The band's background comes from ContextCompat.getColor, which takes a Context, so AppHelper.getAppContext()
        // must supply one. The other rows read colors through AppHelper.getAppContext() instead.
        DetailItem topBand = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(8), ContextCompat.getColor(AppHelper.getAppContext(), R.color.windowBackgroundColor), 510);
        // Gap under the band, 10dp, with its background left to default by mask 1534.
        DetailItem bannerGap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String bannerText = UiUtils.getString(R.string.exercise_class_detail_winter_tip_text_with_bg);
        // Throws before construction if the winter banner lookup returned null.
        Intrinsics.checkNotNullExpressionValue(bannerText, "getString(...)");
        // Mask 2044: only the type 1 and the text are used.
        DetailItem bannerItem = new DetailItem(1, bannerText, 0, 0.0F, 0, 0, false, 0, false, 0, 0, 2044);
        // First of six 20dp section gaps.
        DetailItem title1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title1 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_title_1);
        float title1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title1);
        // Title row, mask 1920.
        DetailItem title1Item = new DetailItem(0, title1, title1Color, title1Size, title1Start, title1End, true, 0, false, 0, 0, 1920);
        DetailItem content1Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content1 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_content_1);
        float content1Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content1Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content1Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content1End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content1);
        // Content row, mask 1984.
        DetailItem content1Item = new DetailItem(0, content1, content1Color, content1Size, content1Start, content1End, false, 0, false, 0, 0, 1984);
        DetailItem title2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title2 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_title_2);
        float title2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title2);
        // Second title.
        DetailItem title2Item = new DetailItem(0, title2, title2Color, title2Size, title2Start, title2End, true, 0, false, 0, 0, 1920);
        DetailItem content2Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content2 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_content_2);
        float content2Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content2Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content2Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content2End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content2);
        // Second content.
        DetailItem content2Item = new DetailItem(0, content2, content2Color, content2Size, content2Start, content2End, false, 0, false, 0, 0, 1984);
        DetailItem title3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title3 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_title_3);
        float title3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title3);
        // Third title.
        DetailItem title3Item = new DetailItem(0, title3, title3Color, title3Size, title3Start, title3End, true, 0, false, 0, 0, 1920);
        DetailItem content3Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content3 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_content_3);
        float content3Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content3Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content3Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content3End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content3);
        // Third content.
        DetailItem content3Item = new DetailItem(0, content3, content3Color, content3Size, content3Start, content3End, false, 0, false, 0, 0, 1984);
        DetailItem title4Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title4 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_title_4);
        float title4Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title4Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title4Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title4End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title4);
        // Fourth title.
        DetailItem title4Item = new DetailItem(0, title4, title4Color, title4Size, title4Start, title4End, true, 0, false, 0, 0, 1920);
        DetailItem content4Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content4 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_content_4);
        float content4Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content4Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content4Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content4End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content4);
        // Fourth content.
        DetailItem content4Item = new DetailItem(0, content4, content4Color, content4Size, content4Start, content4End, false, 0, false, 0, 0, 1984);
        // The fifth and sixth sections go beyond the four of the summer list, with the same
        // spacing.
        DetailItem title5Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title5 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_title_5);
        float title5Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title5Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title5Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title5End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title5);
        // Fifth title.
        DetailItem title5Item = new DetailItem(0, title5, title5Color, title5Size, title5Start, title5End, true, 0, false, 0, 0, 1920);
        DetailItem content5Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content5 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_content_5);
        float content5Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content5Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content5Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content5End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content5);
        // Fifth content.
        DetailItem content5Item = new DetailItem(0, content5, content5Color, content5Size, content5Start, content5End, false, 0, false, 0, 0, 1984);
        // Last section gap.
        DetailItem title6Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(20), 0, 1534);
        String title6 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_title_6);
        float title6Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_title);
        int title6Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_title);
        int title6Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int title6End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(title6);
        // Sixth title, with the same lookups and mask as the rest.
        DetailItem title6Item = new DetailItem(0, title6, title6Color, title6Size, title6Start, title6End, true, 0, false, 0, 0, 1920);
        DetailItem content6Gap = new DetailItem(2, null, 0, 0.0F, 0, 0, false, 0, false, UiUtils.dpToPx(10), 0, 1534);
        String content6 = UiUtils.getString(R.string.exercise_class_detail_winter_tip_content_6);
        float content6Size = DimenUtils.getDimension(R.dimen.sp_exercise_class_detail_item_content);
        int content6Color = AppHelper.getAppContext().getColor(R.color.exercise_class_detail_item_content);
        int content6Start = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_start_1);
        int content6End = DimenUtils.getDimensionPixelSize(R.dimen.dp_exercise_class_detail_item_margin_end);
        Intrinsics.checkNotNull(content6);
        // Final row of the winter list.
        DetailItem content6Item = new DetailItem(0, content6, content6Color, content6Size, content6Start, content6End, false, 0, false, 0, 0, 1984);
        // 3 header rows plus 6 × 4 section rows gives 27 entries, returned in display order as a
        // fixed-size list.
        return Arrays.asList(topBand, bannerGap, bannerItem, title1Gap, title1Item, content1Gap, content1Item, title2Gap, title2Item, content2Gap, content2Item, title3Gap, title3Item, content3Gap, content3Item, title4Gap, title4Item, content4Gap, content4Item, title5Gap, title5Item, content5Gap, content5Item, title6Gap, title6Item, content6Gap, content6Item);
    }
}
