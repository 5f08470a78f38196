/*
 * Builds a top-aligned tip dialog in code: a white vertical box with 16 dp padding holding a title
 * line and a content line, set as the content of a StopSportDialog that is shown before it is
 * returned. showPermissionDialog only forwards to createTipDialog.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.StopSportDialog;

/** The tip shown at the top of the screen while the system asks for a permission, telling what it is for. */
public final class DialogHelper {
    public static final String TAG = "DialogHelper";

    private DialogHelper() {
    }

    public static StopSportDialog createTipDialog(Context context, String title, String content) {
        StopSportDialog dialog = new StopSportDialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 3 this is 48 px, truncated toward zero by the cast.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        // A bare number passed to setTextSize is taken as sp.
        titleView.setTextSize(16);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        box.addView(titleView);
        box.addView(contentView);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        // The window may be null, in which case the dialog keeps its default placement.
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
        dialog.show();
        return dialog;
    }

    public static StopSportDialog showPermissionDialog(Context context, String title, String content) {
        return createTipDialog(context, title, content);
    }
}
