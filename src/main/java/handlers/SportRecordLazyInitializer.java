package handlers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.jvm.functions.Function0;

/** The sport record page's view model (0), from the activity's store. */
public final class SportRecordLazyInitializer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int which;

    public SportRecordLazyInitializer(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(activity).get(SportViewModel.class);
    }
}
