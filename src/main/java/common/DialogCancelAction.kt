package common

import android.app.Dialog
import android.view.View

/** A dialog's cancel button (16): the dialog closes. */
class DialogCancelAction(private val dialog: Dialog, private val which: Int) : (View) -> Unit {
    /**
     * Only closes the dialog; neither the view nor which is read.
     */
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
