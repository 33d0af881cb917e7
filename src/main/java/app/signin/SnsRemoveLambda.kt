package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS

/**
 * This is the same call as snsUnlinkLambda: the store saves this SNS as the recent sign-in.
 */
private suspend fun snsRemoveLambda(viewModel: SocialAccountViewModel, sns: SNS) {
    viewModel.snsRepository.signIn(sns)
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class SnsRemoveLambda(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snsRemoveLambda(viewModel, sns)
    }
}
