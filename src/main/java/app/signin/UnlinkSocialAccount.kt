package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lorvarix.library.data.core.user.SNS

internal suspend fun SocialAccountViewModel.unlinkSocialAccount(sns: SNS) {
    snsRepository.signIn(sns)
}

/** This step as LoginSuccessCollector launches it; the continuation it passes is always null. */
class UnlinkSocialAccount(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unlinkSocialAccount(sns)
    }
}
