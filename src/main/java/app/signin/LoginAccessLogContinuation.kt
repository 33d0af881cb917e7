/*
 * Sends an access log for a completed login, wrapped as a suspend function object so that it can
 * be launched with a coroutine scope.
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch

/**
 * The when picks the platform label sent with the log: Naver sends an empty string, Twitter sends
 * "x", and any other SNS sends its own value; catch drops failures and collect only drains the
 * flow.
 */
private suspend fun SocialAccountViewModel.LoginAccessLogContinuation(
    mng: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) = logXApiLogin.logLogin(XApiCommonArgument(mng, "accessed", "login", userWithAuthToken.user.id, sns, true, ""), when(sns) {
    SNS.Naver -> ""
    SNS.Twitter -> "x"
    else -> sns.value
})
    .catch { }
    .collect {}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class LoginAccessLogContinuation(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.LoginAccessLogContinuation(source, token, sns)
    }
}
