package app.settings.account2

import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.account.delete.AccountDeletionSettingsCollector
import app.login.OAuthDialogFragment
import app.login.TwitterAuthState
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import kotlinx.coroutines.launch

/**
 * The account screens' dialog buttons: kinds 3, 14 and 15 of app.dialog.DialogClickListener, moved here
 * unchanged with the same numbers, so that listener no longer names the account screens.
 * 3: the e-mail options dialog of the account settings (0 = change the address, 1 = resend the code);
 * 14: the Twitter request-token error dialog (closes the OAuth dialog as an invalid request token);
 * 15: the account deletion done dialog (runs the deletion screen's settings collector).
 */
class AccountDialogClickListener(
    private val any: Any?,
    private val getAnyInt: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (getAnyInt) {
            3 -> {
                val dl = any as AccountSettingsFragment
                when (which) {
                    0 -> dl.firstResultLauncher.launch(
                        Intent(dl.requireContext(), AccountEmailSettingsActivity::class.java)
                    )

                    1 -> dl.emailViewModel.requestCode()
                }
            }

            14 -> {
                val dl = any as OAuthDialogFragment
                dl.result = TwitterAuthState.InvalidRequestToken
                dl.dismiss()
            }

            15 -> {
                val activity = any as AccountDeletionSettingsActivity
                activity.lifecycleScope.launch {
                    activity.AccountDeletionSettingsCollector()
                }
            }
        }
    }
}
