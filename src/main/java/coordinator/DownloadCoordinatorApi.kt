package coordinator

import app.transfer.ComicDownloadMeta
import playback.DownloadState

/**
 * The episode download engine as the sync layer (app.download8.SyncManager) drives it. Every call
 * names the user and the episode; app.download7.DownloadCoordinator implements it.
 */
interface DownloadCoordinatorApi {

    /** Stores the episode as a queued download and starts its worker; force re-queues a stopped or failed one. */
    suspend fun enqueueDownload(
        userId: String,
        episodeId: Long,
        episodeTitle: String,
        episodeDescription: String,
        force: Boolean,
        priority: Int,
        meta: ComicDownloadMeta
    )

    /** Stops a queued or running download; it can be resumed. */
    suspend fun pauseDownload(userId: String, episodeId: Long)

    /** Queues a stopped or failed download again. */
    suspend fun resumeDownload(userId: String, episodeId: Long)

    /**
     * Queues a failed download again, or enqueues it when it was never stored. The session values are
     * those the caller checked before the call; the images are fetched with the app's own session.
     */
    suspend fun retryDownload(
        userId: String,
        episodeId: Long,
        episodeTitle: String,
        episodeDescription: String,
        force: Boolean,
        priority: Int,
        accessToken: String?,
        deviceId: String?,
        deviceFingerprint: String?,
        meta: ComicDownloadMeta
    )

    /** Stops the download, deletes its row and its file. */
    suspend fun cancelEpisode(userId: String, episodeId: Long)

    suspend fun getDownloadStatus(userId: String, episodeId: Long): DownloadState

    suspend fun getEpisodeStatuses(userId: String, episodeIds: List<Long>): Map<Long, DownloadState>
}
