/*
 * FlowCollector that, for each element emitted by the outer flow, builds a TransformCollectLambda
 * holding that element and hands it to DrainContinuation.drain together with the scope context and
 * the constructor's value.
 */
package flow2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
    val scopeContext: CoroutineContext,
    val value: Any?,
    val source: ReceiveChannel<Any?>,
    val collector: FlowCollector<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val collectJob: Job
) : FlowCollector<Any?> {

    override suspend fun emit(result: Any?) {
        val inner = TransformCollectLambda(source, collector, transform, result, collectJob)
        DrainContinuation.drain(scopeContext, Unit, value, inner)
    }
}
