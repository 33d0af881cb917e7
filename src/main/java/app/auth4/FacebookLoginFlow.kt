package app.auth4

import app.flow.FlowAdapter
import app.flow6.LoginStateEmitter
import app.hilt.FlowEmitFalse
import com.facebook.login.LoginManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun FacebookLoginFlow(): Flow<Boolean> {
    // Each call builds a new flow around the shared LoginManager instance.
    val manager = LoginManager.getInstance()
    // Wraps the login-state flow around the manager, then attaches the fallback handler
    return (FlowAdapter {
                LoginStateEmitter(this)
            }.logOutFacebook(manager)).catch(
        FlowEmitFalse(3, 1, null)
    )
}
