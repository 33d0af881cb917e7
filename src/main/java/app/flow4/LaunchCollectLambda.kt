/*
 * Runs the collection inside coroutineScope, so the delay jobs launched for forwarded values are
 * its children. invoke returns only after the upstream and every pending delay have finished.
 */
package app.flow4

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LaunchCollectLambda(
    private val flow: Flow<Any?>,
    private val jobRef: Ref.ObjectRef<Job>,
    private val delayMillis: Long
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        coroutineScope(CollectFlowLambda(flow, jobRef, scope, delayMillis))
    }
}
