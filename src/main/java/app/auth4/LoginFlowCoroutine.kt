package app.auth4

import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts refreshUserFlow(context, usePassive) with a single false for the first step.
 */
internal class LoginFlowCoroutine : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
