/*
 * Completes a Naver sign-up: it checks that Naver login info is held, writes a Crashlytics
 * breadcrumb, then chains the Naver login request through completeSignUp, fetchMakiUser and
 * makeCloudMessagingToken. The view model's sign-in flag is true while the flow runs. Errors go to
 * handleSignUpError, and each user pair is logged as a successful sign-up before its page event
 * fires.
 */
package app.signin

import android.os.Bundle
import app.billing.ui.AccountErrorDetail
import app.billing.ui.LorvarixAccountError
import app.auth3.NaverLoginFlow
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun SocialAccountViewModel.NaverSignUpContinuation(
    mng: String,
    sns: SNS,
    model: SocialAccountViewModel,
    nickname: String,
    ext: Bundle
) {
    // This fails before any logging or network call, and the !! below relies on this check.
    if (model.naverLoginInfo == null) throw LorvarixAccountError(AccountErrorDetail.DETAIL_DATA_NOT_VALID)

    val message = "[SocialAccountViewModel] Start Naver Sign Up"
    try {
        FirebaseCrashlytics.getInstance().log(message)
    } catch (th: Throwable) { }

    // flowOn places the login request, completeSignUp and fetchMakiUser on IO, while
    // makeCloudMessagingToken and the collector run in the caller's context.
    NaverLoginFlow(
        model.legacyUserService,
        NaverLoginRequest(
            store = model.store.value,
            nickname = nickname,
            naverLoginInfo = model.naverLoginInfo!!,
            option = ext.getBoolean("marketing_push_agreement", false).let {
                // A missing flag counts as false, so an empty bundle sends marketingEmail false.
                mapOf("marketingEmail" to it)
            }
        )
    )
        .flatMapLatest { model.completeSignUp(it, nickname) }
        .flatMapLatest(::fetchMakiUser)
        .flowOn(Dispatchers.IO)
        .flatMapLatest(::makeCloudMessagingToken)
        .onStart { _signInStateSwitchAction.value = true }
        .onCompletion { _signInStateSwitchAction.value = false }
        .catch { handleSignUpError(it) }
        .collect { userPair ->
            logTracker?.logSignUp(
                userSn = userPair.second?.id?.toString() ?: "",
                state = LogConstants.SIGNUP_STATE_SUCCESS,
                snsTp = sns.value,
                loginTp = LogConstants.LOGIN_PLATFORM_MAKI,
                errMsg = "",
                scenario = LogConstants.SIGNUP_SCENARIO_NORMAL,
                scenarioSignUp = "$mng-${LogConstants.SIGNUP_PAGE_TYPE_MAKI}-${LogConstants.SIGNUP_ACTION_TP_SIGNUP}-${LogConstants.SIGNUP_BUTTON_GET_STARTED}"
            )

            _pageEventSwitchAction.fire(userPair)
        }
}
