/*
 * Suspending Unit block that wraps its captured scope context, value, channel, downstream
 * collector, transform and job in a TransformCollector and collects flowSource into it, so each
 * upstream element reaches TransformCollector.emit.
 */
package flow2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectLambda(
    val flowSource: Flow<Any?>,
    val scopeContext: CoroutineContext,
    val value: Any?,
    val source: ReceiveChannel<Any?>,
    val collector: FlowCollector<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val collectJob: Job
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val transformCollector = TransformCollector(scopeContext, value, source, collector, transform, collectJob)
        flowSource.collect(transformCollector)
    }
}
