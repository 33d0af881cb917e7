package app.db

import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity

/**
 * The queue of xAPI statements stored while offline. DatabaseHolder is the Room implementation.
 */
interface OfflineXApiEventDao {

    suspend fun insert(event: OfflineXApiEventEntity)

    /** Oldest first by creation time. */
    suspend fun getAll(): List<OfflineXApiEventEntity>

    suspend fun delete(id: String)

    suspend fun incrementRetry(id: String)
}
