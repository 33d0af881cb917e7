package app.signin

import kotlinx.coroutines.NonCancellable
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UserSignInLambda(
    private val repository: SocialAccountViewModel,
    private val value: String,
    private val userWithAuthToken: UserWithAuthToken,
    private val sns: SNS,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the sign-up log (XApiSignUpTracker) returns, and rethrows any exception
        // it throws.
        withContext(
            NonCancellable,
            { XApiSignUpTracker(repository, value, userWithAuthToken, sns).track() }
        )
    }
}
