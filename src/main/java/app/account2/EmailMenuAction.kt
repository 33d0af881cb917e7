/*
 * Menu callback for the email settings screen. It keeps the submit item's enabled state in step
 * with the activity's submitEnabled flag, and on a submit selection while enabled it launches
 * EmailSubmitCoroutine with the typed email.
 */
package app.account2


import com.lorvarix.comics.R
import android.view.Menu
import android.view.MenuItem
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import kotlinx.coroutines.launch

// kind 0 prepares the options menu, any other kind handles a selected item.
class EmailMenuAction(
    val activity: AccountEmailSettingsActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as Menu).findItem(R.id.action_submit)
                .setEnabled(activity.submitEnabled)
            else -> {
                p1 as MenuItem
                if (p1.itemId == R.id.action_submit && activity.submitEnabled) {
                    val p = activity.presenter
                    val email = activity.binding?.primaryInput?.text.toString()
                    // A null presenter scope drops the submission.
                    p.scope?.let { it.launch { EmailSubmitCoroutine(email, p) } }
                }
            }
        }
    }
}
