package planactions;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanBean;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanFragment;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;

/**
 * The plan rows' taps: 0 the type icon of a type-0 plan (the plan moves to type 1), 1 to 3 a long press on a row of
 * list 1 to 3 (delete after a confirm), 4 to 6 a tap on a row of list 1 to 3 (edit the plan).
 */
public final class SportPlanAdapterListener implements OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener {
    private final SportPlanFragment fragment;
    private final int which;

    public SportPlanAdapterListener(SportPlanFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's current data, so the position must match what it
        // shows.
        SportPlanBean plan = (SportPlanBean) adapter.getData().get(position);
        // The replacement copies every field but sets the type to 1. The old bean picks the stored
        // entry to replace.
        SportPlanViewModel.updatePlan(plan, new SportPlanBean(plan.getTitle(), plan.getContent(), plan.getStart_time(), plan.getEnd_time(), 1));
        // Regrouping moves the plan out of the type-0 list.
        fragment.getViewModel().classifyPlans();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.confirmDelete((SportPlanBean) adapter.getData().get(position));
        // Returning true consumes the long press, so no tap follows it.
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped plan opens in the edit screen and is replaced in storage when saved there.
        SportPlanFragmentListener.openAddPlan(fragment, adapter.getData().get(position));
    }
}
