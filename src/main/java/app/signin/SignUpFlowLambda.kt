package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun signUpFlowLambda(
    viewModel: SocialAccountViewModel,
    appId: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) = withContext(NonCancellable) {
    // NonCancellable lets the sign-up event finish logging even if the calling coroutine is
    // cancelled.
    signUpXApiLambda(viewModel, appId, userWithAuthToken, sns)
}
