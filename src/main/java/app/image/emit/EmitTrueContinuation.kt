/*
 * Emits one true into the given collector, suspending until the collector accepts it.
 */
package app.image.emit

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmitTrueContinuation(flow: FlowCollector<Boolean>) {
    flow.emit(true)
}
