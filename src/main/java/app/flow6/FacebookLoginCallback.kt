package app.flow6

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Bridges the login SDK callback into a producer. Cancel sends null, success sends the result, and
 * an error cancels the producer.
 */
class FacebookLoginCallback(private val producer: ProducerScope<LoginResult?>) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        // Blocks the calling thread until the value fits or the channel is closed. A failed send
        // cancels with its cause.
        val result = producer.trySendBlocking(null)
        if (result.isFailure) {
            producer.cancel("Could not connect for facebook.", result.exceptionOrNull())
        }
    }

    override fun onError(error: FacebookException) {
        producer.cancel("Could not connect for facebook.", error)
    }

    override fun onSuccess(result: LoginResult) {
        val sendResult = producer.trySendBlocking(result)
        if (sendResult.isFailure) {
            producer.cancel("Could not connect for facebook.", sendResult.exceptionOrNull())
        }
    }
}
