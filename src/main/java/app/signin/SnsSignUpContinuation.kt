/*
 * Runs sign-up tracking for a new account through XApiSignUpTracker, exposed as a suspend function
 * object that is invoked with a coroutine scope.
 */
package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun SocialAccountViewModel.SnsSignUpContinuation(
    mng: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) {
    // NonCancellable keeps tracking running to its end even if the caller's coroutine is
    // cancelled, and the call still returns only when track finishes.
    withContext(NonCancellable) { XApiSignUpTracker(this@SnsSignUpContinuation, mng, userWithAuthToken, sns).track() }
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class SnsSignUpContinuation(
    private val viewModel: SocialAccountViewModel,
    private val source: String,
    private val token: UserWithAuthToken,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.SnsSignUpContinuation(source, token, sns)
    }
}
