/*
 * One click listener for the body manager screen, with the action chosen by which.
 */
package q5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.user.BmiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Clicks of the body manager screen: 0 back, 1 opens the BMI page. */
public final class BodyManagerClickListener implements Function1<View, Unit> {
    /**
     * The screen to close, or to start BmiActivity from.
     */
    private final Activity activity;
    private final int which;

    public BodyManagerClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Unit invoke(View view) {
        // Any value other than 0 starts BmiActivity without finishing this screen.
        if (which == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, BmiActivity.class));
        }
        return Unit.INSTANCE;
    }
}
