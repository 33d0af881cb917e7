/*
 * Reads ObleRiaCacheManager.database on the IO dispatcher; withContext returns that database as
 * the result of run.
 */
package app.cache.evict

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheInitTask {
    /**
     * 在 IO 线程中访问缓存数据库
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        ObleRiaCacheManager.database
    }
}
