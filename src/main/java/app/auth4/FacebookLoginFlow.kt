package app.auth4

import app.flow.FlowAdapter
import app.flow6.LoginStateEmitter
import app.flowutil.BoundFlow
import app.hilt.FlowEmitFalse
import com.facebook.login.LoginManager
import kotlinx.coroutines.flow.Flow

fun FacebookLoginFlow(): Flow<Boolean> {
    // Each call builds a new flow around the shared LoginManager instance.
    val manager = LoginManager.getInstance()
    // Wraps the login-state flow around the manager, then attaches the fallback handler
    return Xg.x_2(
        BoundFlow(
            19,
            FlowAdapter(
                LoginStateEmitter(2, null)
            ),
            manager
        ),
        FlowEmitFalse(3, 1, null)
    )
}
