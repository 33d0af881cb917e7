package app.auth5

import channel.Failure
import channel.ResultChannel
import channel.ResultExtensions
import com.kakao.sdk.user.UserApiClient
import producer.awaitClose
import send.sendResult
import ui.cancelWithError

class KakaoLogout(
    private val userApiClient: UserApiClient,
) {

    suspend operator fun invoke(
        scope: ResultChannel
    ) {
        try {
            userApiClient.logout { error ->
                if (error != null) {
                    scope.cancelWithError("Could not clear active session for kakao.", error)
                }
            }
            val result = scope.sendResult(true)
            // A failed send, such as on an already closed channel, cancels with the same message.
            if (result is Failure) {
                scope.cancelWithError("Could not clear active session for kakao.", ResultExtensions.exceptionOrNull(result))
            }
        } catch (e: Throwable) {
            scope.cancelWithError("Could not clear active session for kakao.", e)
        }

        // Suspends until the channel closes, so the logout callback can still cancel it with an
        // error.
        scope.awaitClose { }
    }
}
