package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.events.models.Event
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Insert an event, giving up after a two-second timeout.
 */
suspend fun delayedFlushJob(manager: EventQueueManager, event: Event) {
    // On timeout the insert is cancelled, and the caller is not told.
    withTimeoutOrNull(2000L) { manager.eventDao.insert(event) }
}
