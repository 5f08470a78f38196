/*
 * Closes the delete-itinerary dialog on either button and tells the dialog's callback whether the
 * confirm button was the one tapped.
 */
package listeners;

import android.view.View;

import com.dalbenix.nhealthywalk.dialog.ItineraryDeleteConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Buttons of ItineraryDeleteConfirmDialog: 0 cancel, 1 confirm; both close it and tell its callback. */
public final class DeleteConfirmClickListener implements Function1<View, Unit> {
    private final ItineraryDeleteConfirmDialog dialog;
    private final int action;

    public DeleteConfirmClickListener(ItineraryDeleteConfirmDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        // Dismissal comes before the callback. Action 1 gives true, and any other action gives
        // false.
        dialog.callback.onResult(action == 1);
        return Unit.INSTANCE;
    }
}
