/*
 * Stores one custom event and flushes the queue once enough events are waiting. Insert, count and
 * flush run in order inside one try, so a failure at any step is only logged and never reaches the
 * caller.
 */
package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.Event
import com.milavia.sdk.events.models.EventStatus
import com.milavia.sdk.utils.MilaviaLogger

/**
 * Track a custom event with flat properties.
 */
suspend fun trackCustomEventJob(manager: EventQueueManager, eventName: String, properties: Map<String, Any?>) {
    try {
        // Type and category are both fixed to "custom", and the caller's name goes into its own
        // field.
        val event = Event(
            type = "custom",
            customEventName = eventName,
            timestamp = System.currentTimeMillis(),
            category = "custom",
            payload = properties
        )

        manager.eventDao.insert(event)
        MilaviaLogger.v("EventQueueManager", "Custom event tracked: $eventName")

        val pendingCount = manager.eventDao.getEventCountByStatuses(
            listOf(EventStatus.PENDING, EventStatus.FAILED)
        )
        // Failed events count too; with batchSize 50, the 50th waiting event triggers the flush.
        if (pendingCount >= manager.batchSize) {
            manager.flush()
        }
    } catch (e: Exception) {
        MilaviaLogger.e("EventQueueManager", "Failed to track custom event", e)
    }
}
