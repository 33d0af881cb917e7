/*
 * Makes the same snsRepository.signIn call as SnsLoginCoroutine for the given SNS provider.
 */
package app.signin

import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.CoroutineScope

class SnsStatusCoroutine(val t: SocialAccountViewModel, val rawInput: SNS) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        t.snsRepository.signIn(rawInput)
    }
}
