package com.lorvarix.core.download.worker

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.system.ErrnoException
import android.system.OsConstants
import androidx.room.util.performSuspending
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.download7.DownloadCoordinator
import app.loader.DownloadStatus
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import download.EpisodeDownloadDaoImpl
import download.EpisodeDownloadUpdate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import playback.EpisodeLicense
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads one episode for offline reading: asks the episode's licence ([DownloadCoordinator.licenseSource], with the
 * device key's public half), keeps the licence id and the encrypted content key on the row (where the offline viewer
 * reads the key), downloads the licence's archive (the encrypted pages and their manifest) to
 * FilePathProvider.episodePath (written to a ".part" sibling and renamed when complete), keeps the byte counts of the
 * row up to date and reports the outcome to the [DownloadCoordinator].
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
            val license = fetchLicense(userId, locale, episodeId)
            val total = downloadArchive(license.signedUrl, temp, userId, locale, episodeId)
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
     * Asks the episode's licence with the signed-in user's token and this device's ids, and keeps its id and encrypted
     * content key on the row.
     */
    private suspend fun fetchLicense(userId: String, locale: String, episodeId: Long): EpisodeLicense {
        val auth = coordinator.auth
        val license = coordinator.licenseSource.acquireLicense(
            auth.getAuthToken().orEmpty(), episodeId, auth.getDeviceId().orEmpty(), auth.getFirebaseInstallationId().orEmpty()
        )
        val database = (coordinator.dao as EpisodeDownloadDaoImpl).database
        performSuspending(database, false, true, EpisodeDownloadUpdate(license.licenseId, userId, locale, episodeId, 1))
        performSuspending(database, false, true, EpisodeDownloadUpdate(license.encryptedCek, userId, locale, episodeId, 2))
        return license
    }

    /** Writes the licence's archive (the signed URL) to the file; returns the bytes written. */
    private suspend fun downloadArchive(url: String, file: File, userId: String, locale: String, episodeId: Long): Long =
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            val request = Request.Builder().url(url).get().build()
            FirebasePerfOkHttpClient.execute(coordinator.thumbnailDownloader.okHttpClient.newCall(request)).use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for the episode archive")
                val body = response.body ?: throw IOException("empty body for the episode archive")
                val bytes = FileOutputStream(file).use { output -> body.byteStream().use { it.copyTo(output) } }
                coordinator.dao.updateDownloadedBytes(bytes, userId, locale, episodeId)
                coordinator.onProgress(episodeId, 100)
                bytes
            }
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
        const val KEY_ALLOW_CELLULAR = "allow_cellular"
    }
}
