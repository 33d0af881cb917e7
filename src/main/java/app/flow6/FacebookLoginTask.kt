/*
 * Runs one Facebook login inside a producer. It registers a FacebookLoginCallback, starts the
 * login with profile and email read permissions, and then suspends until the producer closes,
 * unregistering the callback at that point. If either step throws, the producer is cancelled, but
 * the wait and cleanup still run.
 */
package app.flow6

import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FacebookLoginTask(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager,
    private val fragment: Fragment
) {

    suspend fun start(producer: ProducerScope<LoginResult?>) {
        try {
            loginManager.registerCallback(callbackManager, FacebookLoginCallback(producer))
            loginManager.logInWithReadPermissions(fragment, callbackManager, listOf("public_profile", "email"))
        } catch (e: Throwable) {
            producer.cancel("Could not connect for facebook.", e)
        }
        // Keeps the producer open until the collector goes away
        producer.awaitClose { loginManager.unregisterCallback(callbackManager) }
    }
}
