package app.signin

import com.lorvarix.library.data.core.user.SNS

/**
 * Exceptions from unlink are not caught here and reach the caller.
 */
private suspend fun snsUnlinkLambda(viewModel: SocialAccountViewModel, sns: SNS) {
    viewModel.snsRepository.unlink(sns)
}
