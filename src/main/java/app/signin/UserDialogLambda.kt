/*
 * Shows a PasswordRecoveryDialog built from the activity and its app preferences.
 */
package app.signin

import com.lorvarix.ui.signin.SignInActivity
import pager.scroll.PasswordRecoveryDialog

internal suspend fun userDialogLambda(activity: SignInActivity) {
    PasswordRecoveryDialog(
        activity,
        activity.appPreferences
    ).show()
}
