package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.EventStatus

/**
 * Check if batch size reached and trigger flush if needed.
 */
suspend fun checkFlushJob(manager: EventQueueManager) {
    val pendingCount = manager.eventDao.getEventCountByStatuses(
        listOf(EventStatus.PENDING, EventStatus.FAILED)
    )
    // Uses >=, so a backlog already past batchSize flushes too.
    if (pendingCount >= manager.batchSize) {
        manager.flush()
    }
}
