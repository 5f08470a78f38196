/*
 * Binds each HealthTipBean into a list row of a BaseQuickAdapter, writing its title and content
 * and switching the row between an expanded and a collapsed look based on the bean's selected
 * flag. For selected rows, the divider and content views are passed to ClickUtils.show and the
 * expanded icon is set. For other rows, both views are passed to ClickUtils.hide and the normal
 * icon is set.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.entity.HealthTipBean;

import java.util.List;

import viewutil.ClickUtils;

public final class HealthTipAdapter extends BaseQuickAdapter<HealthTipBean, BaseViewHolder> {
    /**
     * Row views are fetched with getViewOrNull, so a layout without view_func, view_line or
     * tv_content skips that step instead of throwing. The title always goes through
     * holder.setText.
     */
    @Override
    public final void e(BaseViewHolder holder, HealthTipBean healthTipBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(healthTipBean, "item");
        holder.setText(R.id.tv_title, healthTipBean.getTitle());
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.view_func);
        View lineView = holder.getViewOrNull(R.id.view_line);
        TextView textView = (TextView) holder.getViewOrNull(R.id.tv_content);
        if (textView != null) {
            textView.setText(healthTipBean.getContent());
        }
        if (healthTipBean.isSelected()) {
            if (lineView != null) {
                ClickUtils.show(lineView);
            }
            if (textView != null) {
                ClickUtils.show(textView);
            }
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_item_health_expanded);
                return;
            }
            return;
        }
        if (lineView != null) {
            ClickUtils.hide(lineView);
        }
        if (textView != null) {
            ClickUtils.hide(textView);
        }
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_item_health_normal);
        }
    }

    public HealthTipAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
