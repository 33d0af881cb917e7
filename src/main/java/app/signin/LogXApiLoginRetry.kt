/*
 * Sends the same XAPI login event as the action step, under another name, and wraps it as a step
 * that takes a coroutine scope. The SNS is turned into a type string, and the event carries the
 * fixed values "accessed" and "login".
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch

internal suspend fun SocialAccountViewModel.logXApiLoginRetry(
    screenName: String,
    user: UserWithAuthToken,
    sns: SNS
) {
    // "x" for Twitter, an empty string for Email, and the SNS's own value for all others.
    val snsType = when (sns) {
        SNS.Twitter -> "x"
        SNS.Email -> ""
        else -> sns.value
    }
    // Any error in the logging flow is swallowed and its values are discarded. The call returns
    // only once the flow ends.
    logXApiLogin.logLogin(
        XApiCommonArgument(
            screenName,
            "accessed",
            "login",
            user.user.id,
            sns,
            true,
            ""
        ),
        snsType
    ).catch {
    }.collect {
    }
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class LogXApiLoginRetry(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the log call directly; the scope argument plays no part.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logXApiLoginRetry(source, token, sns)
    }
}
