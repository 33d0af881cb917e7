/*
 * Builds an Event from the given name and data map and stores it through the manager's DAO. It
 * then counts PENDING and FAILED events against batchSize. Any exception is logged at debug level
 * and swallowed.
 */
package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.Event
import com.milavia.sdk.events.models.EventStatus
import com.milavia.sdk.utils.MilaviaLogger

/**
 * Enqueues a diagnostic event and flushes once enough unsent events are pending.
 */
internal class EnqueueDiagnosticEvent(
    private val manager: EventQueueManager,
    private val eventName: String,
    private val data: Map<String, Any?>,
) {
    suspend fun enqueue() {
        try {
            // If the category key is absent or null, the value falls back to "sdk_diagnostic"; any
            // other value is stored as its toString().
            val category = data["category"]?.toString() ?: "sdk_diagnostic"
            // Works on a copy, so the caller's map is left unchanged, and strips category so that
            // it is stored only in the event's category field.
            val payloadData =
                data
                    .toMutableMap()
                    .apply { remove("category") }
            val event =
                Event(
                    type = eventName,
                    timestamp = System.currentTimeMillis(),
                    category = category,
                    payload = payloadData,
                )
            manager.eventDao.insert(event)
            MilaviaLogger.v("EventQueueManager", "Diagnostic event enqueued: $eventName")

            val count =
                manager.eventDao.getEventCountByStatuses(
                    listOf(EventStatus.PENDING, EventStatus.FAILED),
                )
            // Uses >= so that a count already past the threshold, such as 25 against a batchSize
            // of 20, still triggers a flush.
            if (count >= manager.batchSize) {
                manager.flush()
            }
        } catch (e: Exception) {
            MilaviaLogger.d("EventQueueManager", "Failed to enqueue diagnostic event: ${e.message}")
        }
    }
}
