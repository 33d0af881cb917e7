package app.download7

import app.FilePathProvider
import okhttp3.OkHttpClient
import java.io.File

/**
 * CDN/네트워크 관련 설정값
 */
class CdnConfig(
    @JvmField
    val ccdnHost: String,
    @JvmField
    val downloadPathProvider: FilePathProvider,
    @JvmField
    val okHttpClient: OkHttpClient
) {
    /** True when the thumbnail file exists and is not empty, the same test thumbnailDownloadCoroutine makes. */
    fun isDownloaded(userId: String, thumbnailId: String, comicId: Long): Boolean =
        File(downloadPathProvider.thumbnailPath(comicId, userId, thumbnailId)).let { it.exists() && it.length() > 0L }
}
