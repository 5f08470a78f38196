package dialog;

import android.app.Dialog;
import android.content.Context;

/** The sport screens' plain dialog: the stop confirmation and the permission tips show in it. */
public class StopSportDialog extends Dialog {
    /**
     * The dialog uses the default theme; callers set its content.
     */
    public StopSportDialog(Context context) {
        super(context);
    }
}
