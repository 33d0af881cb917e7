/*
 * Sorts cache rows without a video quality by how long ago they were last accessed, then hands the
 * rows that have a quality to the evictor. Rows idle for over a week lose their file and their
 * row. Rows idle between a day and a week get their access count halved and lastBatchTime set, and
 * are marked uncached if their file is gone. The task reads ObleRiaCacheManager's database, cache
 * and evictor, so init must have finished first.
 */
package app.cache.evict

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.obleria.sdk.room.ObleRiaCache
import data.log.ObleRiaCacheQueryCallable
import app.events.db.DaoWriteTask
import java.io.File

/**
 * 清理过期的缓存记录，并把带画质的视频缓存交给驱逐器
 */
@Suppress("UNCHECKED_CAST")
class StaleCacheCleanupTask {

    suspend fun run() {
        val dao = ObleRiaCacheManager.database.obleRiaCacheDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM nest_ads_cache WHERE videoQuality IS NULL", 0)
        val signal = createCancellationSignal()
        val videoCaches = CoroutinesRoom.execute(dao.db, false, signal, ObleRiaCacheQueryCallable(dao, query, 0)) as List<ObleRiaCache>

        videoCaches.forEach { cache ->
            val currentTime = System.currentTimeMillis()
            val lastAccessTime = cache.lastAccessTime
            val fileUrl = cache.fileUrl
            // 7*24*60*60*1000 = 604800000 fits in Int before it is subtracted from the Long time.
            // Rows accessed within the last day fall through both branches unchanged.
            if (lastAccessTime < (currentTime - 7 * 24 * 60 * 60 * 1000)) { // 超过一周
                val videoFile = File(fileUrl)
                if (videoFile.exists()) {
                    videoFile.delete()
                }
                val cacheDao = ObleRiaCacheManager.database.obleRiaCacheDao()
                // The row is deleted in a transaction whether or not the file existed.
                CoroutinesRoom.execute(cacheDao.db, true, DaoWriteTask(2, cacheDao, fileUrl))
            } else if (lastAccessTime < (currentTime - 1 * 24 * 60 * 60 * 1000)) { // 超过一天

                val fileObj = java.io.File(fileUrl)
                val exists = fileObj.exists()
                if (!exists) {
                    cache.isCached = false
                }
                cache.lastBatchTime = currentTime
                // The conversion truncates, so 5 becomes 2 and 1 becomes 0.
                cache.accessCount = (cache.accessCount * 0.5).toInt() // 访问权重降低
                ObleRiaCacheManager.database.obleRiaCacheDao().update(cache)
            }
        }

        // 把带画质的视频缓存交给驱逐器
        val cacheEvictor = ObleRiaCacheManager.cacheEvictor
        val videoCache = ObleRiaCacheManager.cache
        val videoDao = ObleRiaCacheManager.database.obleRiaCacheDao()
        val videoQuery = RoomSQLiteQuery.acquire("SELECT * FROM nest_ads_cache WHERE videoQuality IS NOT NULL", 0)
        val videoSignal = createCancellationSignal()
        val videos = CoroutinesRoom.execute(videoDao.db, false, videoSignal, ObleRiaCacheQueryCallable(videoDao, videoQuery, 1)) as List<ObleRiaCache>
        // Every row with a video quality is passed, including rows not marked cached, together
        // with the SimpleCache.
        cacheEvictor.refreshEntries(videoCache, videos)
    }
}
