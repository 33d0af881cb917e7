/*
 * Signs a user in with email and password: a Crashlytics breadcrumb is written, the login flow is
 * chained through fetchMakiUser and makeCloudMessagingToken, and each resulting user pair fires a
 * page event and logs a successful sign-in.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

private suspend fun SocialAccountViewModel.EmailLoginContinuation(
    mng: String,
    sharedId: String,
    sns: SNS,
    authMailAddr: String,
    model: SocialAccountViewModel,
    passwd: String,
    locale: String
) {
    val message = "[SocialAccountViewModel] Start Email Login : $authMailAddr"
    // A failing breadcrumb write is swallowed so it cannot stop the login.
    try {
        FirebaseCrashlytics.getInstance().log(message)
    } catch (th: Throwable) { }

    val deviceId = model.deviceIdProvider.getDeviceId()
    // flowOn moves only the login and fetchMakiUser steps to IO; onCompletion comes before catch,
    // so the sign-in flag resets before handleLoginError runs.
    model.passwordLoginUseCase.login(deviceId, model.store, passwd, authMailAddr, locale)
        .flatMapLatest(::fetchMakiUser)
        .flowOn(Dispatchers.IO)
        .onEach { }
        .flatMapLatest { makeCloudMessagingToken(it, sharedId) }
        .onStart { _signInStateSwitchAction.value = true }
        .onCompletion { _signInStateSwitchAction.value = false }
        .catch { handleLoginError(sns, it) }
        .collect { userPair ->
            _pageEventSwitchAction.fire(userPair)

            // userSn falls back to an empty string when the pair has no second user or that user
            // has no id.
            logTracker?.logSignIn(
                userSn = userPair.second?.id?.toString() ?: "",
                snsTp = sns.value,
                loginTp = LogConstants.LOGIN_PLATFORM_MAKI,
                state = LogConstants.SIGNIN_STATE_SUCCESS,
                errMsg = "",
                scenario = "$mng-${LogConstants.SIGNIN_PAGE_TYPE_MAKI}-${LogConstants.SIGNIN_ACTION_TP_LOGIN}-${LogConstants.SIGNIN_BUTTON_LOGIN}"
            )
        }
}
