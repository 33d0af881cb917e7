/*
 * Builds a cold flow of nullable Facebook login results from a login task.
 */
package app.auth4

import androidx.fragment.app.Fragment
import app.flow6.FacebookLoginTask
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun FacebookCallbackFlow(
    fragment: Fragment,
    callbackManager: CallbackManager
): Flow<LoginResult?> {
    // The manager is fetched once here, so every collection of the returned flow shares it.
    val manager = LoginManager.getInstance()
    return callbackFlow {
        // The producer scope is handed to the task, and the flow's values can only arrive through
        // that scope.
        FacebookLoginTask(manager, callbackManager, fragment).start(this)
    }
}
