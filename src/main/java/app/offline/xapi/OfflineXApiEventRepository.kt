/*
 * Suspend layer over OfflineXApiEventDao for queued offline events. enqueue stores an entity,
 * getEvents turns every stored row into a QueuedEvent, and deleteEvent and incrementRetry act by
 * id.
 */
package app.offline.xapi

import app.db.OfflineXApiEventDao
import app.model.QueuedEvent
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity

class OfflineXApiEventRepository(private val dao: OfflineXApiEventDao) {
    suspend fun getEvents(): List<QueuedEvent> {
        // Fields are copied one to one; no filtering or ordering is added here.
        return dao.getAll().map {
            QueuedEvent(
                id = it.id,
                topic = it.topic,
                hmac = it.hmac,
                timestampMillis = it.timestampMillis,
                payloadJson = it.payloadJson,
                createdAt = it.createdAt,
                retryCount = it.retryCount
            )
        }
    }

    suspend fun deleteEvent(id: String) {
        dao.delete(id)
    }

    suspend fun enqueue(event: OfflineXApiEventEntity) {
        dao.insert(event)
    }

    suspend fun incrementRetry(id: String) {
        dao.incrementRetry(id)
    }
}
