package m5;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A page's back button (13): closes the page. */
public final class BmiClickListener implements Function1<View, Unit> {
    private final Activity activity;
    private final int which;

    public BmiClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
