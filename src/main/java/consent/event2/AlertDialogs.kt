package consent.event2

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Builds and shows a plain alert dialog. With a null [cancelText] the dialog has only the confirm
 * button.
 */
internal fun Context.AlertDialog(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    cancelable: Boolean,
): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(confirmText) { _, _ -> onConfirm() }
    if (cancelText != null) {
        builder.setNegativeButton(cancelText) { _, _ -> onCancel() }
    }
    return builder.show()
}

/** The title view of a shown dialog. */
internal fun AlertDialog.titleView(): TextView = findViewById(androidx.appcompat.R.id.alertTitle)!!

/** The message view of a shown dialog. */
internal fun AlertDialog.messageView(): TextView = findViewById(android.R.id.message)!!
