/*
 * Binds each BodyDataEntity to one row: the title always, then either the stored content in blue
 * bold 18sp or a fixed placeholder in grey 16sp when there is no content. Whether content exists
 * also sets the add button's selected state and is passed to the add button's click handler.
 * Tapping the record text goes through a separate handler built with the entity and this adapter.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.BodyDataEntity;

import app.privacy.ItemClickListener;

import listener.AddBodyClickListener;

import kotlin.text.StringsKt;

import viewutil.ClickUtils;

import callback.BodyDataActionListener;

public final class AddBodyDataAdapter extends BaseQuickAdapter<BodyDataEntity, BaseViewHolder> {
    /**
     * Null when the no-argument constructor is used.
     */
    public final BodyDataActionListener listener;

    public AddBodyDataAdapter() {
        this(null);
    }

    public AddBodyDataAdapter(BodyDataActionListener listener) {
        super(R.layout.item_add_body_data, null);
        this.listener = listener;
    }

    @Override
    public final void convert(BaseViewHolder holder, BodyDataEntity bodyDataEntity) {
        // Blank means empty or whitespace only, so content made of spaces still shows the
        // placeholder.
        boolean isSelect = !StringsKt.isBlank(bodyDataEntity.getContent());
        TextView tvRecord = holder.getView(R.id.tv_content);
        holder.setText(R.id.tv_title, bodyDataEntity.getTitle());
        if (isSelect) {
            tvRecord.setText(bodyDataEntity.getContent());
            tvRecord.setTextColor(Color.parseColor("#008FF5"));
            tvRecord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvRecord.setTextSize(18);
        } else {
            tvRecord.setText("未记录");
            tvRecord.setTextColor(Color.parseColor("#8C8C8C"));
            tvRecord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvRecord.setTextSize(16);
        }

        // Handlers are set again on every bind because holders are recycled, so each one must
        // capture the entity shown now, not one from an earlier bind.
        ClickUtils.setClick(holder.getView(R.id.btn_add), new AddBodyClickListener(bodyDataEntity, this, isSelect));
        ClickUtils.setClick(tvRecord, new ItemClickListener(12, bodyDataEntity, this));
        holder.getView(R.id.btn_add).setSelected(isSelect);
    }
}
