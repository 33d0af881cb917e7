package app.signin

import com.lorvarix.library.data.core.user.SNS

/**
 * This is the same call as snsUnlinkLambda, the repository's unlink for this SNS.
 */
private suspend fun snsRemoveLambda(viewModel: SocialAccountViewModel, sns: SNS) {
    viewModel.snsRepository.unlink(sns)
}
