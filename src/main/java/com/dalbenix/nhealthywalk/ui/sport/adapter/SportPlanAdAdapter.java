/*
 * Supplies BaseListAdAdapter with sport-plan rows interleaved with ad rows. It provides the layout
 * ids for plan items and ad items and the ad container id, and binds each plan's title and time
 * range. The ad interval is 3, and the ad callbacks and hooks are empty.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import utils.CommonUtils;
import com.hnjm.jhealthywalk.R;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanBean;

import o5.PlanAdConfig;

public final class SportPlanAdAdapter extends BaseListAdAdapter<SportPlanBean> {
    public SportPlanAdAdapter(FragmentActivity activity, PlanAdConfig config) {
        super(activity);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, SportPlanBean bean) {
        TextView tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_time);
        // Each view is set only if it is found in the row, so a layout without tv_title or tv_time
        // leaves that view unset instead of failing.
        if (tvTitle != null) {
            tvTitle.setText(bean.getTitle());
        }
        if (tvTime != null) {
            // The start and end times are each formatted by CommonUtils.formatPlanTime and joined with "-" after the
            // "预计时间：" label.
            tvTime.setText("预计时间：" + CommonUtils.formatPlanTime(bean.getStart_time()) + "-" + CommonUtils.formatPlanTime(bean.getEnd_time()));
        }
    }

    @Override
    public final int getAdLayoutId() {
        // Layout inflated for ad rows, as opposed to item_sport_plan used for plan rows.
        return R.layout.item_ad_view;
    }

    @Override
    public final int getAdContainerId() {
        // Id of the view inside the ad layout that acts as the ad container.
        return R.id.viewAd;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_sport_plan;
    }

    public final int getSpanCount() {
        return 1;
    }

    /**
     * Ad load results are ignored here, so a failed ad does not change the plan rows.
     */
    public final void onAdFailed() {

    }

    public final void onAdLoaded() {

    }

    /** One ad slot, after the third plan. */
    @Override
    public final int getAdInterval() {
        return 3;
    }

    @Override
    public final void prepareAds() {
    }

    @Override
    public final void updateAdPositions() {
    }
}
