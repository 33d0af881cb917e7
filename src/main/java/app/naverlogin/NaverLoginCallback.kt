/*
 * Turns the SDK's OAuth login callbacks into a producer channel: a successful login sends the
 * access token paired with its expiry, and every error path cancels the producer with an
 * IllegalStateException or send failure as the cause.
 */
package app.naverlogin

import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

internal class NaverLoginCallback(
    private val sdk: NaverIdLoginSDK,
    private val emitter: ProducerScope<Pair<String, Long>>,
) : OAuthLoginCallback {
    override fun onError(errorCode: Int, message: String) {
        IllegalStateException("Could not connect for naver [$errorCode]: $message").also { t ->
            emitter.cancel(t.message.orEmpty(), t)
        }
    }

    override fun onFailure(httpStatus: Int, message: String) {
        // The cancel message is built from the SDK's last error code and description, not from the
        // callback's own arguments.
        val code = sdk.lastErrorCode.code
        val description = sdk.lastErrorDescription
        IllegalStateException("Could not connect for naver [$code]: $description").also { t ->
            emitter.cancel(t.message.orEmpty(), t)
        }
    }

    override fun onSuccess() {
        sdk.accessToken?.let {
            // trySendBlocking blocks the callback thread until the channel takes the pair; if that
            // send fails, the producer is cancelled with the failure as cause.
            emitter.trySendBlocking(Pair(it, sdk.expiresAt)).onFailure { throwable ->
                emitter.cancel("Could not connect for naver.", throwable)
            }
        } ?: emitter.cancel(
            message = "Could not connect for naver.",
            cause = IllegalStateException("Could not connect for naver."),
        )
    }
}
