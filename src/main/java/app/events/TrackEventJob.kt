/*
 * Stores a named event and flushes once the unsent count reaches the batch size. A "category"
 * attribute is lifted out of the payload into its own field, and any failure is only logged.
 */
package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.Event
import com.milavia.sdk.events.models.EventStatus
import com.milavia.sdk.utils.MilaviaLogger

/**
 * Track an event: store it and check auto-flush.
 */
suspend fun trackEventJob(manager: EventQueueManager, eventName: String, attributes: Map<String, Any?>) {
    try {
        // A missing or null category falls back to "general". For example, {"category": 5, "x": 1}
        // gives category "5" and payload {"x": 1}.
        val category = attributes["category"]?.toString() ?: "general"
        // The key is removed from a copy, so the caller's map keeps its category.
        val mutableAttributes = attributes.toMutableMap()
        mutableAttributes.remove("category")

        val event = Event(
            type = eventName,
            timestamp = System.currentTimeMillis(),
            category = category,
            payload = mutableAttributes
        )

        manager.eventDao.insert(event)
        MilaviaLogger.v("EventQueueManager", "Event tracked: $eventName")

        val pendingCount = manager.eventDao.getEventCountByStatuses(
            listOf(EventStatus.PENDING, EventStatus.FAILED)
        )
        if (pendingCount >= manager.batchSize) {
            manager.flush()
        }
    } catch (e: Exception) {
        MilaviaLogger.e("EventQueueManager", "Failed to track event", e)
    }
}
