/*
 * Builds an AlertDialog around a decimal number field for a weight or a height, chosen by the
 * "isWeight" argument. The field is prefilled from "data" only when that value parses as a float.
 * The positive button's listener is replaced once the dialog shows, so an empty entry only toasts
 * and the dialog stays open. Otherwise save calls the host WeightRecordActivity's view model in
 * the fragment's lifecycle scope. On success the dialog closes and onSaved gets the entered
 * string. On failure the error message is toasted.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.net.ApiResult
import utils.UiUtils
import kotlinx.coroutines.launch

/** Input of a weight or height (arguments "isWeight" and "data"), saved to the server before it is handed back. */
class WeightInputDialog : DialogFragment() {
    /**
     * This is a plain field, so a fragment re-created by the system has it null again and the
     * success callback is then skipped.
     */
    var onSaved: ((Any) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isWeight = requireArguments().getBoolean("isWeight")
        val input = EditText(requireContext())
        input.id = android.R.id.edit
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The page shows "--" for no value yet: the input then starts empty.
        input.setText(requireArguments().getString("data")?.takeIf { it.toFloatOrNull() != null })
        val dialog = AlertDialog.Builder(requireContext()).setTitle(if (isWeight) "记录体重(kg)" else "修改身高(cm)").setView(input)
            .setPositiveButton("保存", null).setNegativeButton("取消", null).create()
        dialog.setOnShowListener {
            // The listener is set after show because the listener given to setPositiveButton would
            // close the dialog before the input could be checked.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val value = input.text.toString().trim()
                if (value.isEmpty()) {
                    UiUtils.toast(requireContext(), "请输入数值")
                    return@setOnClickListener
                }
                save(isWeight, value)
            }
        }
        return dialog
    }

    private fun save(isWeight: Boolean, value: String) {
        val activity = requireActivity() as WeightRecordActivity
        lifecycleScope.launch {
            val model = activity.viewModelLazy.value
            when (val r = if (isWeight) model.saveWeight(value) else model.saveHeight(value)) {
                is ApiResult.Success -> {
                    dismiss()
                    onSaved?.invoke(value)
                }
                is ApiResult.Failure -> UiUtils.toast(requireContext(), r.error.message)
            }
        }
    }
}
