/*
 * Collects the flow in the producer scope. Once timeoutMillis elapses, it cancels that collection,
 * closes the channel and throws a time-out AdException.
 */
package app.cache.evict

import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import app.ads.AdException
import app.flow.FlowAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TimeoutJob(
    private val timeoutMillis: Long,
    private val flow: FlowAdapter
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any?>) {
        val job = producerScope.launch(
            block = FlowCollectJob(this.flow, producerScope)
        )
        delay(timeoutMillis)
        job.cancel(null)
        producerScope.close(null)
        // This is reached whenever the delay completes, even if collection already finished.
        val error = AdError.TIME_OUT
        throw AdException(
            ObleRiaAdError(
                error.code,
                error.message
            )
        )
    }
}
