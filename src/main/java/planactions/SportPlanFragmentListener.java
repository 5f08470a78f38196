/*
 * Routes the plan fragment's callbacks by which: 0 to 2 pass a changed list of plans to adapter1,
 * adapter2 or adapter3 through r, and any other value opens the add-plan screen empty. openAddPlan
 * is shared with the row tap handler, which passes the plan to edit.
 */
package planactions;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalbenix.nhealthywalk.ui.BaseActivity;
import com.dalbenix.nhealthywalk.ui.plan.AddSportPlanActivity;
import com.dalbenix.nhealthywalk.ui.plan.SportPlanFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The plan lists' callbacks: 0, 1, 2 the plans of that type changed; 3 add a plan. */
public final class SportPlanFragmentListener implements Function1<Object, Unit> {
    private final SportPlanFragment fragment;
    private final int which;

    public SportPlanFragmentListener(SportPlanFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public Unit invoke(Object value) {
        switch (which) {
            case 0:
                fragment.adapter1.r((List) value);
                break;
            case 1:
                fragment.adapter2.r((List) value);
                break;
            case 2:
                fragment.adapter3.r((List) value);
                break;
            default:
                openAddPlan(fragment, null);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Opens the add-plan screen (with a plan to edit, or none); the lists are loaded again when it returns. */
    static void openAddPlan(SportPlanFragment fragment, Object plan) {
        FragmentActivity activity = fragment.requireActivity();
        Intent intent = new Intent(activity, AddSportPlanActivity.class);
        if (plan != null) {
            // The plan must be Parcelable; otherwise this cast throws ClassCastException.
            intent.putExtra("SportPlanBeanKey", (android.os.Parcelable) plan);
        }
        if (activity instanceof BaseActivity) {
            BaseActivity<?> host = (BaseActivity<?>) activity;
            // Set before the launch because ResultForwarder reads and clears the callback when the
            // result comes back, so it fires once for this launch and then reloads the lists.
            host.resultCallback.callback = result -> {
                fragment.getViewModel().classifyPlans();
                return Unit.INSTANCE;
            };
            host.resultCallback.launcher.launch(intent);
        } else {
            // Outside a BaseActivity there is no result hook, so the lists are not reloaded when
            // the add screen closes.
            fragment.startActivity(intent);
        }
    }
}
