package app.events

import com.milavia.sdk.events.EventQueueManager
import kotlinx.coroutines.delay

/**
 * Process batch after a delay.
 */
suspend fun delayedBatchFlushJob(delayMs: Long, manager: EventQueueManager) {
    // If cancelled during this delay, processBatch never runs.
    delay(delayMs)
    manager.processBatch()
}
