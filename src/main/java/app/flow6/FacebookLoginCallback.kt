/*
 * Turns Facebook login callbacks into sends on a coroutine producer. Success sends the LoginResult
 * and cancel sends null, each with a blocking send, while an error cancels the producer with the
 * Facebook exception. If a send fails, the producer is cancelled with that failure, so the
 * collector is not left waiting.
 */
package app.flow6

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class FacebookLoginCallback(producer: ProducerScope<*>) : FacebookCallback<LoginResult> {

    /** The waiting producer; the Google sign-in result travels through it too (GoogleSignInContinuation). */
    @Suppress("UNCHECKED_CAST")
    val scope = producer as ProducerScope<Any?>

    override fun onCancel() {
        val result = scope.trySendBlocking(null)
        if (result.isFailure) {
            scope.cancel("Could not connect for facebook.", result.exceptionOrNull())
        }
    }

    override fun onError(error: FacebookException) {
        scope.cancel("Could not connect for facebook.", error)
    }

    override fun onSuccess(result: LoginResult) {
        val sendResult = scope.trySendBlocking(result)
        if (sendResult.isFailure) {
            scope.cancel("Could not connect for facebook.", sendResult.exceptionOrNull())
        }
    }
}
