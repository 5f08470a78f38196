/*
 * A click handler for the consent dialog's disagree button: it closes the dialog held by the
 * builder, then passes the refusal on through the stored ConsentCallback.
 */
package app.privacy;

import android.view.View;

import base.ConsentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The consent dialog's disagree button: closes the dialog and answers no. */
public final class DisagreeClickAction implements Function1<View, Unit> {
    private final PrivacyDialogBuilder builder;
    private final ConsentCallback callback;

    public DisagreeClickAction(PrivacyDialogBuilder builder, ConsentCallback callback, int variant) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public Unit invoke(View view) {
        // Dismissing first means the callback runs with the dialog already closed; builder.dialog
        // must be non-null here.
        builder.dialog.dismiss();
        callback.invoke();
        return Unit.INSTANCE;
    }
}
