/*
 * Maps a subscriber count to sharing commands. Any subscriber emits START at once. With none, it
 * waits startDelayMillis, emits STOP, and then suspends until cancelled.
 */
package app.billing.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun startStopCollector(downstream: FlowCollector<SharingCommand>, subscriptionCount: Int, sharingConfig: SharingConfig) {
    if (subscriptionCount > 0) {
        downstream.emit(SharingCommand.START)
        return
    }
    delay(sharingConfig.startDelayMillis)
    downstream.emit(SharingCommand.STOP)
    delay(Long.MAX_VALUE) // suspends until cancelled
    downstream.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
