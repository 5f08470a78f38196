/*
 * Lazily supplies the SportPlanViewModel held in the given activity's ViewModelStore. Repeated
 * calls on the same activity return the same instance for as long as that store lives.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.plan.SportPlanViewModel;

import kotlin.jvm.functions.Function0;

/** The plan screens' view model, from the activity's store (21: add plan, 27: plan list). */
public final class ActivityViewModelInit implements Function0<Object> {
    private final ComponentActivity activity;
    private final int which;

    public ActivityViewModelInit(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(activity).get(SportPlanViewModel.class);
    }
}
