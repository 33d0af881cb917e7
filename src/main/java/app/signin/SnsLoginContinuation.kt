package app.signin

import com.lorvarix.library.data.core.user.SNS

class SnsLoginContinuation(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS
) {
    /**
     * Sign-in for the given SNS is delegated entirely to the view model's repository.
     */
    suspend operator fun invoke() {
        viewModel.snsRepository.signIn(sns)
    }
}
