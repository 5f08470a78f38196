package common

import android.app.Dialog
import android.view.View

/** A dialog's confirm button (16): the dialog closes and the action runs. */
class DialogConfirmAction(private val action: () -> Unit, private val dialog: Dialog, private val which: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Closes first, so the action can open another dialog.
        dialog.dismiss()
        action()
    }
}
