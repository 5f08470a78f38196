/*
 * Closes the activity when invoked with code 18, whether from a click listener or as a Kotlin
 * function; other codes do nothing.
 */
package listener;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Back button of WaterKnowledgeActivity (18): closes it. */
public final class ActivityClickListener implements Function1<View, Unit>, View.OnClickListener {
    private final Activity activity;
    private final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Both entry points go through invoke, so the code check lives in one place.
        invoke(view);
    }

    @Override
    public Unit invoke(View view) {
        if (action == 18) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
