package app.billing.flow

import flow2.FlowCombiner
import kotlin.jvm.internal.Ref

// Emits the pending value (mapping the null marker back to null), then clears it.
internal suspend fun emitLambda(flow: FlowCollector<Any?>, result: Ref.ObjectRef<Any?>) {
    flow.emit(result.element.takeIf { result.element !== FlowCombiner.NULL_MARKER })
    // Clearing stops the same value from being emitted twice.
    result.element = null
}
