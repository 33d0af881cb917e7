/*
 * Keeps a running byte total for the media cache and tracks each resource as a row in a cache
 * table. When a span is added, SpanAddedHandler raises the total and may call trimToSize. Removed
 * spans lower the total. trimToSize evicts less-used rows, or drops the new entry if those rows
 * cannot free enough. refreshEntries ages rows by their last access time.
 */
package app.cache.evict

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.CacheSpan
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.events.db.DaoWriteTask as DaoCallable
import com.obleria.sdk.room.ObleRiaCache
import com.obleria.sdk.room.ObleRiaCacheDatabase
import data.log.ObleRiaCacheQueryCallable
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicLong

@UnstableApi
class ObleRiaCacheEvictor(
    val database: ObleRiaCacheDatabase,
    private val maxBytes: Long
) : CacheEvictor {

    /**
     * Grows by each added span's length and shrinks by each removed span's length, so it is only
     * as accurate as those callbacks.
     */
    val totalBytes:AtomicLong=AtomicLong(0L)

    suspend fun trimToSize(cache: Cache, entry: ObleRiaCache) {
        if (totalBytes.get() <= maxBytes) return
        val dao = database.obleRiaCacheDao()
        // Cached entries with a known quality, least used and smallest first
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM nest_ads_cache WHERE videoQuality IS NOT NULL AND isCached = 1 ORDER BY accessCount ASC, fileSize ASC",
            0
        )
        val signal = createCancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val list = (CoroutinesRoom.execute(dao.db, false, signal, ObleRiaCacheQueryCallable(dao, query, 2)) as Iterable<ObleRiaCache>)
          .filter { it.accessCount < entry.accessCount }

        // When no less-used row exists, or the less-used rows together are smaller than the new
        // entry, the new entry is removed instead. For example, a 40-byte entry with candidates of
        // 10 and 20 bytes (30 in total) is evicted.
        if (list.isEmpty() || list.sumOf { it.fileSize } < entry.fileSize) {
            cache.removeResource(entry.fileUrl)
            cache.getCachedSpans(entry.fileUrl).forEach { cache.removeSpan(it) }
            entry.isCached = false
            saveEntry(entry)
            return
        }

        for (item in list) {
            // Relies on onSpanRemoved lowering the total as spans are removed. Once it is within
            // maxBytes, the remaining rows stay cached.
            if (totalBytes.get() <= maxBytes) break
            cache.removeResource(item.fileUrl)
            cache.getCachedSpans(item.fileUrl).forEach { cache.removeSpan(it) }
            item.isCached = false
            saveEntry(item)
        }
    }

    /**
     * Checks each row against the current time. Rows idle over 7 days lose their first span and go
     * to DaoCallable with their fileUrl in a write transaction. Rows idle 24 hours to 7 days are
     * decayed. Newer rows are untouched.
     */
    suspend fun refreshEntries(cache: Cache, list: List<ObleRiaCache>) {
        for (item in list) {
            val now = System.currentTimeMillis()

            // older than 7 days
            if (item.lastAccessTime < now - 604_800_000L) {
                val span = cache.getCachedSpans(item.fileUrl).firstOrNull()
                if (span != null) {
                    cache.removeSpan(span)
                }
                val dao = database.obleRiaCacheDao()
                CoroutinesRoom.execute(dao.db, true, DaoCallable(2, dao, item.fileUrl))
            // older than 24 hours
            } else if (item.lastAccessTime < now - 86_400_000L) {
                if (cache.getCachedSpans(item.fileUrl).firstOrNull() == null) {
                    item.isCached = false
                }
                item.lastBatchTime = now
                // Halving truncates, so 7 becomes 3 and 1 becomes 0, which moves stale rows toward
                // the front of trimToSize's order.
                item.accessCount = (item.accessCount * 0.5).toInt()
                saveEntry(item)
            }
        }
    }

    suspend fun saveEntry(entry: ObleRiaCache) {
        database.obleRiaCacheDao().upsert(entry)
    }

    @Override
    override fun onCacheInitialized() {
        runBlocking { CacheSizeSumTask(this@ObleRiaCacheEvictor).run() }
    }

    @Override
    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {

    }

    @Override
    override fun onSpanAdded(cache: Cache, span: CacheSpan) {
        // Blocks the caller's thread until the database work and any trimming finish.
        runBlocking(
            block = SpanAddedHandler(
                evictor = this@ObleRiaCacheEvictor,
                span = span,
                cache = cache
            )
        )
    }


    @Override
    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
        totalBytes.addAndGet(-span.length)
    }

    @Override
    override fun requiresCacheSpanTouches(): Boolean {
        return false
    }

    @Override
    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {

    }
}
