package listeners;

import android.app.Activity;
import android.view.View;

/** A sport screen's back button (13 the session, 15 the sport choice, 16 the records): the screen closes. */
public final class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int which;

    public ActivityClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Going through the back dispatcher lets registered back callbacks run as for the system
        // back key. Plain activities just finish.
        if (activity instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.finish();
        }
    }
}
