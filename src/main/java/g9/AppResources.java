/*
 * Static helpers that work through the application context or a passed context: they get the app's
 * Resources, read the display width in pixels, and hide the soft keyboard for whichever view of an
 * activity holds focus.
 */
package g9;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import utils.AppHelper;

/** The app's resources, the screen width and the soft keyboard. */
public final class AppResources {
    private AppResources() {
    }

    public static Resources getResources() {
        return AppHelper.getAppContext().getResources();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideKeyboard(Activity activity) {
        // The keyboard is hidden through the focused view's window token, so when no view has
        // focus there is nothing to hide and the call does nothing.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard before an activity finishes. */
    public static void beforeFinish(Activity activity) {
        hideKeyboard(activity);
    }
}
