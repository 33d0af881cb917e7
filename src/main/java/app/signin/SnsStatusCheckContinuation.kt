package app.signin

import com.lorvarix.library.data.core.user.SNS

private suspend fun SocialAccountViewModel.SnsStatusCheckContinuation(sns: SNS) {
    // Suspends until the repository has saved this SNS as the last one signed in with.
    snsRepository.signIn(sns)
}
