/*
 * Runs the sign-up logging as a suspend function object whose scope argument is ignored. Invoking
 * it calls the private helper, which runs signUpXApiLambda inside withContext(NonCancellable).
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun signUpFlowLambda(
    viewModel: SocialAccountViewModel,
    appId: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) = withContext(NonCancellable) {
    signUpXApiLambda(viewModel, appId, userWithAuthToken, sns)
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class SignUpFlowLambda(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signUpFlowLambda(viewModel, source, token, sns)
    }
}
