/*
 * Renders tag rows in one of two looks. The row at selectedPosition shows an indicator view and
 * its name in black at 18 dp. Every other row hides the indicator and shows the name in grey at 14
 * dp. Both branches set all of these because a recycled holder may carry the other look.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.api.model.MotionTagBeanItem;

public final class MotionTagAdapter extends BaseQuickAdapter<MotionTagBeanItem, BaseViewHolder> {
    /**
     * Compared with the holder's layout position; it starts at 0, so the first row is selected
     * until a caller changes it and rows are bound again.
     */
    public int selectedPosition;

    public MotionTagAdapter() {
        super(R.layout.item_motion_tag, null);
        CollectionsKt.arrayListOf(new Integer[]{
                R.drawable.ic_type1, R.drawable.ic_type2, R.drawable.ic_type3, R.drawable.ic_type4, R.drawable.ic_type5
        });
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MotionTagBeanItem motionTagBeanItem) {
        TextView tvType = baseViewHolder.itemView.findViewById(R.id.tv_motion_tag);
        if (selectedPosition == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setVisible(R.id.view, true);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String tagName = motionTagBeanItem.getName();
            // AbsoluteSizeSpan with true takes its size in dp rather than pixels.
            Object[] tagSpans = new Object[]{
                    new ForegroundColorSpan(Color.parseColor("#000000")),
                    new AbsoluteSizeSpan(18, true)
            };
            SpannableStringBuilder tagSpannableText = new SpannableStringBuilder(tagName);
            for (Object span : tagSpans) {
                // Both spans cover the whole name; the inclusive flags also extend them over text
                // inserted at either edge.
                tagSpannableText.setSpan(span, 0, tagSpannableText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            builder.append(tagSpannableText);


            tvType.setText(new SpannedString(builder));
        } else {
            // This branch undoes the selected styling that a recycled holder may still carry.
            baseViewHolder.setVisible(R.id.view, false);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String tagName = motionTagBeanItem.getName();
            Object[] tagSpans = new Object[]{
                    new ForegroundColorSpan(Color.parseColor("#999999")),
                    new AbsoluteSizeSpan(14, true)
            };
            SpannableStringBuilder tagSpannableText = new SpannableStringBuilder(tagName);
            for (Object span : tagSpans) {
                tagSpannableText.setSpan(span, 0, tagSpannableText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            builder.append(tagSpannableText);


            tvType.setText(new SpannedString(builder));
        }
    }
}
