/*
 * Hands the batch straight to the manager's processing, adding nothing around it.
 */
package app.events

import com.milavia.sdk.events.EventQueueManager

/**
 * Process a batch.
 */
suspend fun processBatchJob2(manager: EventQueueManager) {
    manager.processBatch()
}
