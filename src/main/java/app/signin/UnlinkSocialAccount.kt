package app.signin

import com.lorvarix.library.data.core.user.SNS

internal suspend fun SocialAccountViewModel.unlinkSocialAccount(sns: SNS) {
    snsRepository.signIn(sns)
}
