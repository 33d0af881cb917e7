/*
 * Reports a completed sign-up as an XApi event: it builds common arguments from the session, user
 * id and SNS type, picks a via label, and collects the log flow only for its side effect,
 * discarding the emitted values.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import app.errorflow.IndexedSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class XApiSignUpTracker(
    private val viewModel: SocialAccountViewModel,
    private val sessionId: String,
    private val userToken: UserWithAuthToken,
    private val snsType: SNS
) {
    suspend fun track() {
        val commonArgs = XApiCommonArgument(
            sessionId, "registered", "signup", userToken.user.id, snsType, true, ""
        )
        // Email maps to an empty label and Twitter to "x"; any other SNS, for example Naver, uses
        // its own value.
        val via = when (snsType) {
            SNS.Email -> ""
            SNS.Twitter -> "x"
            else -> snsType.value
        }
        val logFlow = viewModel.logXApiSignUp.logSignUp(commonArgs, via)
        logFlow
            .onCompletion(IndexedSuspendLambda(3, 22, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .collect(DiscardingCollector.BOOLEAN_DISCARD_ALT)
    }
}
