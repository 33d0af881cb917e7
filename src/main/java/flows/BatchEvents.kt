package flows

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Groups the values that arrive close together: a batch opens with the next value, takes in what
 * arrives within [windowMillis], and is emitted as one list. An ad session handles a batch at a
 * time, so a burst of change events costs one look at the view.
 */
fun <T : Any> Flow<T>.batchEvents(windowMillis: Long = 50L): Flow<List<T>> = channelFlow {
    val source = this@batchEvents
    val values = produce { source.collect { send(it) } }
    while (true) {
        val first = values.receiveCatching().getOrNull() ?: break
        val batch = mutableListOf(first)
        delay(windowMillis)
        while (true) {
            batch += values.tryReceive().getOrNull() ?: break
        }
        send(batch)
    }
}
