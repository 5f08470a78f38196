/*
 * An OnShowListener that runs the BaseDialogFragment's onShowCallback when the dialog appears,
 * whatever kind and view were given.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.View;

import com.dalbenix.nhealthywalk.ui.BaseDialogFragment;

/** Kind 1: a BaseDialogFragment's dialog is shown; its on-show callback runs. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    private final int kind;
    private final BaseDialogFragment<?> fragment;
    private final View view;

    public DialogShowListener(int kind, BaseDialogFragment<?> fragment, View view) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // This runs on every show, not only the first.
        fragment.onShowCallback.invoke();
    }
}
