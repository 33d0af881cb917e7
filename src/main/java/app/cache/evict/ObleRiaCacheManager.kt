package app.cache.evict

import android.os.Environment
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.lorvarix.comics.ComicsApplication
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the ad SDK's core: the SDK's Room cache database (its DAO and the stale-cache
 * tasks over it) exists nowhere in the tree. This keeps what the app reads (init, initialized,
 * the video cache the video creative plays from) and lets media3's LRU evictor bound the video
 * cache instead of the database-backed evictor.
 * The lateinit fields throw until init has assigned them.
 */
object ObleRiaCacheManager {
    lateinit var cache: SimpleCache // 缓存系统实例
    lateinit var videoCacheDir: File // 视频缓存目录
    var maxVideoCacheSize: Long = 0 // 最大视频缓存大小
    lateinit var imageCacheDir: File // 图片缓存目录
    var maxImageCacheSize: Long = 0 // 最大图片缓存大小

    val initialized = AtomicBoolean(false)

    /**
     * 初始化缓存管理器
     */
    fun init(application: ComicsApplication) {
        // Once an earlier call has finished, later calls return at once.
        if (initialized.get()) return
        videoCacheDir = File(application.filesDir, ".obleria/videoCache") // 视频缓存目录
        imageCacheDir = File(application.filesDir, ".obleria/imageCache") // 图片缓存目录

        val availableSpace = Environment.getExternalStorageDirectory().freeSpace
        // At most 150 MB. With 100 MB free, 1% gives 1,048,576 bytes, split as 786,432 for video
        // and 262,144 for images.
        val totalSpace = if (availableSpace > 150 * 1024 * 1024) {
            150 * 1024 * 1024L
        } else {
            // 如果可用空间不超过 150MB，则使用可用空间的 1%
            (availableSpace * 0.01).toLong()
        }
        maxVideoCacheSize = (totalSpace * 0.75).toLong() // 最大视频缓存大小
        maxImageCacheSize = (totalSpace * 0.25).toLong() // 最大图片缓存大小

        // 如果目录不存在则创建
        if (!videoCacheDir.exists()) {
            videoCacheDir.mkdirs()
        }
        if (!imageCacheDir.exists()) {
            imageCacheDir.mkdirs()
        }
        cache = SimpleCache(videoCacheDir, LeastRecentlyUsedCacheEvictor(maxVideoCacheSize))
        initialized.set(true)
    }
}
