package app.download8

import app.state3.MapStateUpdater
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import app.ui.download.DownloadRequest
import coordinator.DownloadCoordinatorApi
import app.preferences.PreferenceDataSource
import identity.IdentifierProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import playback.DownloadState

/**
 * The download states of one episode list, shared by the list's view model and its download
 * manager. queue tracks the listed ids and publishes into states (index 0) and progress (index 1)
 * through its two MapStateUpdaters; the actions below run on the queue's scope.
 */
class EpisodeDownloadStateHolder(
    scope: CoroutineScope,
    coordinator: DownloadCoordinatorApi,
    storage: PreferenceDataSource,
    downloadAuthProvider: IdentifierProvider
) {
    /** Download state by episode id; a published map replaces the whole value. */
    val states = MutableStateFlow<Map<Long, DownloadState>>(emptyMap())

    /** Download progress (percent) by episode id. */
    val progress = MutableStateFlow<Map<Long, Int>>(emptyMap())

    /** Episode requests for the download manager of the screen. */
    val downloadRequests = MutableSharedFlow<DownloadRequest>(extraBufferCapacity = 1)

    val queue = SyncManager(
        scope,
        coordinator,
        storage,
        downloadAuthProvider,
        MapStateUpdater(this, 0),
        MapStateUpdater(this, 1)
    )

    /**
     * Runs the action for one episode on the coordinator, then refreshes its state.
     */
    fun updateEpisode(
        episodeId: Long,
        title: String,
        description: String,
        leftToRight: Boolean,
        sequence: Int,
        action: DownloadAction,
        meta: ComicDownloadMeta
    ) {
        queue.scope.launch {
            HandleAction(queue, action, episodeId, title, description, leftToRight, sequence, meta).execute()
        }
    }

    /**
     * Tracks these ids from now on and reloads their states; a refresh still running for the old
     * ids publishes nothing.
     */
    fun setEpisodeIds(episodeIds: List<Long>) {
        queue.version += 1
        val version = queue.version
        queue.ids = episodeIds.toSet()
        queue.scope.launch { RefreshStatesJob(queue, version, episodeIds).run(this) }
    }

    /** Cancels the episode's download on the coordinator. */
    fun removeEpisode(episodeId: Long) {
        queue.scope.launch { ResolveUserAction(queue, episodeId).execute() }
    }
}
