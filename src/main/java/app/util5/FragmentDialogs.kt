package app.util5

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.dialog3.ConfirmDialog
import app.viewer2.DismissDispatcher

/**
 * The dialog with a third, text-only choice: confirmText shows the dialog's confirm text (null hides
 * it), which only dismisses. onDismiss runs after the dialog's own dismiss handling (onNegative).
 */
fun Fragment.showFragmentDialog(
    title: String,
    message: String,
    positiveButton: String,
    negativeButton: String,
    confirmText: String?,
    onPositive: (() -> Unit)?,
    onNegative: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
): ConfirmDialog {
    val dialog = buildDialog(requireContext(), title, message, negativeButton, positiveButton, false, null, null, onPositive, onNegative)
    dialog.binding.tvConfirm.isVisible = confirmText != null
    if (confirmText != null) {
        dialog.binding.tvConfirm.text = confirmText
    }
    if (onDismiss != null) {
        val dismissHandler = DismissDispatcher(dialog, 7)
        dialog.setOnDismissListener {
            dismissHandler.onDismiss(it)
            onDismiss()
        }
    }
    return dialog
}
