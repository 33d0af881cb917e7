package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.Event

/**
 * Inserts an event through the event DAO.
 */
internal class InsertEvent(
    private val manager: EventQueueManager,
    private val event: Event,
) {
    suspend fun insert() {
        // Nothing is caught here, so DAO failures propagate to the caller.
        manager.eventDao.insert(event)
    }
}
