/*
 * Reports a tap on a plan row to the adapter's click listener as code 2, with the row's plan and
 * position.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.ui.splan.SportPlanAdapter;

import sportplan.SportPlan;

/** A plan row's check-in state: handed to the adapter's callback (2). */
public final class PlanStateClickListener implements View.OnClickListener {
    private final SportPlan item;
    private final SportPlanAdapter adapter;
    private final BaseViewHolder holder;

    public PlanStateClickListener(SportPlan item, SportPlanAdapter adapter, BaseViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the holder at tap time, so it stays right after rows move; with
        // no listener set, the tap is dropped.
        if (adapter.clickListener != null) {
            adapter.clickListener.onPlanClick(2, item, holder.getLayoutPosition());
        }
    }
}
