/*
 * Runs the Facebook sign-up path: it checks that a Facebook login result is present, builds a
 * FacebookLoginRequest from that token, the store value and the marketing consent flag, then
 * pushes the sign-up flow through chained transformLatest stages. SocialTokenFetch with index 2
 * takes its else branch and fetches a user token by Facebook social login. Start, completion and
 * error hooks wrap the chain before LoginSuccessCollector consumes the results.
 */
package app.signin

import android.os.Bundle
import app.auth3.facebookLoginFlow
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.FacebookLoginRequest
import com.lorvarix.library.data.core.user.SNS
import app.billing.ui.AccountError
import app.billing.ui.AccountErrorDetail
import app.flow.FlowAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import app.util4.toTransformFlow

class FacebookSignUpAction(
    private val self: SocialAccountViewModel,
    private val sns: SNS,
    private val userId: String,
    private val base: SocialAccountViewModel,
    private val sessionId: String,
    private val extras: Bundle
) {
    suspend fun start() {
        // The `!!` reads below depend on this check; without a login result nothing is logged or
        // requested.
        if (base.facebookLoginResult == null) {
            throw AccountError(AccountErrorDetail.DETAIL_DATA_NOT_VALID)
        }

        val logMsg = "[SocialAccountViewModel] Start Facebook Sign Up"
        try {
            // Any failure from the logging call is swallowed so it cannot abort sign-up.
            FirebaseCrashlytics.getInstance().log(logMsg)
        } catch (e: Throwable) {
        }

        val storeKey  = base.store.value
        val token     = base.facebookLoginResult!!.accessToken.token
        // expires is a Date, so time gives epoch milliseconds, sent as a decimal string.
        val expires  = base.facebookLoginResult!!.accessToken.expires.time.toString()
        val authInfo  = mapOf("accessToken" to token, "expires" to expires)
        // A missing extra defaults to false, so consent is only sent as true when it was
        // explicitly granted.
        val emailFlag = mapOf("marketingEmail" to extras.getBoolean("marketing_push_agreement", false))

        val request = FacebookLoginRequest(store = storeKey, deviceId = sessionId, facebook = authInfo, agreements = emailFlag)

        val primary = base.legacyUserService
        val signUp: suspend FlowCollector<Any?>.() -> Unit = { facebookLoginFlow(primary, request) }

        // flowOn moves only the operators above it (sign-up, token fetch, SnsLoginFlow 11) to IO;
        // SnsLoginFlow 12 and the hooks run in the caller's context. catch only sees upstream
        // errors, not ones thrown inside the final collector.
        FlowAdapter(toTransformFlow(FlowAdapter(signUp)), 2)
            .transformLatest(SocialTokenFetch(2, base, sessionId))
            .transformLatest(SnsLoginFlow(11, self))
            .flowOn(Dispatchers.IO)
            .transformLatest(SnsLoginFlow(12, self))
            .onStart(ReloadAfterSignIn(self, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onCompletion(SignInStateSwitch(6, null, self) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .catch { CrashRecordingCatch(self)(it) }
            .collect(LoginSuccessCollector(self, sns, userId, 6))
    }
}
