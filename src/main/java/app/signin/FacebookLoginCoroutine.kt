package app.signin

import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FacebookLoginCoroutine(
    val adResourceId: Any?,
    val t: SocialAccountViewModel,
    val adLabel: SNS,
    val authExtra: String,
    val authType: Any?,
    val account2: SocialAccountViewModel,
    val account: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any value that is not a LoginResult, null included, makes this cast throw.
        val loginResult = authType as LoginResult
        val requestLabel = "[SocialAccountViewModel] Start Facebook Login"
        try {
            FirebaseCrashlytics.getInstance().log(requestLabel)
        } catch (e: Throwable) {
            // Logging failures are ignored.
        }
        // The result is stored on the view model before the token request is built.
        account2.facebookLoginResult = loginResult
        val deviceId = account2.deviceIdProvider.provideDeviceId()
        val token = loginResult.accessToken.token
        // The expiry is sent as epoch milliseconds.
        val expires = loginResult.accessToken.expires.time
        val value = SNS.Facebook.value
        val userTokenFlow = account2.socialLoginUseCase.getUserTokenBySocialLogin(deviceId, account2.store, account, token, expires, null, null, value)
        val e2Flow = Xg.s_2.E(userTokenFlow, SocialLoginFlowStep(1, null, t))
        // IO covers the token request and the first step, while steps added after this run in the
        // collector's context.
        val ioFlow = e2Flow.flowOn(Dispatchers.IO)
        val userTokenEachCoroutine = UserTokenEachCoroutine(2, null)
        val tokenFlow = Xg.x_2(ioFlow, userTokenEachCoroutine, 5)
        val flow4Flow = Xg.s_2.E(tokenFlow, SocialLoginFlowStep(2, null, t))
        val loginFlow = flow4Flow
        val dismissLoadingCoroutine = HideLoadingCoroutine(t, null)
        val transform = Xg.x_2(loginFlow, dismissLoadingCoroutine)
        val socialAccountErrorSuspendLambda = SignInStateSwitch(1, null, t)
        val minusFlow = Xg.v_2(transform, socialAccountErrorSuspendLambda)
        val showLoginErrorSuspendLambda = LoginErrorSuspendLambda(adLabel, t, null, 1)
        val caught2Flow = Xg.x_2(minusFlow, showLoginErrorSuspendLambda)
        // Success is handled with the provider and account kept for this login.
        val loginSuccessCollector = LoginSuccessCollector(t, adLabel, authExtra, 1)
        caught2Flow.collect(loginSuccessCollector)
    }
}
