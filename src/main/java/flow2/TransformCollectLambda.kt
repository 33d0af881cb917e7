/*
 * Suspending Unit block that receives one element from source, maps the null marker back to null,
 * applies transform and emits the result to collector.
 */
package flow2

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

class TransformCollectLambda(
    val source: ReceiveChannel<Any?>,
    val collector: FlowCollector<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val value: Any?,
    val collectJob: Job
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        val result: ChannelResult<Any?> = source.receiveCatching()
        if (result.isFailure) {
            // A closed channel rethrows its close cause, or an AbortFlowException for collectJob
            // when it was closed without one.
            throw result.exceptionOrNull() ?: AbortFlowException(collectJob)
        }
        // Null values travel through the channel as a surrogate marker
        val received: Any? = result.getOrNull()
        val resultValue: Any? = if (received === DrainContinuation.EMPTY) null else received
        // The captured upstream value is the first transform argument and the channel element is
        // the second.
        val transformed: Any? = transform.invoke(value, resultValue)
        collector.emit(transformed)
    }
}
