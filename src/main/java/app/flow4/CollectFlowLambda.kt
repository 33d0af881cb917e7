/*
 * Collects the upstream flow through a TimeoutFlowCollector bound to the given scope, so each
 * forwarded value launches its delay job there. It returns when the upstream completes.
 */
package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CollectFlowLambda(
    private val flow: Flow<Any?>,
    private val job: Ref.ObjectRef<Job>,
    private val collector: FlowCollector<Any?>,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val timeoutCollector =
            TimeoutFlowCollector(job, collector, scope, delayMillis)

        flow.collect(timeoutCollector)
    }
}
