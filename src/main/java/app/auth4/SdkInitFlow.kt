package app.auth4

import android.content.Context
import app.flow.FlowAdapter
import app.flow7.EmitFalseContinuation
import app.collector.TransformFlow
import app.hilt.FlowEmitFalse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The caller's context goes to TransformFlow (kind 20) along with the wrapped emitter.
 */
fun SdkInitFlow(
    context: Context
): Flow<Boolean> {
    return (TransformFlow(
            20,
            FlowAdapter(
                EmitFalseContinuation()
            ),
            context
        ) as Flow<Boolean>).catch(
        FlowEmitFalse(3, 2, null)
    )
}
