/*
 * Flow body that emits one false, the starting value of userFlow's chain.
 */
package app.auth4

import kotlinx.coroutines.flow.FlowCollector

internal class LogoutFlowCoroutine : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
