package app.download7

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.FilePathProvider
import app.datastore.DownloadPreferenceKeys
import app.datastore.downloadSettingsDataStore
import app.download9.CellularConfirmNeeded
import app.download9.ContentCardsData
import app.download9.Failed
import app.download9.StorageFull
import app.loader.DownloadStatus
import app.transfer.ComicDownloadMeta
import com.lorvarix.core.download.worker.EpisodeDownloadWorker
import com.lorvarix.core.local.db.download.model.EpisodeDownloadEntity
import coordinator.DownloadCoordinatorApi
import download.EpisodeDownloadDao
import drm.LicenseSource
import identity.IdentifierProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import playback.DownloadState
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The episode download engine. Rows live in the offline EpisodeDownloadDao (one per user, locale and
 * episode), the work runs in [EpisodeDownloadWorker] under WorkManager (one unique work per episode),
 * and the files go where [FilePathProvider.episodePath] puts them, which is where the offline viewer
 * reads them. State, progress and errors are published on the flows below.
 */
class DownloadCoordinator(
    private val context: Context,
    @JvmField val dao: EpisodeDownloadDao,
    @JvmField val downloadPathProvider: FilePathProvider,
    @JvmField val thumbnailDownloader: CdnConfig,
    @JvmField val licenseSource: LicenseSource,
    @JvmField val auth: IdentifierProvider
) : DownloadCoordinatorApi {

    private val mutex = Mutex()

    /** The user of each request of this run, by episode id, for the inline cellular confirm. */
    private val requests = ConcurrentHashMap<Long, String>()

    private val states = MutableStateFlow<Map<Long, DownloadState>>(emptyMap())

    /** The last known state of every episode touched in this run. */
    val stateFlow: StateFlow<Map<Long, DownloadState>> = states

    private val progress = MutableSharedFlow<Pair<Long, Int>>(extraBufferCapacity = 64)

    /** (episodeId, percent) while an episode downloads. */
    val progressFlow: SharedFlow<Pair<Long, Int>> = progress

    private val errors = MutableSharedFlow<Pair<Long, DownloadState>>(extraBufferCapacity = 64)

    /** (episodeId, FAILED) for each download that failed. */
    val errorFlow: SharedFlow<Pair<Long, DownloadState>> = errors

    private val inlineErrorEvents = MutableSharedFlow<ContentCardsData>(extraBufferCapacity = 16)

    /** The errors the screens show inline (InlineErrorCenter): cellular confirm, storage full, failed. */
    val inlineErrors: SharedFlow<ContentCardsData> = inlineErrorEvents

    /** Creates [EpisodeDownloadWorker]s with this coordinator; the application hands it to WorkManager. */
    val workerFactory: WorkerFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            if (workerClassName == EpisodeDownloadWorker::class.java.name) {
                EpisodeDownloadWorker(appContext, workerParameters, this@DownloadCoordinator)
            } else {
                null
            }
    }

    fun locale(): String = downloadPathProvider.localeCode()

    override suspend fun enqueueDownload(
        userId: String,
        episodeId: Long,
        episodeTitle: String,
        episodeDescription: String,
        force: Boolean,
        priority: Int,
        meta: ComicDownloadMeta
    ) {
        mutex.withLock {
            val locale = locale()
            val existing = dao.findDownload(episodeId, locale, userId)
            if (existing == null) {
                val now = System.currentTimeMillis()
                dao.insert(
                    EpisodeDownloadEntity(
                        UUID.randomUUID().toString(), userId, locale, episodeId,
                        episodeTitle, episodeDescription,
                        now, priority.toLong(),
                        meta.comicId, meta.comicTitle, meta.comicAlias,
                        meta.thumbnailId, meta.thumbnailUpdatedAt, meta.badges,
                        false, 0, meta.genreId, JSONArray(meta.artistKeys).toString(),
                        meta.isAdult, meta.isRevised, meta.isCuttoon
                    )
                )
            } else {
                val status = DownloadStatus.fromName(existing.status)
                // A finished or running download is not started twice; force only re-queues a
                // stopped or failed one.
                if (status == DownloadStatus.COMPLETED || status == DownloadStatus.DOWNLOADING) {
                    publish(episodeId, status.toDownloadState())
                    return
                }
                if (status != DownloadStatus.PENDING) {
                    if (!force) {
                        publish(episodeId, status.toDownloadState())
                        return
                    }
                    dao.markPending(priority.toLong(), "START", existing.id, existing.status)
                }
            }
            // The callers hand the episode's title and description; the worker asks the episode's licence by its id.
            requests[episodeId] = userId
            // The download setting allow_download_cellular (on unless turned off) lets the work use mobile data: the
            // episode list asks before it starts there (EpisodeListFragment.confirmDownload); with it off the worker stops and asks.
            val allowCellular = context.downloadSettingsDataStore.data.first()[DownloadPreferenceKeys.allowDownloadCellular] as Boolean? ?: true
            startWork(userId, episodeId, allowCellular)
            publish(episodeId, DownloadState.QUEUED)
        }
    }

    override suspend fun pauseDownload(userId: String, episodeId: Long) {
        mutex.withLock {
            val row = dao.findDownload(episodeId, locale(), userId) ?: return
            val status = DownloadStatus.fromName(row.status)
            if (!status.canTransitionTo(DownloadStatus.STOPPED) || status == DownloadStatus.STOPPED) return
            dao.updateStatus(DownloadStatus.STOPPED.name, row.id, row.status)
            WorkManager.getInstance(context).cancelUniqueWork(workName(episodeId))
            publish(episodeId, DownloadState.PAUSED)
        }
    }

    override suspend fun resumeDownload(userId: String, episodeId: Long) {
        restart(userId, episodeId, "RESUME", false)
    }

    override suspend fun retryDownload(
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
    ) {
        requests[episodeId] = userId
        if (dao.findDownload(episodeId, locale(), userId) == null) {
            enqueueDownload(userId, episodeId, episodeTitle, episodeDescription, force, priority, meta)
        } else {
            restart(userId, episodeId, "RETRY", false)
        }
    }

    /** The answer to an inline cellular confirm: with allowCellular the stopped download runs on the mobile network. */
    suspend fun confirmCellular(episodeId: Long, allowCellular: Boolean) {
        val userId = requests[episodeId] ?: return
        if (allowCellular) restart(userId, episodeId, "RESUME", true) else pauseDownload(userId, episodeId)
    }

    private suspend fun restart(userId: String, episodeId: Long, reason: String, allowCellular: Boolean) {
        mutex.withLock {
            val row = dao.findDownload(episodeId, locale(), userId) ?: return
            val status = DownloadStatus.fromName(row.status)
            if (status != DownloadStatus.STOPPED && status != DownloadStatus.ERROR) return
            dao.markPending(row.queueOrder, reason, row.id, row.status)
            val cellularAllowed = allowCellular ||
                (context.downloadSettingsDataStore.data.first()[DownloadPreferenceKeys.allowDownloadCellular] as Boolean? ?: true)
            startWork(userId, episodeId, cellularAllowed)
            publish(episodeId, DownloadState.QUEUED)
        }
    }

    override suspend fun cancelEpisode(userId: String, episodeId: Long) {
        mutex.withLock {
            val locale = locale()
            val row = dao.findDownload(episodeId, locale, userId)
            WorkManager.getInstance(context).cancelUniqueWork(workName(episodeId))
            dao.deleteEpisodes(userId, locale, listOf(episodeId))
            if (row != null) {
                File(downloadPathProvider.episodePath(userId, row.comicId, episodeId)).delete()
            }
            requests.remove(episodeId)
            publish(episodeId, DownloadState.IDLE)
        }
    }

    override suspend fun getDownloadStatus(userId: String, episodeId: Long): DownloadState =
        dao.findDownload(episodeId, locale(), userId)?.let { DownloadStatus.fromName(it.status).toDownloadState() }
            ?: DownloadState.IDLE

    override suspend fun getEpisodeStatuses(userId: String, episodeIds: List<Long>): Map<Long, DownloadState> {
        val result = LinkedHashMap<Long, DownloadState>()
        for (id in episodeIds) {
            result[id] = getDownloadStatus(userId, id)
        }
        return result
    }

    /** Re-reads the row of the episode and publishes its state. */
    suspend fun emitEpisodeState(userId: String, episodeId: Long) {
        publish(episodeId, getDownloadStatus(userId, episodeId))
    }

    /** Called by the worker when the row moved to DOWNLOADING. */
    fun onDownloadStarted(episodeId: Long) {
        publish(episodeId, DownloadState.DOWNLOADING)
    }

    fun onProgress(episodeId: Long, percent: Int) {
        progress.tryEmit(episodeId to percent)
    }

    /** Marks the running download COMPLETED with its file and fetches the comic thumbnail the offline list shows. */
    suspend fun completeDownload(episode: EpisodeDownloadEntity, totalBytes: Long, path: String, completedAt: Long) {
        dao.updateTotalBytes(totalBytes, episode.userId, episode.locale, episode.episodeId)
        dao.markCompleted(completedAt, path, episode.id, DownloadStatus.DOWNLOADING.name)
        requests.remove(episode.episodeId)
        publish(episode.episodeId, DownloadState.COMPLETED)
        thumbnailDownloadCoroutine(
            thumbnailGroup = episode.userId,
            thumbnailId = episode.thumbnailId,
            config = thumbnailDownloader,
            comicId = episode.comicId,
            updatedAt = episode.thumbnailUpdatedAt
        )
    }

    /** Marks the download failed; a full storage shows as StorageFull, the rest as Failed. */
    suspend fun markFailed(userId: String, episodeId: Long, errorCode: String, message: String?) {
        mutex.withLock {
            val row = dao.findDownload(episodeId, locale(), userId) ?: return
            markFailedLocked(row, errorCode, message)
        }
    }

    private suspend fun markFailedLocked(row: EpisodeDownloadEntity, errorCode: String, message: String?) {
        dao.markError(errorCode, message, row.id, row.status, System.currentTimeMillis())
        publish(row.episodeId, DownloadState.FAILED)
        errors.tryEmit(row.episodeId to DownloadState.FAILED)
        inlineErrorEvents.tryEmit(if (errorCode == ERROR_STORAGE_FULL) StorageFull(row.episodeId) else Failed(row.episodeId))
    }

    /** The worker found only a mobile network and the user has not allowed it: stop and ask. */
    suspend fun onCellularConfirmNeeded(userId: String, episodeId: Long) {
        onNetworkPaused(userId, episodeId)
        inlineErrorEvents.tryEmit(CellularConfirmNeeded(episodeId))
    }

    /** Stops the running download of the episode; it waits as STOPPED until resumed. */
    suspend fun onNetworkPaused(userId: String, episodeId: Long) {
        mutex.withLock {
            val row = dao.findDownload(episodeId, locale(), userId) ?: return
            dao.updateStatus(DownloadStatus.STOPPED.name, row.id, row.status)
            publish(episodeId, DownloadState.PAUSED)
        }
    }

    /** The worker reads the episode's row by the user and the episode's id. */
    private fun startWork(userId: String, episodeId: Long, allowCellular: Boolean) {
        val request = OneTimeWorkRequest.Builder(EpisodeDownloadWorker::class.java)
            .setInputData(
                workDataOf(
                    EpisodeDownloadWorker.KEY_USER_ID to userId,
                    EpisodeDownloadWorker.KEY_EPISODE_ID to episodeId,
                    EpisodeDownloadWorker.KEY_ALLOW_CELLULAR to allowCellular
                )
            )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(workName(episodeId), ExistingWorkPolicy.KEEP, request)
    }

    private fun publish(episodeId: Long, state: DownloadState) {
        states.update { it + (episodeId to state) }
    }

    // The name app.retry.DownloadReporter looks the work up by.
    private fun workName(episodeId: Long): String = "episode_download_$episodeId"

    companion object {
        const val ERROR_STORAGE_FULL = "STORAGE_FULL"
        const val ERROR_DOWNLOAD = "DOWNLOAD_FAILED"

        fun DownloadStatus.toDownloadState(): DownloadState = when (this) {
            DownloadStatus.PENDING -> DownloadState.QUEUED
            DownloadStatus.DOWNLOADING -> DownloadState.DOWNLOADING
            DownloadStatus.COMPLETED -> DownloadState.COMPLETED
            DownloadStatus.STOPPED -> DownloadState.PAUSED
            DownloadStatus.ERROR -> DownloadState.FAILED
        }
    }
}
