package app.events

import com.milavia.sdk.events.EventQueueManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Main flush loop — waits for the next flush delay, then processes a batch, while the scope is active.
 */
suspend fun flushLoopJob(scope: CoroutineScope, manager: EventQueueManager) {
    // isActive is checked only between cycles; cancellation during delay ends the loop.
    while (scope.isActive) {
        // Re-read every cycle, so a changed delay applies from the next wait.
        val delayMs = manager.nextFlushDelayMs()
        delay(delayMs)
        manager.processBatch()
    }
}
