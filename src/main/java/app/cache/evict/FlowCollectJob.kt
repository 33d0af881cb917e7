/*
 * Collects the adapted flow straight into the producer channel without the null marker, and closes
 * the channel without a cause once collection returns normally.
 */
package app.cache.evict

import app.flow.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

internal class FlowCollectJob(
    private val flow: FlowAdapter,
    private val channel: ProducerScope<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ChannelEmitter(this.channel, 0))
        this.channel.close(null)
    }
}
