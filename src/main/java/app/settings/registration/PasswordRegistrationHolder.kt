package app.settings.registration

import android.accounts.AccountManager
import android.app.Activity
import android.widget.Toast
import app.auth3.AuthDataSource
import app.auth3.passwordSignUpFlow
import app.auth4.UserSessionViewModel
import app.collections3.updateAccountInfo
import app.lorvarix.common.ServerProvider
import app.mvp.BasePresenter
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Presenter of the password-registration screen, opened for users signed in through a social
 * account only. register sends the password, stores the user the server returns on the account and
 * closes the screen with RESULT_OK; the loading dialog shows while the request runs.
 */
class PasswordRegistrationHolder(
    val authDataSource: AuthDataSource,
    val userSessionViewModel: UserSessionViewModel,
    val server: ServerProvider,
) : BasePresenter<PasswordRegistrationView>() {

    fun attach(view: PasswordRegistrationView) = attachView(view)

    fun register(password: String) {
        prepare()
        // The user id is read at the tap, before the request starts.
        val userId = userSessionViewModel.userId
        scope?.launch {
            flow<Any?> { passwordSignUpFlow(authDataSource, userId, password) }
                .flowOn(Dispatchers.IO)
                .onStart { (view as AccountPasswordRegistrationSettingsActivity?)?.presenterLazy?.value?.show() }
                // The loading dialog closes on success and on failure alike (PasswordCoroutineAction
                // kind 1, written out here).
                .onCompletion { (view as AccountPasswordRegistrationSettingsActivity?)?.presenterLazy?.value?.dismiss() }
                .catch { showError() }
                .collect { response ->
                    // The response maps "user" to the updated user; without one nothing is stored.
                    val user = ((response as DataResponse<*>).data as Map<*, *>?)?.get("user") as UserLegacy?
                    if (user == null) {
                        showError()
                    } else {
                        val activity = view as AccountPasswordRegistrationSettingsActivity? ?: return@collect
                        AccountManager.get(activity.applicationContext)
                            .updateAccountInfo(user.asBundle(), server, true)
                            .catch { }
                            .collect { }
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
        }
    }

    private fun showError() {
        val activity = view as AccountPasswordRegistrationSettingsActivity? ?: return
        Toast.makeText(activity, R.string.account_password_registration_error, Toast.LENGTH_SHORT).show()
    }
}
