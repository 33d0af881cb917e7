/*
 * Logs a login as an XAPI event and wraps that call as a step that takes a coroutine scope. The
 * SNS decides the type string. One event with the fixed values "accessed" and "login" and the
 * user's id goes to logXApiLogin.
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch

internal suspend fun SocialAccountViewModel.logXApiLoginAction(
    screenName: String,
    user: UserWithAuthToken,
    sns: SNS
) {
    // Twitter maps to "x", Email to an empty string, and every other SNS to its own value.
    val snsType = when (sns) {
        SNS.Twitter -> "x"
        SNS.Email -> ""
        else -> sns.value
    }
    // Suspends until the flow completes. catch swallows its errors and collect drops every value,
    // so the caller sees neither a failure nor a result.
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
class LogXApiLoginAction(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the log call runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logXApiLoginAction(source, token, sns)
    }
}
