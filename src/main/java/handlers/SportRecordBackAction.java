package handlers;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sport record page's back button. */
public final class SportRecordBackAction implements Function1<View, Unit> {
    private final Activity activity;

    public SportRecordBackAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
