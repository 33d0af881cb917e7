/*
 * A suspending block that emits a single false into the collector it is given, then returns.
 */
package app.flow7

import kotlinx.coroutines.flow.FlowCollector

internal class EmitFalseContinuation : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
        return Unit
    }
}
