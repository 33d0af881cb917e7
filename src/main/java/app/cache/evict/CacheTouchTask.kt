package app.cache.evict

/**
 * 更新数据库中的访问信息
 * @param key 缓存的 URL
 */
class CacheTouchTask(private val key: String) {
    /**
     * 更新数据库中的访问信息
     */
    suspend fun run() {
        // If no row matches the key, nothing is written.
        ObleRiaCacheManager.touchCache(key)
    }
}
