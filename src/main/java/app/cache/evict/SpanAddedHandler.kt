/*
 * Records a written span in its row, creating a default cached row for an unknown key. It adds the
 * span's length to the evictor's total. It then either discards the span or marks the row cached,
 * in which case the row may trigger a trim.
 */
package app.cache.evict

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan
import com.obleria.sdk.room.ObleRiaCache
import kotlinx.coroutines.CoroutineScope

internal class SpanAddedHandler(
    private val evictor: ObleRiaCacheEvictor,
    private val span: CacheSpan,
    private val cache: Cache
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var entry = evictor.database.obleRiaCacheDao().findByKey(span.key)
        if (entry == null) {
            val now = span.lastTouchTimestamp
            entry = ObleRiaCache(
                fileUrl = span.key,
                accessCount = 1,
                lastAccessTime = now,
                lastBatchTime = now,
                fileSize = 0L,
                videoQuality = 1,
                isCached = true
            )
        }

        // fileSize counts contiguous bytes from the start. A 500-byte span at position 1000 on a
        // 1000-byte row gives 1500. Any gap or rewrite restarts the count at the span's length.
        if (entry.fileSize != span.position) {
            entry.fileSize = 0L
        }

        evictor.totalBytes.addAndGet(span.length)
        entry.fileSize += span.length

        if (span.position != 0L && !entry.isCached) {
            cache.removeResource(span.key)
            cache.removeSpan(span)
            evictor.saveEntry(entry)
        } else {
            entry.isCached = true
            evictor.saveEntry(entry)
            // 5 MiB
            if (span.length != 5_242_880L) {
                evictor.trimToSize(cache, entry)
            }
        }
    }
}
