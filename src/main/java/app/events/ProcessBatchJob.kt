package app.events

import com.milavia.sdk.events.EventQueueManager

/**
 * Processes a batch of events from the queue.
 */
internal class ProcessBatchJob(
    private val manager: EventQueueManager,
) {
    suspend fun process() {
        // Nothing is caught here, so processBatch exceptions reach the caller.
        manager.processBatch()
    }
}
