package ext

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util4.setVisibleOrGone
import com.lorvarix.comics.plus.R

/** Shows the view when [visible], else removes it from the layout ([setVisibleOrGone] under the challenge screens' name). */
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/** The dialog for a request the server refused for the user's account; [onConfirm] runs on OK. */
fun AlertDialog.Builder.showAuthErrorDialog(onConfirm: () -> Unit): AlertDialog =
    setMessage(R.string.challenge_error_unauthorized)
        .setCancelable(false)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .show()

/** The dialog for a failed request; [onRetry] runs on Retry, Cancel only closes it. */
fun AlertDialog.Builder.showErrorDialog(onRetry: () -> Unit): AlertDialog =
    setTitle(R.string.network_error_title)
        .setMessage(R.string.network_error_message)
        .setPositiveButton(R.string.retry) { _, _ -> onRetry() }
        .setNegativeButton(R.string.cancel, null)
        .show()

/** A message that only closes; [onConfirm] runs on OK. */
fun AlertDialog.Builder.showMessageDialog(messageId: Int, onConfirm: () -> Unit): AlertDialog =
    setMessage(messageId)
        .setCancelable(false)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .show()

/** The dialog for a comic that does not exist (or may not be shown); [onConfirm] runs on OK. */
fun AlertDialog.Builder.showNotFoundDialog(onConfirm: () -> Unit): AlertDialog =
    showMessageDialog(R.string.challenge_not_found, onConfirm)
