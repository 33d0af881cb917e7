/*
 * Sends each collected value into a producer channel. Mode 0 passes values through unchanged, and
 * any other mode replaces null with the NULL marker before sending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.evict

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

internal class ChannelEmitter(
    private val target: ProducerScope<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(v: Any?) {
        when (this.mode) {
            0 -> {
                target.send(v)
            }
            else -> {
                // null values travel through the channel as the NULL marker
                val value = (v ?: NULL)
                this.target.send(value)
            }
        }
    }
}
