package n5;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A static page's (and the sport record page's) back button: the page closes. */
public final class FinishClickListener implements Function1<View, Unit> {
    private final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
