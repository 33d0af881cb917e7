/*
 * Ensures one comic thumbnail is on disk and downloads it from the CDN host only when the file is
 * missing or empty. First it deletes the other "thumbnail_" files in the target folder. Then it
 * creates the folder if needed, streams the response into a ".tmp" sibling and renames that over
 * the final path. Each failure is logged through ListenerRegistry.sentinel and returned as false
 * rather than thrown.
 */
package app.download7

import app.logging.ListenerRegistry
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File

internal suspend fun thumbnailDownloadCoroutine(
    thumbnailGroup: String,
    thumbnailId: String,
    config: CdnConfig,
    comicId: Long,
    updatedAt: Long
): Boolean = withContext(Dispatchers.IO) {
    // A blank group or id returns false before any file is touched or deleted.
    if (thumbnailGroup.isBlank() || thumbnailId.isBlank()) {
        return@withContext false
    }

    val thumbnailFile = File(
        config.downloadPathProvider.thumbnailPath(
            comicId,
            thumbnailGroup,
            thumbnailId
        )
    )

    // 같은 디렉터리에 남아 있는 이전 thumbnail file 삭제
    thumbnailFile.parentFile?.let { parentDir ->
        if (parentDir.isDirectory) {
            // thumbnailId에 해당하는 thumbnail file만 보존
            parentDir.listFiles { file -> file.name != thumbnailFile.name && file.name.startsWith("thumbnail_") }?.forEach { staleFile ->
                if (!staleFile.delete()) {
                    val msg = "DEV-46772: stale thumbnail delete failed path=${staleFile.absolutePath}"
                    ListenerRegistry.sentinel.logMessage(msg)
                }
            }
        }
    }

    // This check runs after the cleanup, so stale siblings go even when the wanted file is cached.
    // A zero-length file counts as missing and is fetched again, the same test
    // CdnConfig.isDownloaded makes.
    if (thumbnailFile.exists() && thumbnailFile.length() > 0L) {
        return@withContext true
    }

    thumbnailFile.parentFile?.let { parentDir ->
        if (!parentDir.exists() && !parentDir.mkdirs()) {
            val msg = "DEV-46772: thumbnail parent mkdirs failed path=${parentDir.absolutePath}"
            ListenerRegistry.sentinel.logMessage(msg)
            return@withContext false
        }
    }

    // The width is fixed at 600, and updatedAt goes in as the updated parameter.
    val url = "${config.ccdnHost}/v2/comics/$thumbnailId/images/tall.webp?updated=$updatedAt&width=600"

    // Writing to a temp file keeps a broken transfer from leaving a partial file at the final
    // path, which the size check above would accept as done.
    val tempFile = File(thumbnailFile.parentFile, "${thumbnailFile.name}.tmp")
    val request = Request.Builder()
        .url(url)
        .get()
        .build()

    return@withContext try {
        FirebasePerfOkHttpClient.execute(config.okHttpClient.newCall(request)).use { response ->
            if (!response.isSuccessful) {
                val msg = "DEV-46772: thumbnail download HTTP=${response.code} url=$url"
                ListenerRegistry.sentinel.logMessage(msg)
                return@withContext false
            }
            val body = response.body
            if (body == null) {
                val msg = "DEV-46772: thumbnail response body null url=$url"
                ListenerRegistry.sentinel.logMessage(msg)
                return@withContext false
            }
            body.byteStream().use { input ->
                tempFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
        // renameTo reports failure by returning false, not by throwing, so the temp file is
        // deleted here rather than in the catch block.
        if (!tempFile.renameTo(thumbnailFile)) {
            tempFile.delete()
            val msg = "DEV-46772: thumbnail rename failed path=${thumbnailFile.absolutePath}"
            ListenerRegistry.sentinel.logMessage(msg)
            return@withContext false
        }
        true
    } catch (error: Throwable) {
        val msg = "DEV-46772: thumbnail download failed comicId=$comicId thumbnailId=$thumbnailId"
        ListenerRegistry.sentinel.logThrowable(error, msg)
        // An exception from the call, the copy or the rename ends here, and any partial temp file
        // is removed.
        if (tempFile.exists()) tempFile.delete()
        false
    }
}
