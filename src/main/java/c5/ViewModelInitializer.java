package c5;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalbenix.nhealthywalk.ui.sport.SportViewModel;

import kotlin.jvm.functions.Function0;

/** The body data (24: the form, 25: the list), sport record (2, 0), sport log (29) and sports data record (7) screens' view model, from the activity's store. */
public final class ViewModelInitializer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int which;

    public ViewModelInitializer(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        // Every which gets the same SportViewModel from the activity's store, so the screens of
        // one activity share a single instance.
        return new ViewModelProvider(activity).get(SportViewModel.class);
    }
}
