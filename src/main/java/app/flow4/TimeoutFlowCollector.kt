/*
 * Throttle-first collector: a value passes downstream only when the job in job.element is
 * inactive, and each value that passes starts a new delay job.
 */
package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TimeoutFlowCollector(
    job: Ref.ObjectRef<Job>,
    scope: FlowCollector<Any?>,
    collector: CoroutineScope,
    private val delayMillis: Long
) : FlowCollector<Any?> {

    private val job = job
    private val scope = scope
    private val collector = collector

    override suspend fun emit(value: Any?) {
        // While the previous delay is still running, drop the value
        if (job.element.isActive) return

        // Forward event
        scope.emit(value)

        // For example, with 300 ms and values at 0, 100 and 350 ms: 0 passes and starts the wait,
        // 100 is dropped, and 350 passes. The wait starts only after the downstream emit returns.
        job.element = collector.launch(block = DelayLambda(delayMillis))
    }
}
