/*
 * Binds each DetailItem to one recycled row: margins, divider and row background are set for every
 * row, then type 2 becomes an empty spacer of the item's height, type 1 text on a fixed tinted
 * band, and any other type plain text.
 */
package com.dalbenix.nhealthywalk.ui.exercise;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;

import model.DetailItem;

/** The rows of an exercise guide page (see DetailItem): text, text on a tinted band, or a spacer. */
public final class ExerciseClassDetailAdapter extends BaseQuickAdapter<DetailItem, BaseViewHolder> {
    public ExerciseClassDetailAdapter() {
        super(R.layout.item_exercise_class_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailItem item) {
        TextView text = holder.getView(R.id.tv_content);
        View line = holder.getView(R.id.view_line);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        params.setMarginStart(item.marginStart);
        params.setMarginEnd(item.marginEnd);
        text.setLayoutParams(params);
        line.setVisibility(item.showLine ? View.VISIBLE : View.GONE);
        line.setBackgroundColor(item.lineColor);
        holder.itemView.setBackgroundColor(item.backgroundColor);
        if (item.type == 2) {
            text.setVisibility(View.GONE);
            holder.itemView.setMinimumHeight(item.height);
            return;
        }
        // Rows are recycled, so a text row undoes what a spacer set: the minimum height goes back
        // to 0 and the text is shown again.
        holder.itemView.setMinimumHeight(0);
        text.setVisibility(View.VISIBLE);
        text.setText(item.text);
        text.setTypeface(item.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (item.textSize > 0) {
            // The size is taken in pixels, and only when positive.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize);
        }
        if (item.type == 1) {
            text.setBackgroundColor(Color.parseColor("#E8F7F1"));
            text.setTextColor(Color.parseColor("#14B381"));
        } else {
            text.setBackground(null);
            // A textColor of 0 counts as unset and gives the default #333333.
            text.setTextColor(item.textColor != 0 ? item.textColor : Color.parseColor("#333333"));
        }
    }
}
