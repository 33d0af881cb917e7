/*
 * Runs SignUpXApiCoroutine under NonCancellable, so the sign-up event is still logged when the
 * calling coroutine is cancelled partway through.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SignUpCoroutine(val t: SocialAccountViewModel, val platform: String, val user: UserWithAuthToken, val authUser: SNS) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val signUpXApiCoroutine = SignUpXApiCoroutine(t, platform, user, authUser)
        withContext(kotlinx.coroutines.NonCancellable, signUpXApiCoroutine)
    }
}
