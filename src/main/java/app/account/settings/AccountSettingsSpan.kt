/*
 * A clickable text span on the email verification settings screen whose type picks the action. Any
 * non-zero type resends the verification email, and type 0 leaves for the account settings screen.
 * Neither does anything while the form's loading view is visible.
 */
package app.account.settings

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import app.artist3.getStringArg
import app.artist3.startActivitySafely
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import app.http.headers.DeepLinkUtils
import kotlinx.coroutines.launch

class AccountSettingsSpan(
    private val activity: AccountEmailVerificationSettingsActivity,
    private val _type: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when {

            _type != 0 -> {

                // A missing binding counts as not loading, so the click goes ahead.
                val item =
                    activity.binding?.editFormLoading?.visible ?: false
                if (!item) {
                    if (activity.viewModel.canResend) {
                        val emailVerificationViewModel = activity.emailVerificationViewModel
                        val applicationContext = activity.applicationContext
                        // An absent email argument becomes an empty string rather than stopping
                        // the resend.
                        val email = activity.intent.getStringArg(EmailLoginField.Email)
                            ?: ""
                        // If the view model has no scope, the resend does not happen and nothing
                        // reports it.
                        emailVerificationViewModel.scope?.launch {
                            EmailVerificationLoader(emailVerificationViewModel, email, applicationContext).load()
                        }

                    }
                }

            }

            else -> {

                val item =
                    activity.binding?.editFormLoading?.visible ?: false
                if (!item) {
                    var tmpDestinationUri: Uri? = null
                    try {
                        tmpDestinationUri = Uri.parse("exampleapp://accountsetting")
                    } catch (e: Throwable) {
                        // A failure to record the parse error is swallowed, so the click itself
                        // never throws from here.
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (t: Throwable) {
                        }
                    }

                    // CLEAR_TASK with NEW_TASK starts the target as a new task and drops the
                    // existing back stack.
                    tmpDestinationUri?.let { it ->
                        DeepLinkUtils.resolveIntent(activity, it)
                            ?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                            ?.also {
                                activity.startActivitySafely(it)
                            }

                    }
                    // The screen finishes even when parsing failed or no intent resolved.
                    activity.finish()
                }
            }
        }
    }
}
