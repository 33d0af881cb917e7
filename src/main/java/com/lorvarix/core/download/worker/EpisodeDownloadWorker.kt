package com.lorvarix.core.download.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.system.ErrnoException
import android.system.OsConstants
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.download7.DownloadCoordinator
import app.loader.DownloadStatus
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.lorvarix.library.data.core.comic.Episode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Downloads one episode for offline reading: fetches the episode through the comic episode remote
 * data source, downloads its scroll images in page order into one zip at
 * FilePathProvider.episodePath (written to a ".part" sibling and renamed when complete), keeps the
 * byte counts of the row up to date and reports the outcome to the [DownloadCoordinator].
 * The coordinator creates it (its workerFactory) and enqueues it, one unique work per episode.
 */
class EpisodeDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val coordinator: DownloadCoordinator
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString(KEY_USER_ID) ?: return Result.failure()
        val episodeId = inputData.getLong(KEY_EPISODE_ID, 0L)
        val episodeAlias = inputData.getString(KEY_EPISODE_ALIAS) ?: return Result.failure()
        val locale = coordinator.locale()
        val row = coordinator.dao.findDownload(episodeId, locale, userId) ?: return Result.failure()

        if (!inputData.getBoolean(KEY_ALLOW_CELLULAR, false) && isCellularOnly()) {
            coordinator.onCellularConfirmNeeded(userId, episodeId)
            return Result.success()
        }
        // A row that was paused or deleted meanwhile is left alone.
        if (coordinator.dao.updateStatus(DownloadStatus.DOWNLOADING.name, row.id, DownloadStatus.PENDING.name) == 0) {
            return Result.success()
        }
        coordinator.onDownloadStarted(episodeId)

        val target = File(coordinator.downloadPathProvider.episodePath(userId, row.comicId, episodeId))
        val temp = File(target.path + ".part")
        return try {
            val comicEpisode = coordinator.remoteDataSource
                .get(locale, coordinator.store, row.isAdult, row.comicAlias, episodeAlias, emptyList())
                .first()
            val total = downloadImages(comicEpisode.episode, comicEpisode.comic.id, temp, userId, locale, episodeId)
            if (!temp.renameTo(target)) throw IOException("rename failed: ${target.path}")
            coordinator.completeDownload(row, total, target.path, System.currentTimeMillis())
            Result.success()
        } catch (e: CancellationException) {
            // Paused or cancelled: the coordinator already set the row.
            temp.delete()
            throw e
        } catch (e: Throwable) {
            temp.delete()
            val code = if (isStorageFull(e)) DownloadCoordinator.ERROR_STORAGE_FULL else DownloadCoordinator.ERROR_DOWNLOAD
            coordinator.markFailed(userId, episodeId, code, e.message)
            Result.failure()
        }
    }

    /**
     * Writes the scroll images of the episode into one zip, one entry a page, with the URLs the viewer
     * builds (images from the episode image server at the screen width, notices from the meta image
     * server); returns the bytes written.
     */
    private suspend fun downloadImages(episode: Episode, comicId: String, file: File, userId: String, locale: String, episodeId: Long): Long =
        withContext(Dispatchers.IO) {
            val images = episode.imageMetaForScroll ?: emptyList()
            val server = coordinator.server
            val width = applicationContext.resources.displayMetrics.widthPixels
            val client = coordinator.thumbnailDownloader.okHttpClient
            file.parentFile?.mkdirs()
            var bytes = 0L
            ZipOutputStream(FileOutputStream(file)).use { zip ->
                images.forEachIndexed { index, image ->
                    val uri = when (image.type) {
                        Episode.ImageMeta.Type.Image -> episode.getImage(width, server.episodeImageServer(), comicId, true, index)
                        else -> image.getImage(server.metaImageServer())
                    } ?: throw IOException("no image path for page $index")
                    val request = Request.Builder().url(uri.toString()).get().build()
                    FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for page $index")
                        val body = response.body ?: throw IOException("empty body for page $index")
                        zip.putNextEntry(ZipEntry("%04d".format(index) + "." + image.imageType.value.substringAfter('/')))
                        body.byteStream().use { input -> bytes += input.copyTo(zip) }
                        zip.closeEntry()
                    }
                    coordinator.dao.updateDownloadedBytes(bytes, userId, locale, episodeId)
                    coordinator.onProgress(episodeId, (index + 1) * 100 / images.size)
                }
            }
            bytes
        }

    private fun isCellularOnly(): Boolean {
        val manager = applicationContext.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    private fun isStorageFull(error: Throwable): Boolean {
        var cause: Throwable? = error
        while (cause != null) {
            if (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) return true
            cause = cause.cause
        }
        return false
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_EPISODE_ID = "episode_id"
        const val KEY_EPISODE_ALIAS = "episode_alias"
        const val KEY_ALLOW_CELLULAR = "allow_cellular"
    }
}
