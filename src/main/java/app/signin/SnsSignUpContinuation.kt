package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun SocialAccountViewModel.SnsSignUpContinuation(
    mng: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) {
    // NonCancellable lets the sign-up tracker finish even if the calling coroutine is cancelled.
    withContext(NonCancellable) { XApiSignUpTracker(this@SnsSignUpContinuation, mng, userWithAuthToken, sns).track() }
}
