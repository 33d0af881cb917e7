package app.signin

import com.lorvarix.library.data.core.user.SNS

private suspend fun SocialAccountViewModel.SnsStatusCollector(sns: SNS) {
    // Suspends until the repository finishes checking this SNS status.
    snsRepository.checkStatus(sns)
}
