package app.auth4

import androidx.fragment.app.Fragment
import app.flow6.FacebookLoginTask
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import kotlinx.coroutines.flow.Flow

fun FacebookCallbackFlow(
    fragment: Fragment,
    callbackManager: CallbackManager
): Flow<Boolean> {
    // FacebookLoginTask gets the shared LoginManager plus the caller's callbackManager and
    // fragment.
    val manager = LoginManager.getInstance()
    return Xg.s_2.h(
        FacebookLoginTask(manager, callbackManager, fragment, null)
    )
}
