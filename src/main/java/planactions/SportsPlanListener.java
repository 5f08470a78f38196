/*
 * Handles the plan list activity's callbacks by which. 0 receives the type-0 plans, hands them to
 * adAdapter and shows llEmpty only when the list is empty; 1 closes the screen; 2 and 3 open the
 * add-plan screen through the activity's result launcher; any other value does nothing here, the
 * object also serving as the ad adapter's PlanAdConfig.
 */
package planactions;

import android.content.Intent;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.plan.AddSportPlanActivity;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;
import com.dalbenix.nhealthywalk.ui.plan.SportsPlanActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o5.PlanAdConfig;

/**
 * The plan list screen's callbacks: 0 the type-0 plans changed, 1 back, 2 and 3 add a plan (the list is loaded
 * again when the add screen returns), 4 the ad adapter's config.
 */
public final class SportsPlanListener implements Function1<Object, Unit>, PlanAdConfig {
    private final SportsPlanActivity activity;
    private final int which;

    public SportsPlanListener(SportsPlanActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(Object value) {
        switch (which) {
            case 0:
                List plans = (List) value;
                activity.adAdapter.submitList(plans, false);
                activity.getBinding().llEmpty.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
            case 3:
                // Set before launching: ResultForwarder clears it after one result, so each launch
                // needs its own callback.
                activity.resultCallback.callback = result -> {
                    ((SportPlanViewModel) activity.viewModel.getValue()).classifyPlans();
                    return Unit.INSTANCE;
                };
                activity.resultCallback.launcher.launch(new Intent(activity, AddSportPlanActivity.class));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
