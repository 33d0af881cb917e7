package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS

/**
 * Exceptions from the save are not caught here and reach the caller.
 */
private suspend fun snsUnlinkLambda(viewModel: SocialAccountViewModel, sns: SNS) {
    viewModel.snsRepository.signIn(sns)
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class SnsUnlinkLambda(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snsUnlinkLambda(viewModel, sns)
    }
}
