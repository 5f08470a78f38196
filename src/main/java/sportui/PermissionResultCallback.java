package sportui;

import android.app.Dialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The answer to the step permission request: the tip closes, and the session starts when it was granted. */
public final class PermissionResultCallback implements Function2<List<String>, Boolean, Unit> {
    private final Dialog tipDialog;
    private final Function0<Unit> onGranted;
    private final Object owner;
    private final int which;

    public PermissionResultCallback(Dialog tipDialog, Function0<Unit> onGranted, Object owner, int which) {
        this.tipDialog = tipDialog;
        this.onGranted = onGranted;
        this.owner = owner;
        this.which = which;
    }

    @Override
    public Unit invoke(List<String> granted, Boolean all) {
        // Dismissed first, whatever the answer.
        tipDialog.dismiss();
        // Only a full grant starts the session. A partial grant does nothing more.
        if (all) {
            onGranted.invoke();
        }
        return Unit.INSTANCE;
    }
}
