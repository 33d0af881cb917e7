/*
 * Turns the outcome of one of the fragment's activity launches into user feedback and a reload of
 * the shared account view model. Nothing happens unless the result code is RESULT_OK.
 */
package app.settings.account2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import app.util6.buildMessageDialog
import app.viewer2.DialogButtonListener

// Handles the results of the fragment's launchers; the request code picks the confirmation shown
class ResultCallback(host: AccountSettingsFragment, requestCode: Int) : ActivityResultCallback<ActivityResult> {
    private val requestCode: Int = requestCode
    private val host: AccountSettingsFragment = host

    override fun onActivityResult(result: ActivityResult) {
        // Codes 0 and 1 show a message dialog with one OK button; every other code, including 2,
        // shows a short Snackbar instead.
        when (requestCode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // If the fragment is detached, context is null and the dialog is skipped, but
                    // the reload below still runs.
                    host.context?.let { ctx ->
                        buildMessageDialog(R.string.asset_login, ctx)
                            .setPositiveButton(R.string.ok, DialogButtonListener(0))
                            .show()
                    }
                    host.accountViewModel.reload()
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    host.context?.let { ctx ->
                        buildMessageDialog(R.string.previous_asset_login, ctx)
                            .setPositiveButton(R.string.ok, DialogButtonListener(0))
                            .show()
                    }
                    host.accountViewModel.reload()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // binding is null once the view is destroyed, so the Snackbar can be skipped
                    // while the reload still happens.
                    host.binding?.root?.let { root ->
                        Snackbar.make(root, host.getString(R.string.password_changed), -1).show()
                    }
                    host.accountViewModel.reload()
                }
            }
        }
    }
}
