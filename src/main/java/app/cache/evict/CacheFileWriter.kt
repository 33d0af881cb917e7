/*
 * Saves one image byte array as a file in the image cache directory and keeps its database row in
 * step, evicting entries when the size limit would be passed. run reads all image cache rows, sums
 * the sizes of those marked cached, loads or creates the row for the key, then picks one of three
 * cases: the file already exists, the data fits under the limit, or eviction must free room first.
 */
package app.cache.evict

import com.obleria.sdk.room.ObleRiaCache
import java.io.File

/**
 * 이미지 데이터를 캐시 파일로 저장하는 작업 클래스
 */
internal class CacheFileWriter(
    private val key: String,
    private val data: ByteArray,
) {
    suspend fun run() {
        val cacheDir = ObleRiaCacheManager.imageCacheDir
        // The file name is the key's hashCode in decimal, so it may carry a leading minus sign.
        val cacheFile = File(cacheDir, key.hashCode().toString())

        // Get current cache size
        val imageCaches = ObleRiaCacheManager.database.obleRiaCacheDao().getImageCacheEntries()
        val cachedImages = imageCaches.filter { it.isCached }
        // Only rows flagged isCached count toward the current size.
        val currentCacheSize = cachedImages.sumOf { it.fileSize }

        // With no row for the key, a new one is built with data.size as its size and isCached
        // false, and apply sets accessCount to 1.
        val existing = ObleRiaCacheManager.database.obleRiaCacheDao().findByUrl(key) ?: ObleRiaCache(
            key,
            0,
            System.currentTimeMillis(),
            System.currentTimeMillis(),
            data.size.toLong(),
            null,
            false,
        ).apply {
            accessCount = 1
            lastAccessTime = System.currentTimeMillis()
        }

        when {
            cacheFile.exists() -> {
                // File already exists, just update database
                existing.isCached = true
                ObleRiaCacheManager.database.obleRiaCacheDao().update(existing)
            }

            // The test is strict: with limit 100, current 60 and data 40, the sum 100 is not below
            // 100, so eviction runs.
            currentCacheSize + data.size < ObleRiaCacheManager.maxImageCacheSize -> {
                // Write to file
                ObleRiaCacheManager.writeCachedFile(cacheFile, data, existing)
            }

            else -> {
                // When evictImages returns false, nothing is written and the row is not saved.
                if (ObleRiaCacheManager.evictImages(cachedImages, data, existing))
                    ObleRiaCacheManager.writeCachedFile(cacheFile, data, existing)
            }
        }
    }
}
