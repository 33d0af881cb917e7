/*
 * Routes episode download requests, from the store's request flow or from UI calls, through a
 * network check and a preference check. It then either records the episode in statesById and emits
 * a UI event asking for permission or setup, or writes the state to the store straight away. An
 * entry left with START is finished later by resumeDownload, which saves it. updateEpisodes must
 * run first, since performAction and resumeDownload look episodes up in episodesById.
 */
package app.ui.download

import app.download8.EpisodeDownloadStateHolder
import app.preferences.PreferenceDataSource
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import com.lorvarix.library.data.core.comic.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.DownloadState

internal class EpisodeDownloadManager(
    private val scope: CoroutineScope,
    private val store: EpisodeDownloadStateHolder,
    private val remoteSource: PreferenceDataSource,
    private val canDownload: () -> Boolean,
    private val onStartCallback: (Episode, ComicDownloadMeta) -> Unit,
) {
    /**
     * One buffered slot lets tryEmit in requestAction succeed without suspending while a collector
     * lags by at most one event.
     */
    val events = MutableSharedFlow<DownloadUiEvent>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    private var episodesById = mapOf<Long, Episode>()
    private val pendingIds = mutableSetOf<Long>()
    /**
     * Episodes waiting on a UI step, keyed by id; START entries are what resumeDownload and
     * isDownloading look for.
     */
    internal val statesById = mutableMapOf<Long, DownloadEntry>()
    /**
     * Set only by requestAction, yet sent with every save, so requests from the store flow use the
     * last options given, or DEFAULT before any.
     */
    private var downloadOptions = ComicDownloadMeta.DEFAULT

    init {
        scope.launch {
            // If downloadRequests is null, nothing from the store is ever handled.
            store.downloadRequests?.collect { request ->
                when (request) {
                    is DownloadRequest.Single -> handleEpisode(request.episode, request.action)
                    is DownloadRequest.All -> handleEpisodes(request.episodes, request.action)
                }
            }
        }
    }

    private suspend fun handleEpisode(episode: Episode, action: DownloadAction) {
        // COMPLETED skips the network check; every other action needs canDownload().
        if (action != DownloadAction.COMPLETED && !canDownload()) {
            events.emit(ShowNetworkDialog)
            return
        }
        if (action == DownloadAction.COMPLETED || remoteSource.readPreferences() != null) {
            // Example: START on an episode whose isCollected is null or false keeps an entry and
            // asks permission; resumeDownload does the save later.
            if (action == DownloadAction.START && episode.stateProperties?.isCollected != true) {
                statesById[episode.id] = DownloadEntry(episode.id, action)
                events.emit(RequestEpisodePermission(episode.id))
            } else {
                statesById.remove(episode.id)
                saveEpisodeState(episode, action)
            }
        } else {
            statesById[episode.id] = DownloadEntry(episode.id, action)
            events.emit(ShowDownloadEvent)
        }
    }

    private suspend fun handleEpisodes(episodes: List<Episode>, action: DownloadAction) {
        if (action != DownloadAction.COMPLETED && !canDownload()) {
            events.emit(ShowNetworkDialog)
            return
        }
        if (action == DownloadAction.COMPLETED || remoteSource.readPreferences() != null) {
            // Every episode gets an entry, and one event carries all their ids.
            episodes.forEach { statesById[it.id] = DownloadEntry(it.id, action) }
            events.emit(RequestSelectDownloadEpisodePermission(ArrayList(episodes.map { it.id })))
        } else {
            episodes.forEach { statesById[it.id] = DownloadEntry(it.id, action) }
            events.emit(ShowDownloadEvent)
            // ShowDownloadEvent is emitted before FinishSelectDownload.
            events.emit(FinishSelectDownload)
        }
    }

    fun performAction(id: Long, action: DownloadAction) {
        // Ids missing from the last updateEpisodes list are ignored.
        val episode = episodesById[id] ?: return
        scope.launch { handleEpisode(episode, action) }
    }

    private fun saveEpisodeState(episode: Episode, state: DownloadAction) {
        if (state == DownloadAction.START) {
            // The map is copied and replaced, so only this id changes, to DOWNLOADING; other
            // actions leave states as they are.
            store.states.update { it.toMutableMap().apply { put(episode.id, DownloadState.DOWNLOADING) } }
        }
        store.updateEpisode(
            episode.id,
            episode.title,
            episode.description,
            episode.properties?.leftToRight ?: true,
            episode.properties?.sequence ?: 0,
            state,
            downloadOptions
        )
    }

    fun requestAction(episode: Episode, action: DownloadAction, options: ComicDownloadMeta) {
        downloadOptions = options
        if (action == DownloadAction.START) {
            // Runs before handleEpisode's checks, so it fires even when the network dialog
            // follows.
            onStartCallback(episode, options)
        }
        when (action) {
            // RESUME and RETRY never reach handleEpisode here; they only ask the UI to confirm.
            DownloadAction.RESUME, DownloadAction.RETRY -> {
                events.tryEmit(ShowRetryDialog(episode.id, action))
            }
            else -> {
                scope.launch { handleEpisode(episode, action) }
            }
        }
    }

    fun resumeDownload(episodeId: Long?): Boolean {
        if (episodeId == null) return false
        val info = statesById[episodeId] ?: return false
        // Only a pending START entry can be resumed; true means it was saved.
        if (info.action != DownloadAction.START) return false
        val episode = episodesById[episodeId]
        if (episode == null) {
            // The entry is dropped even when the episode is gone, so it cannot keep isDownloading
            // true.
            statesById.remove(episodeId)
            return false
        }
        statesById.remove(episodeId)
        saveEpisodeState(episode, DownloadAction.START)
        return true
    }

    fun isDownloading(): Boolean = statesById.values.any { it.action == DownloadAction.START }

    fun updateEpisodes(list: List<Episode>) {
        episodesById = list.associateBy { it.id }
        pendingIds.retainAll(episodesById.keys)
        val collectedCount = list.fold(0) { acc, episode ->
            acc + ((episode.stateProperties?.isCollected == true)
                .let { collected -> if (collected) 1 else 0 })
        }
        store.setEpisodeIds(list.map { it.id })
        val availableIds = episodesById.values
            .filter { it.stateProperties?.isCollected != true }
            .map { it.id }
            .toSet()
        // pendingIds keeps only ids still present and not collected.
        pendingIds.retainAll(availableIds)
        // Example: ids 1, 2, 3 with 2 collected and pendingIds {1} give newItems {3}, so
        // removeEpisode(3) runs once and pendingIds becomes {1, 3}.
        val newItems = availableIds - pendingIds
        newItems.forEach {
            pendingIds.add(it)
            store.removeEpisode(it)
        }
    }
}
