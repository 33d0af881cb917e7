/*
 * Starts a Facebook login from a LoginResult and collects the resulting user-token flow. The login
 * result is stored on the view model, and a token is requested with the device id, the Facebook
 * access token, its expiry in milliseconds and the Facebook SNS value. The response then passes
 * through SnsLoginFlow step 1 on Dispatchers.IO, sets the Crashlytics user id, and passes through
 * step 2 on the collector's context. Start, completion and error hooks are attached in that order,
 * and LoginSuccessCollector receives each emitted value.
 */
package app.signin

import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onEach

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
        // authType must be a LoginResult, or this cast throws before anything is logged or stored.
        val loginResult = authType as LoginResult
        val requestLabel = "[SocialAccountViewModel] Start Facebook Login"
        try {
            FirebaseCrashlytics.getInstance().log(requestLabel)
        } catch (e: Throwable) {
            // Logging failures are ignored.
        }
        account2.facebookLoginResult = loginResult
        // The !! throws a NullPointerException here if the provider returns no device id, before
        // any request is made.
        val deviceId = account2.deviceIdProvider.getDeviceId()!!
        val token = loginResult.accessToken.token
        // Date.time gives the expiry as milliseconds since the epoch.
        val expires = loginResult.accessToken.expires.time
        val value = SNS.Facebook.value
        val userTokenFlow = account2.socialLoginUseCase.getUserTokenBySocialLogin(deviceId, account2.store, account, token, expires, null, null, value)
        val e2Flow = userTokenFlow.transformLatest(SnsLoginFlow(1, t))
        // flowOn moves only the upstream work to Dispatchers.IO: the token request and step 1. The
        // onEach and every later operator run in the collector's context.
        val ioFlow = e2Flow.flowOn(Dispatchers.IO)
        val userTokenEachCoroutine = SetCrashlyticsUserIdCoroutine()
        // The cast lets the UserWithAuthToken-typed lambda be passed to onEach on an untyped flow,
        // so each emission must be a UserWithAuthToken.
        val tokenFlow = ioFlow.onEach(userTokenEachCoroutine as suspend (Any?) -> Unit)
        val flow4Flow = tokenFlow.transformLatest(SnsLoginFlow(2, t))
        val loginFlow = flow4Flow
        val dismissLoadingCoroutine = HideLoadingSuspendLambda(t, null)
        val transform = loginFlow.onStart(dismissLoadingCoroutine as suspend FlowCollector<Any?>.() -> Unit)
        val socialAccountErrorSuspendLambda = SignInStateSwitch(1, null, t)
        // onCompletion sees the failure cause, or null on success, before catch handles it.
        val minusFlow = transform.onCompletion(socialAccountErrorSuspendLambda as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
        val showLoginErrorSuspendLambda = LoginErrorSuspendLambda(adLabel, t, null, 1)
        // catch handles exceptions from every operator above it. Exceptions thrown inside
        // LoginSuccessCollector are not caught here.
        val caught2Flow = minusFlow.catch(showLoginErrorSuspendLambda as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        val loginSuccessCollector = LoginSuccessCollector(t, adLabel, authExtra, 1)
        caught2Flow.collect(loginSuccessCollector)
    }
}
