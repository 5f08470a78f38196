package dialog

import android.app.Dialog
import android.content.Context
import com.dalbenix.nhealthywalk.databinding.DialogReviseTargetDrinkingWaterBinding

/** The dialog of a target picked on a wheel. */
class ReviseDialog(context: Context) : Dialog(context) {
    fun closeDialog() = dismiss()

    /** The wheel's row goes to listener, then the dialog closes. */
    fun confirmDialog(listener: (String) -> Unit, list: List<String>, bind: DialogReviseTargetDrinkingWaterBinding) {
        // The wheel's current position must be a valid index of list, or the lookup throws before
        // the dialog closes.
        listener(list[bind.wheelView.getCurrentPosition()])
        dismiss()
    }
}
