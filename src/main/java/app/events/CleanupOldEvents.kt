/*
 * Asks the manager's event DAO to delete old events using a cutoff seven days before now, and logs
 * any exception instead of rethrowing it.
 */
package app.events

import com.milavia.sdk.events.EventQueueManager
import com.milavia.sdk.utils.MilaviaLogger

internal class CleanupOldEvents(
    private val manager: EventQueueManager,
) {
    suspend fun cleanup() {
        try {
            // The cutoff is in epoch milliseconds: 7 × 86,400,000 = 604,800,000 ms before the
            // current time.
            val sevenDaysAgo = System.currentTimeMillis() - (7L * 24 * 60 * 60 * 1000)
            manager.eventDao.deleteOldEvents(sevenDaysAgo)
            MilaviaLogger.d("EventQueueManager", "Cleaned up old events")
        } catch (e: Exception) {
            MilaviaLogger.e("EventQueueManager", "Error cleaning up old events", e)
        }
    }
}
