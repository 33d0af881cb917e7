package data.log

import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.events.db.CleanupStatement
import app.events.db.DaoWriteTask
import app.events.db.DeleteOrUpdateAdapter
import com.obleria.sdk.room.ObleRiaCache
import java.util.concurrent.Callable

/**
 * Room DAO of the ad SDK's nest_ads_cache table (ObleRiaCacheDatabase), written as Room writes one
 * from the tree's own pieces: rows are read by ObleRiaCacheQueryCallable (modes 0-2 a list, 3 one
 * row), deleted by key and upserted by DaoWriteTask (kinds 2 and 3), updated by
 * DeleteOrUpdateAdapter (type 1).
 */
class ObleRiaCacheDao(@JvmField val database: RoomDatabase) {
    val db: RoomDatabase
        get() = database

    @JvmField
    val upsertAdapter = EntityUpsertionAdapter(ObleRiaCacheInsertAdapter(database, 0), DeleteOrUpdateAdapter(database, 1))

    @JvmField
    val deleteStatement = CleanupStatement(database, 5)

    private val updateAdapter = DeleteOrUpdateAdapter(database, 1)

    /** The row whose fileUrl is [key] (a media3 cache key is the file's URL). */
    suspend fun findByKey(key: String): ObleRiaCache? = findByUrl(key)

    suspend fun findByUrl(url: String): ObleRiaCache? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM nest_ads_cache WHERE fileUrl = ?", 1)
        query.bindString(1, url)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ObleRiaCacheQueryCallable(this, query, 3)) as ObleRiaCache?
    }

    /** The image rows (images carry no videoQuality). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getImageCacheEntries(): List<ObleRiaCache> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM nest_ads_cache WHERE videoQuality IS NULL", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ObleRiaCacheQueryCallable(this, query, 0)) as List<ObleRiaCache>
    }

    suspend fun update(cache: ObleRiaCache) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(Callable { updateAdapter.handle(cache) }) })
    }

    suspend fun upsert(cache: ObleRiaCache) {
        CoroutinesRoom.execute(database, true, DaoWriteTask(3, this, cache))
    }
}
