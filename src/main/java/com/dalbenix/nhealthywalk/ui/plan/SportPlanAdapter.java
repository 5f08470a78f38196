/*
 * Binds one SportPlanBean to an item_sport_plan row, setting its title, an icon picked by type,
 * and a start-to-end time line.
 */
package com.dalbenix.nhealthywalk.ui.plan;

import utils.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnjm.jhealthywalk.R;

public final class SportPlanAdapter extends BaseQuickAdapter<SportPlanBean, BaseViewHolder> {
    public SportPlanAdapter() {
        // Passing null starts the adapter with no data.
        super(R.layout.item_sport_plan, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, SportPlanBean sportPlan) {
        holder.setText(R.id.tv_title, sportPlan.getTitle());

        // Icon per plan type; unknown types use the first icon
        int resId;
        // Types 0, 1 and 2 map to the three icons: type 2 gets ic_sport_plan_type3, while type 7
        // or -1 falls through to ic_sport_plan_type1.
        if (sportPlan.getType() == 0) {
            resId = R.drawable.ic_sport_plan_type1;
        } else {
            if (sportPlan.getType() == 1) {
                resId = R.drawable.ic_sport_plan_type2;
            } else {
                if (sportPlan.getType() == 2) {
                    resId = R.drawable.ic_sport_plan_type3;
                } else {
                    resId = R.drawable.ic_sport_plan_type1;
                }
            }
        }

        holder.setImageResource(R.id.iv_type, resId);

        // Both times pass through CommonUtils.formatPlanTime(...) and are joined by "  ~  ", each with its own fixed
        // label in front.
        holder.setText(R.id.tv_time, "\u5f00\u59cb\u65f6\u95f4 " + CommonUtils.formatPlanTime(sportPlan.getStart_time()) + "  ~  \u622a\u81f3\u65f6\u95f4 " + CommonUtils.formatPlanTime(sportPlan.getEnd_time()));
    }
}
