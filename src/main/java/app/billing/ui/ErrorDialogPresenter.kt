/*
 * Turns errors and messages into alert dialogs and stores each in a property guarded by
 * DialogChangeGuard type 0, so assigning a dialog shows it unless an earlier one is still on
 * screen. The isFinishing flag picks the button text and what dismissal does.
 */
package app.billing.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException

open class ErrorDialogPresenter: MessagePresenter {
    /**
     * Only changes when the new dialog ends up showing; a dialog refused because the previous one
     * is visible is torn down instead.
     */
    private var errorDialog: AlertDialog? by DialogChangeGuard<AlertDialog?>(null, 0)

    fun showError(activity: Activity, throwable: Throwable, isFinishing: Boolean) {
        // IOException and any other throwable map to two different string resources.
        if (throwable is IOException) {
            val message = activity.getString(2132017628)
            showToast(activity, message, isFinishing)
        } else {
            val message = activity.getString(2132017642)
            showToast(activity, message, isFinishing)
        }
    }

    fun showFragmentDialog(fragment: Fragment, message: String, isFinishing: Boolean) {
        val (buttonText, onDismiss) = when (isFinishing) {
            true -> 2132017239 to FragmentSupplier(fragment, 0)
            false -> 2132017236 to { Unit }
        }
        // Without an attached context no dialog is built.
        val dialog = MaterialAlertDialogBuilder(fragment.context ?: return)
            .setMessage(message)
            .setPositiveButton(buttonText, null)
            .setOnDismissListener(DismissCallbackListener(onDismiss, 0))
            .create()
        errorDialog = dialog
    }

    override fun showToast(activity: Activity, message: String, isFinishing: Boolean) {
        val (buttonText, onDismiss) = when (isFinishing) {
            true -> 2132017239 to ClickListener(activity, 0)
            false -> 2132017236 to { Unit }
        }
        val dialog = MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setPositiveButton(buttonText, null)
            .setOnDismissListener(DismissCallbackListener(onDismiss, 1))
            .create()
        errorDialog = dialog
    }
}
