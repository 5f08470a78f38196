package utils;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's confirm dialog. */
public final class DialogUtils {
    public static final String tag = "DialogUtils";

    private DialogUtils() {
    }

    /** Asks to confirm a deletion; onConfirm runs on 确定. cancelable: whether a tap outside closes it. */
    public static AlertDialog showConfirm(Context context, boolean cancelable, Function0<Unit> onConfirm) {
        // The message and buttons are fixed; only the confirm action and outside-tap behaviour
        // vary.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("确定要删除吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm.invoke())
                .create();
        // Only taps outside are affected; the back key still cancels the dialog.
        dialog.setCanceledOnTouchOutside(cancelable);
        // Shown before returning, so the caller gets a visible dialog it can dismiss.
        dialog.show();
        return dialog;
    }
}
