/*
 * Runs as the confirm callback for deleting one plan: it removes the bean through
 * SportPlanViewModel, then has the fragment's view model classify the plans again so the lists are
 * rebuilt without it.
 */
package planactions;

import com.dalbenix.nhealthywalk.ui.plan.SportPlanBean;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanFragment;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deletes a plan once confirmed, and shows the lists again. */
public final class DeletePlanAction implements Function0<Unit> {
    /**
     * Kept so the callback reaches the view model of the fragment that asked for the delete.
     */
    private final SportPlanFragment fragment;
    private final SportPlanBean bean;

    public DeletePlanAction(SportPlanFragment fragment, SportPlanBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public Unit invoke() {
        SportPlanViewModel.deletePlan(bean);
        fragment.getViewModel().classifyPlans();
        return Unit.INSTANCE;
    }
}
