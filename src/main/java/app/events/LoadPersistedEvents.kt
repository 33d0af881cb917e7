/*
 * Counts PENDING and FAILED events left in storage and logs that number when it is nonzero.
 * processBatch runs only once the count reaches batchSize. Errors are logged and swallowed.
 */
package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.EventStatus
import com.milavia.sdk.utils.MilaviaLogger

/**
 * Checks for unsent events from a previous session and processes a batch once enough are pending.
 */
internal class LoadPersistedEvents(
    private val manager: EventQueueManager,
) {
    suspend fun load() {
        try {
            val unsentCount =
                manager.eventDao.getEventCountByStatuses(
                    listOf(EventStatus.PENDING, EventStatus.FAILED),
                )
            // With zero unsent events, both the log and the batch check are skipped.
            if (unsentCount > 0) {
                MilaviaLogger.d("EventQueueManager", "Found $unsentCount unsent events from previous session")
                // A smaller count, such as 3 against a batchSize of 10, is only logged.
                if (unsentCount >= manager.batchSize) {
                    manager.processBatch()
                }
            }
        } catch (e: Exception) {
            MilaviaLogger.e("EventQueueManager", "Error loading persisted events", e)
        }
    }
}
