/*
 * Queries the rows that have a video quality and are marked cached, then stores the sum of their
 * file sizes in the evictor's byte total.
 */
package app.cache.evict

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.obleria.sdk.room.ObleRiaCache
import data.log.ObleRiaCacheQueryCallable

/**
 * 统计已缓存视频的总大小
 */
class CacheSizeSumTask(private val evictor: ObleRiaCacheEvictor) {
    /**
     * 把已缓存视频的文件大小之和写入驱逐器
     */
    suspend fun run() {
        val obleRiaCacheDao = evictor.database.obleRiaCacheDao()
        // The SQL has no placeholders, so zero bind arguments are acquired; the ORDER BY does not
        // change the sum.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM nest_ads_cache WHERE videoQuality IS NOT NULL AND isCached = 1 ORDER BY accessCount ASC, fileSize ASC", 0)
        val signal = createCancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val onlyUsedVideos = CoroutinesRoom.execute(obleRiaCacheDao.db, false, signal, ObleRiaCacheQueryCallable(obleRiaCacheDao, query, 2)) as List<ObleRiaCache>
        // set replaces the previous total instead of adding to it, so an empty result sets it to
        // 0.
        evictor.totalBytes.set(onlyUsedVideos.sumOf { it.fileSize })

    }
}
