package app.signin

import com.lorvarix.library.data.core.user.SNS

private suspend fun SocialAccountViewModel.SnsStatusCollector(sns: SNS) {
    // Suspends until the repository has saved this SNS as the last one signed in with.
    snsRepository.signIn(sns)
}
