/*
 * Wraps the Kakao SDK's callback login as a producer: a KakaoTalk app login when the SDK reports
 * it available, else a Kakao account login, with one shared callback that sends the token or
 * cancels the scope with the SDK error.
 */
package app.auth5

import androidx.fragment.app.Fragment
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient

class KakaoLogin(
    private val fragment: Fragment,
    private val userApiClient: UserApiClient,
) {
    suspend operator fun invoke(
        scope: ProducerScope<OAuthToken>
    ) {
        try {

            // requireContext throws when the fragment is not attached, and the catch below turns
            // that into cancellation.
            val context = fragment.requireContext()

            val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
                if (error != null) {
                    scope.cancel("Could not connect for kakao.", error)
                }
                else if (token != null) {
                    scope.trySend(token)
                }
            }

            if (userApiClient.isKakaoTalkLoginAvailable(context)) {
                userApiClient.loginWithKakaoTalk(context, callback = callback)
            }
            else {
                userApiClient.loginWithKakaoAccount(context, callback = callback)
            }
        } catch (e: Throwable) {
            scope.cancel("Could not connect for kakao.", e)
        }

        // A sent token does not close the channel, so this keeps suspending until the collector
        // stops or the scope is cancelled.
        scope.awaitClose { }
    }
}
