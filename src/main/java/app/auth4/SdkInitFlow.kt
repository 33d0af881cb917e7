package app.auth4

import android.content.Context
import app.flow.FlowAdapter
import app.flow7.EmitFalseContinuation
import app.hilt.FlowEmitFalse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The caller's context goes to the Google sign-out step along with the wrapped emitter.
 */
fun SdkInitFlow(
    context: Context
): Flow<Boolean> {
    return (FlowAdapter(
                EmitFalseContinuation()
            ).signOutGoogle(context)).catch(
        FlowEmitFalse(3, 2, null)
    )
}
