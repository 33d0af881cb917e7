/*
 * Turns stored download records into playback download states and reports downloads and views to
 * the offline server. getDownloadState reads the record for the user, episode and language and
 * maps its status. For completed records it also checks the file on disk and deletes the record
 * when the file is missing. Both report methods send a request with a Bearer token and return
 * whether the response code counts as success.
 */
package app.download

import app.collections3.formatIsoInstant
import download.EpisodeDownloadDao
import app.FilePathProvider
import app.lorvarix.common.LocaleProvider
import app.loader.DownloadStatus
import com.lorvarix.library.data.remote.offline.OfflineRemoteApi
import com.lorvarix.library.data.remote.offline.model.DownloadRecordRequest
import playback.DownloadState
import java.io.File

class EpisodeDownloadRepository(
    private val downloadDao: EpisodeDownloadDao,
    private val downloadPathProvider: FilePathProvider,
    private val offlineRemoteApi: OfflineRemoteApi,
    private val localeProvider: LocaleProvider
) {
    suspend fun getDownloadState(userId: String, episodeId: Long): DownloadState {
        val language = localeProvider.localeSource.languageCode().lowercase().ifBlank { "kr" }
        // With no record the episode was never queued or its record was deleted, so the state is
        // IDLE.
        val entity = downloadDao.findDownload(episodeId, language, userId)
            ?: return DownloadState.IDLE

        return when (DownloadStatus.fromName(entity.status)) {
            DownloadStatus.PENDING -> DownloadState.QUEUED
            DownloadStatus.DOWNLOADING -> DownloadState.DOWNLOADING
            DownloadStatus.STOPPED -> DownloadState.PAUSED
            DownloadStatus.ERROR -> DownloadState.FAILED
            DownloadStatus.COMPLETED -> {
                // A record with no final path falls back to the provider's expected path for its
                // comic and episode.
                val filePath = entity.finalFilePath
                    ?: downloadPathProvider.episodePath(userId, entity.comicId, episodeId)
                if (File(filePath).exists()) DownloadState.COMPLETED
                else {
                    // The stored file is gone, so the stale record is dropped
                    downloadDao.deleteEpisodes(userId, language, listOf(episodeId))
                    // The record is now gone, so the next call takes the early IDLE return instead
                    // of checking the disk again.
                    DownloadState.IDLE
                }
            }
        }
    }

    suspend fun reportDownloadComplete(
        epBearer: String,
        episodeId: Int,
        downloadedAtUtc: Long
    ): Boolean {
        // The Bearer prefix is added here, so callers pass the bare token, and the millisecond
        // time is converted by formatIsoInstant before it is sent.
        val response = offlineRemoteApi.postDownloadComplete(
            "Bearer $epBearer",
            DownloadRecordRequest(
                episodeId,
                formatIsoInstant(downloadedAtUtc)
            )
        )
        return response.isSuccess(response.code)
    }

    suspend fun reportEpisodeViewed(
        epBearer: String,
        episodeId: Int,
        downloadedAtUtc: Long
    ): Boolean {
        // This uses the same request shape and time conversion as reportDownloadComplete, and only
        // the endpoint differs.
        val response = offlineRemoteApi.postDownloadEpisodeViewed(
            "Bearer $epBearer",
            DownloadRecordRequest(
                episodeId,
                formatIsoInstant(downloadedAtUtc)
            )
        )
        return response.isSuccess(response.code)
    }
}
