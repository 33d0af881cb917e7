/*
 * Suspend function object that signs in with the given SNS through the view model's repository.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.CoroutineScope

class SnsLoginContinuation(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.snsRepository.signIn(sns)
    }
}
