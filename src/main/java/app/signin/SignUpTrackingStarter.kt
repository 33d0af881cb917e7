/*
 * Reports a finished sign-up to the XApi logger, running inside NonCancellable so a cancelled
 * caller does not cut it short. startSignUpTracking builds an XApiCommonArgument from the page,
 * the new user's id and the SNS. It maps the SNS to a provider name and collects the logger's
 * flow, discarding values and swallowing errors. SignUpTrackingStarter wraps this call as a
 * suspend lambda and ignores the scope it receives.
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

suspend fun startSignUpTracking(
    viewModel: SocialAccountViewModel,
    page: String,
    result: UserWithAuthToken,
    sns: SNS
) {
    withContext(kotlinx.coroutines.NonCancellable) {
        val userId = result.user.id
        val argument = XApiCommonArgument(
            page,
            "registered",
            "signup",
            userId,
            sns,
            true,
            ""
        )
        // Twitter is reported as "x" and Email as an empty string; every other SNS uses its own
        // value.
        val providerName = when (sns) {
            SNS.Facebook -> sns.value
            SNS.Google -> sns.value
            SNS.Twitter -> "x"
            SNS.Naver -> sns.value
            SNS.Kakao -> sns.value
            SNS.Email -> ""
            else -> sns.value
        }
        // The empty catch keeps a failed tracking call from reaching the caller, and collect
        // drains the flow without using its values.
        viewModel.logXApiSignUp.logSignUp(argument, providerName)
            .catch { }
            .collect { }
    }
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class SignUpTrackingStarter(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startSignUpTracking(viewModel, source, token, sns)
    }
}
