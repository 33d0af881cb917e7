/*
 * Asks the view model's snsRepository to sign in with the given SNS provider, and nothing else.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.CoroutineScope

class SnsLoginCoroutine(val t: SocialAccountViewModel, val rawInput: SNS) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        t.snsRepository.signIn(rawInput)
    }
}
