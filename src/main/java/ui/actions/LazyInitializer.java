package ui.actions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.jvm.functions.Function0;

/** The sport log screen's view model (29), from the activity's store. */
public final class LazyInitializer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int which;

    public LazyInitializer(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(activity).get(SportViewModel.class);
    }
}
