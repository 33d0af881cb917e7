/*
 * Producer block that collects flowSource into a ChannelEmitter wrapping the producer scope,
 * created with 2 as its second argument.
 */
package flow2

import app.cache.evict.ChannelEmitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class ViewCollectLambda(
    val flowSource: Flow<Any?>
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(channel: ProducerScope<Any?>) {
        flowSource.collect(ChannelEmitter(channel, 2))
    }
}
