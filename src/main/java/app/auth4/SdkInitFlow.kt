package app.auth4

import android.content.Context
import app.flow.FlowAdapter
import app.flow7.EmitFalseContinuation
import app.flowutil.BoundFlow
import app.hilt.FlowEmitFalse
import kotlinx.coroutines.flow.Flow

/**
 * The caller's context goes to BoundFlow along with the wrapped emitter.
 */
fun SdkInitFlow(
    context: Context
): Flow<Boolean> {
    return Xg.x_2(
        BoundFlow(
            20,
            FlowAdapter(
                EmitFalseContinuation(2, null)
            ),
            context
        ),
        FlowEmitFalse(3, 2, null)
    )
}
