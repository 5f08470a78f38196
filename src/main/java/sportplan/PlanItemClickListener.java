/*
 * Forwards a row button's click to the adapter's clickListener, together with which, the row's
 * plan and its position.
 */
package sportplan;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenix.nhealthywalk.ui.splan.SportPlanAdapter;

/** A plan row's alarm switch (0) and delete button (1): handed to the adapter's callback with the row's plan. */
public final class PlanItemClickListener implements View.OnClickListener {
    private final SportPlanAdapter adapter;
    private final BaseViewHolder holder;
    private final int which;

    public PlanItemClickListener(SportPlanAdapter adapter, BaseViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a row moved since binding hands over its current plan.
        int position = holder.getLayoutPosition();
        // With no listener, or a position outside the data (such as -1 for a row no longer laid
        // out), the click is dropped.
        if (adapter.clickListener != null && position >= 0 && position < adapter.getData().size()) {
            adapter.clickListener.onPlanClick(which, adapter.getData().get(position), position);
        }
    }
}
