package n5;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A body data screen's back button (2): the screen closes. */
public final class StepServiceConnection implements Function1<View, Unit> {
    private final Activity activity;
    private final int which;

    public StepServiceConnection(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
