/*
 * Runs the SDK's callback logout and reports on a producer channel: true on success, or
 * cancellation carrying the SDK error, a failed send or an exception thrown while starting the
 * call.
 */
package app.auth5

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.kakao.sdk.user.UserApiClient

class KakaoLogout(
    private val userApiClient: UserApiClient,
) {

    suspend operator fun invoke(
        scope: ProducerScope<Boolean>
    ) {
        try {
            userApiClient.logout { error ->
                if (error != null) {
                    scope.cancel("Could not clear active session for kakao.", error)
                } else {
                    // trySend never suspends; it fails when the channel is closed or its buffer is
                    // full, and that failure also cancels the scope.
                    val result = scope.trySend(true)
                    if (result.isFailure) {
                        scope.cancel("Could not clear active session for kakao.", result.exceptionOrNull())
                    }
                }
            }
        } catch (e: Throwable) {
            scope.cancel("Could not clear active session for kakao.", e)
        }

        scope.awaitClose { }
    }
}
