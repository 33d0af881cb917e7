/*
 * Signs a new user up with a Google ID token, then signs them in with the same token and collects
 * the result. The request carries the store, the device id passed in as account2, the token and
 * the marketing-email agreement read from the bundle. Steps SnsLoginFlow 15 and 16 run on each
 * result, with the sign-up, the sign-in and step 15 on Dispatchers.IO. Loading is shown on start,
 * SignInStateSwitch kind 8 runs on completion, CrashRecordingCatch handles errors, and
 * LoginSuccessCollector kind 8 takes the values.
 */
package app.signin

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.GoogleLoginInfo
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.library.data.core.user.SNS
import app.billing.ui.AccountErrorDetail
import app.billing.ui.AccountError
import app.auth3.googleLoginFlow
import app.util4.toTransformFlow
import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class GoogleSignUpCoroutine(
    val t: SocialAccountViewModel,
    val authExtra: SNS,
    val adLabel: String,
    val authType: SocialAccountViewModel,
    val account2: String,
    val label: Bundle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The Google account has to be set before signing up.
        try {
            // The property is only read here as a check, so a missing Google account fails early
            // with DETAIL_DATA_NOT_VALID and no request is sent.
            authType.google
        } catch (e: UninitializedPropertyAccessException) {
            throw AccountError(AccountErrorDetail.DETAIL_DATA_NOT_VALID)
        }
        // The ID token is a credential, so it stays out of the crash log.
        val requestLabel = "[SocialAccountViewModel] Start Google Sign Up"
        try {
            FirebaseCrashlytics.getInstance().log(requestLabel)
        } catch (e: Throwable) {
            // Logging failures are ignored.
        }
        // A null ID token becomes an empty string, so the request is still built.
        val idToken2 = authType.google.idToken ?: ""
        val googleLoginInfo = GoogleLoginInfo(idToken2)
        val store = authType.store.value
        val bundle = label
        val key = "marketing_push_agreement"
        // If the key is missing the flag defaults to false, so the request's agreements map is
        // {"marketingEmail": false}.
        val boolean = bundle.getBoolean(key, false)
        val map = mapOf("marketingEmail" to boolean)
        val googleLoginRequest = GoogleLoginRequest(store = store, deviceId = account2, google = googleLoginInfo, agreements = map)
        // The googleLoginFlow call sits inside the lambda, so it is made only when the lambda
        // runs, not when this line executes.
        val googleLogin: suspend FlowCollector<Any?>.() -> Unit = { googleLoginFlow(authType.legacyUserService, googleLoginRequest) }
        val dispatchedFlow = toTransformFlow(FlowAdapter(googleLogin))
        val flowAdapter = FlowAdapter(dispatchedFlow, 2)
        // SocialSignInCoroutine kind 2, written out here (that class builds only with the token
        // authenticator of its kind 0): after the sign-up, signs in with the Google token. The
        // request's first value is the device id, as the Kakao, Naver and Twitter sign-ins send it.
        val flow = flowAdapter.transformLatest<Any?, Any?> {
            // The device id is read again for each sign-up emission, and the !! throws if it is
            // null. Because of transformLatest, a newer emission cancels a sign-in that is still
            // running.
            val deviceId = authType.deviceIdProvider.getDeviceId()!!
            emitAll(
                authType.socialLoginUseCase.getUserTokenBySocialLogin(
                    deviceId,
                    authType.store,
                    account2,
                    socialId = googleLoginInfo.accessToken,
                    socialType = SNS.Google.value
                )
            )
        }
        val flowStep = SnsLoginFlow(15, t)
        val e2Flow = flow.transformLatest(flowStep)
        // This flowOn covers the sign-up, the sign-in and step 15. Step 16 and the operators below
        // it run on the collector's context.
        val e3Flow = e2Flow.flowOn(Dispatchers.IO).transformLatest(SnsLoginFlow(16, t))
        val showLoadingCoroutine = ShowLoadingSuspendLambda(t, null)
        val transform2Flow = e3Flow.onStart(showLoadingCoroutine as suspend FlowCollector<Any?>.() -> Unit)
        val socialAccountErrorSuspendLambda = SignInStateSwitch(8, null, t)
        val socialFlow = transform2Flow.onCompletion(socialAccountErrorSuspendLambda as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
        val showLoginErrorSuspendLambda = CrashRecordingCatch(t)
        // Only upstream failures reach CrashRecordingCatch. Exceptions thrown by the collector
        // pass through.
        val minusFlow = socialFlow.catch { showLoginErrorSuspendLambda(it) }
        val loginSuccessCollector = LoginSuccessCollector(t, authExtra, adLabel, 8)
        minusFlow.collect(loginSuccessCollector)
    }
}
