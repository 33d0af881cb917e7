package ext

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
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
fun AlertDialog.Builder.showMessageDialog(messageId: Int, onConfirm: () -> Unit = {}): AlertDialog =
    setMessage(messageId)
        .setCancelable(false)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .show()

/** The dialog for a comic that does not exist (or may not be shown); [onConfirm] runs on OK. */
fun AlertDialog.Builder.showNotFoundDialog(onConfirm: () -> Unit): AlertDialog =
    showMessageDialog(R.string.challenge_not_found, onConfirm)

/** A request that failed for a reason of its own (not found, not allowed): [onConfirm] runs on OK. */
fun AlertDialog.Builder.showProcessErrorDialog(onConfirm: () -> Unit = {}): AlertDialog =
    showMessageDialog(R.string.process_error, onConfirm)

/** A request that did not reach the server or failed there; [onConfirm] runs on OK. */
fun AlertDialog.Builder.showNetworkErrorDialog(onConfirm: () -> Unit): AlertDialog =
    setTitle(R.string.network_error_title)
        .setMessage(R.string.network_error_message)
        .setCancelable(false)
        .setPositiveButton(R.string.ok) { _, _ -> onConfirm() }
        .show()

/** Asks to try a failed request again: [onRetry] runs on Retry, Cancel only closes it. */
fun AlertDialog.Builder.showRetryDialog(cancelable: Boolean, onRetry: () -> Unit): AlertDialog =
    setCancelable(cancelable).showErrorDialog(onRetry)

/** Puts the drawables [start] and [end] (0: none) beside the text. */
fun TextView.setDrawables(context: Context, start: Int = 0, end: Int = 0) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        if (start == 0) null else ContextCompat.getDrawable(context, start), null,
        if (end == 0) null else ContextCompat.getDrawable(context, end), null)
