/*
 * Builds a plain AlertDialog in onCreateDialog. The positive button calls onConfirmed with true
 * and the negative button with false, and no call is made while onConfirmed is null.
 */
package com.dalbenix.nhealthywalk.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Asks to confirm the account logoff; the answer goes to onConfirmed. */
class LogoffConfirmDialog : DialogFragment() {
    var onConfirmed: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage("确定注销账号吗？")
            .setPositiveButton("确定") { _, _ -> onConfirmed?.invoke(true) }
            .setNegativeButton("取消") { _, _ -> onConfirmed?.invoke(false) }.create()
}
