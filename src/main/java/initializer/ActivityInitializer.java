/*
 * Gives back the SplanViewModel from the activity's view model store when invoked, so repeated
 * calls for one activity get the same instance.
 */
package initializer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.splan.SplanViewModel;

import kotlin.jvm.functions.Function0;

/** The plan creation screen's view model (23), from the activity's store. */
public final class ActivityInitializer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int which;

    public ActivityInitializer(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        // ViewModelProvider.get creates the model only on first request and returns the stored one
        // afterwards.
        return new ViewModelProvider(activity).get(SplanViewModel.class);
    }
}
