package app.signin

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.GoogleLoginInfo
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.library.data.core.user.SNS
import app.billing.ui.AccountErrorDetail
import app.billing.ui.AccountError
import app.auth3.GoogleLoginFlow
import app.util4.AppUtils
import app.flow.FlowAdapter
import app.startup2.SocialSignInCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GoogleSignUpCoroutine(
    val t: SocialAccountViewModel,
    val authExtra: SNS,
    val adLabel: String,
    val authType: SocialAccountViewModel,
    val account2: String,
    val label: Bundle,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Signs up with the stored Google ID token and sends the marketing-push choice read from
     * label.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The Google account has to be set before signing up.
        try {
            // Reading the property is enough, because an unset lateinit throws, which becomes
            // DETAIL_DATA_NOT_VALID.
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
        // A null ID token is replaced here rather than stopping the request.
        val idToken2 = authType.google.idToken ?: ""
        val googleLoginInfo = GoogleLoginInfo(idToken2)
        val store = authType.store.value
        val bundle = label
        val key = "marketing_push_agreement"
        // A missing key counts as no consent and is sent under marketingEmail.
        val boolean = bundle.getBoolean(key, false)
        val map = mapOf("marketingEmail" to boolean)
        val googleLoginRequest = GoogleLoginRequest(null, store, account2, googleLoginInfo, map)
        val googleLoginFlow = GoogleLoginFlow(authType.legacyUserService, googleLoginRequest, null)
        val dispatchedFlow = AppUtils.newDispatchedFlow(FlowAdapter(googleLoginFlow))
        val flowAdapter = FlowAdapter(dispatchedFlow, 2)
        val socialSignInCoroutine = SocialSignInCoroutine(null, authType, account2, googleLoginInfo, 2)
        val flow = Xg.s_2.E(flowAdapter, socialSignInCoroutine)
        val flowStep = SocialLoginFlowStep(15, null, t)
        val e2Flow = Xg.s_2.E(flow, flowStep)
        // flowOn moves everything upstream, including both earlier steps, onto the IO dispatcher.
        // Later steps keep the collector's context.
        val e3Flow = Xg.s_2.E(e2Flow.flowOn(Dispatchers.IO), SocialLoginFlowStep(16, null, t))
        val showLoadingCoroutine = ShowLoadingCoroutine(t, null)
        val transform2Flow = Xg.x_2(e3Flow, showLoadingCoroutine)
        val socialAccountErrorSuspendLambda = SignInStateSwitch(8, null, t)
        val socialFlow = Xg.v_2(transform2Flow, socialAccountErrorSuspendLambda)
        val showLoginErrorSuspendLambda = CrashRecordingCatch(2, null, t)
        val minusFlow = Xg.x_2(socialFlow, showLoginErrorSuspendLambda)
        val loginSuccessCollector = LoginSuccessCollector(t, authExtra, adLabel, 8)
        minusFlow.collect(loginSuccessCollector)
    }
}
