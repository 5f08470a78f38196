/*
 * Back button listener that routes the tap through the activity's OnBackPressedDispatcher, so
 * registered back callbacks get it before the activity's default back handling.
 */
package clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

/** The sport choice screen's back button (15). */
public final class ActivityClickListener implements View.OnClickListener {
    private final ComponentActivity activity;
    private final int which;

    public ActivityClickListener(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
