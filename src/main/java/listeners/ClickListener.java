package listeners;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The back button (28 body data list, 29 food tips, 2 body data, 13 sports data record): the screen closes. */
public final class ClickListener implements Function1<View, Unit> {
    private final Activity activity;
    private final int which;

    public ClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        // The which value does not change the behaviour; every kind just finishes.
        activity.finish();
        return Unit.INSTANCE;
    }
}
