package listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The exercise guide page's back button (22): the page closes; the step days chart's close button (12): the dialog closes. */
public final class ClickListener implements Function1<View, Unit> {
    private final Activity activity;
    private DialogFragment dialog;
    private final int which;

    public ClickListener(Activity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    /**
     * The cast picks the Activity constructor, since a bare null would match both. The activity
     * stays null, so this form relies on the dialog being set.
     */
    public ClickListener(DialogFragment dialog, int which) {
        this((Activity) null, which);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        // A set dialog takes precedence: it is only dismissed and no activity is touched.
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
