/*
 * Singleton that owns the cache database, the media3 SimpleCache for video with its evictor, and
 * the image directory with its size limit. init must run before anything else, because every
 * lateinit field is assigned only there. It reuses or builds the Room database, splits a storage
 * budget 3:1 between video and images, and registers a cleanup that runs on activity resume.
 * evictImages, writeCachedFile and touchCache then update ObleRiaCache rows through the same DAO
 * while deleting or writing files on disk.
 */
package app.cache.evict

import android.app.Application
import android.os.Environment
import androidx.media3.datasource.cache.SimpleCache
import androidx.room.CoroutinesRoom
import androidx.room.Room
import com.lorvarix.comics.ComicsApplication
import com.obleria.sdk.room.ObleRiaCache
import com.obleria.sdk.room.ObleRiaCacheDatabase
import kotlinx.coroutines.runBlocking
import app.events.db.DaoWriteTask
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object ObleRiaCacheManager {
    lateinit var database: ObleRiaCacheDatabase // 缓存数据库实例，用来跟踪文件状态
    lateinit var cache: SimpleCache // 缓存系统实例
    lateinit var cacheEvictor: ObleRiaCacheEvictor // 缓存驱逐器实例
    lateinit var videoCacheDir: File // 视频缓存目录
    var maxVideoCacheSize: Long = 0 // 最大视频缓存大小
    lateinit var imageCacheDir: File // 图片缓存目录
    var maxImageCacheSize: Long = 0 // 最大图片缓存大小

    /**
     * This flag is set only at the end of init, so a call that throws midway leaves it false and
     * the next call runs again.
     */
    val initialized = AtomicBoolean(false)

    /**
     * 自己驱逐图片
     * @param images 已缓存的图片
     * @param target 要写入的数据
     * @param cache 要写入的缓存信息
     * @return 没有访问次数更少的图片时返回 false，否则返回 true
     */
    suspend fun evictImages(images: List<ObleRiaCache>, target: ByteArray, cache: ObleRiaCache): Boolean {
        // Only images accessed fewer times than the incoming entry become candidates; an image
        // with an equal count is kept.
        val segments = mutableListOf<ObleRiaCache>();
        for (obj in images) {
            // 仅添加访问次数较少的图片
            if (obj.accessCount < cache.accessCount) {
                segments.add(obj)
            }
        }
        // The total counts every image, not just the candidates, so it reflects the whole image
        // cache.
        var size = images.map { it.fileSize }.sum()
        // When there are no candidates, nothing is deleted and false is returned, even if the
        // cache is over budget.
        if (segments.isEmpty()) {
            return false
        }
        // Least-accessed images come first, and smaller files come first on ties:
        // (1,500),(1,200),(3,100) becomes (1,200),(1,500),(3,100).
        segments.sortWith(compareBy({ it.accessCount }, { it.fileSize }))
        for (segment in segments) {
            // Files are deleted until size plus the incoming bytes fits the limit. For example,
            // with a limit of 1000, size 900 and a 300-byte target, deleting a 250-byte file gives
            // 650+300=950, and the remaining candidates are skipped.
            if (size + target.size > maxImageCacheSize) {
                val fileUrl = segment.fileUrl
                // The file is located by the decimal String.hashCode of its URL.
                val fileName = fileUrl.hashCode().toString()
                val imgFile = File(imageCacheDir, fileName)
                // If a candidate's file is missing, its size is not subtracted and its row stays.
                if (imgFile.exists()) {
                    size = size - segment.fileSize
                    imgFile.delete()
                    val cacheDao = database.obleRiaCacheDao()
                    // A transaction runs for each file that is deleted.
                    CoroutinesRoom.execute(cacheDao.db, true, DaoWriteTask(2, cacheDao, fileUrl))
                }
            }
        }
        // true means candidates existed, not that enough space was freed.
        return true
    }

    /**
     * 写缓存文件
     */
    suspend fun writeCachedFile(file: File, cacheData: ByteArray, cacheInfo: ObleRiaCache) {
        // The row is stored as cached before the bytes are written, so if writeBytes throws,
        // isCached is already saved.
        cacheInfo.isCached = true
        database.obleRiaCacheDao().update(cacheInfo)
        cacheData.let { byteArray -> file.writeBytes(byteArray) }
    }

    /**
     * 更新数据库中的访问信息
     * @param key 缓存的 URL
     */
    suspend fun touchCache(key: String) {
        // Unknown keys are ignored. A known row has its count raised by one (4 becomes 5) and its
        // last access set to now.
        val videoCache = database.obleRiaCacheDao().findByUrl(key)
        if (videoCache != null) {
            videoCache.accessCount = videoCache.accessCount + 1
            videoCache.lastAccessTime = System.currentTimeMillis()
            database.obleRiaCacheDao().update(videoCache)
        }
    }

    /**
     * 初始化缓存管理器
     */
    fun init(application: ComicsApplication) {
        if (initialized.get()) return
        database = synchronized(ObleRiaCacheDatabase.Companion) {
            if (ObleRiaCacheDatabase.instance == null) {
                synchronized(ObleRiaCacheDatabase::class) {
                    // fallbackToDestructiveMigration makes Room drop and recreate tables when the
                    // schema version changes and no migration is provided.
                    ObleRiaCacheDatabase.instance = Room.databaseBuilder(
                        application.applicationContext,
                        ObleRiaCacheDatabase::class.java,
                        "obleria-cache-database"
                    ).fallbackToDestructiveMigration().build()
                }
            }
            ObleRiaCacheDatabase.instance!!
        }
        videoCacheDir = File(application.filesDir, ".obleria/videoCache") // 视频缓存目录
        imageCacheDir = File(application.filesDir, ".obleria/imageCache") // 图片缓存目录

        // Free space is measured on external storage, while both cache directories are under
        // internal filesDir.
        val availableSpace = Environment.getExternalStorageDirectory().freeSpace
        // Above 150 MiB free, the budget is fixed at 157286400 bytes, split 117964800 for video
        // and 39321600 for images. With exactly 100 MiB free, the budget is 1% (1048576), split
        // 786432 and 262144.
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
        // The same evictor, bounded by the video limit, is handed to SimpleCache, which reports
        // video cache events to it.
        cacheEvictor = ObleRiaCacheEvictor(database, maxVideoCacheSize)
        cache = SimpleCache(videoCacheDir, cacheEvictor)

        // runBlocking holds the calling thread until the IO dispatcher has read the database.
        runBlocking {
            CacheInitTask().run()
        }
        // 注册生命周期回调，页面恢复时清理过期缓存
        (application.applicationContext as? Application)?.registerActivityLifecycleCallbacks(CacheActivityCallbacks())
        initialized.set(true)
    }
}
