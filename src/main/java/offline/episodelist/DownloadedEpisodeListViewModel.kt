/*
 * Holds the state of the downloaded-episode list for one comic, identified by contentId, and the
 * actions that change it. A single uiState is updated from several sources, each in its own
 * viewModelScope coroutine: the episode flow in loadEpisodes, the download manager's state and
 * progress maps, and deletions. Inline download errors become localized text in alertMessage, and
 * one-off results such as the count after a delete go out through eventFlow. Deletion and clicks
 * are also reported through offlineXApiTracker. userId must be read by loadEpisodes before
 * deleteEpisode will act.
 */
package offline.episodelist

import action2.EpisodeListUiState
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.connection.ConnectionStates
import app.ui.outcome.ResultSource
import app.download.model.DownloadedEpisodeItem
import app.download.model.SortOrder
import app.download9.Failed
import app.download9.InlineErrorCenter
import app.download9.StorageFull
import com.lorvarix.comics.R
import app.preferences.PreferenceDataSource
import app.preferences.SettingsStore
import usecase.EpisodeDownloadProvider
import app.ui.outcome.BaseViewModel
import app.util7.isOnline
import coordinator.DownloadCoordinatorApi
import app.download8.EpisodeDownloadManagerFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offline.xapi.DownloadAction
import offline.xapi.DownloadEntryPoint
import offline.xapi.DownloadType
import offline.xapi.OfflineXApiTracker

class DownloadedEpisodeListViewModel(
    private val fetchDownloadsUseCase: EpisodeDownloadProvider,
    private val fetchEpisodesUseCase: EpisodeDownloadProvider,
    private val fetchSeriesUseCase: EpisodeDownloadProvider,
    private val fetchStatusUseCase: EpisodeDownloadProvider,
    private val inlineErrorState: PreferenceDataSource,
    private val inlineErrorCenter: InlineErrorCenter,
    internal val offlineXApiTracker: OfflineXApiTracker,
    private val deleteEpisodeUseCase: DownloadCoordinatorApi,
    val observeNetworkUseCase: SettingsStore,
    private val resumeDownloadUseCase: SettingsStore,
    val pauseDownloadUseCase: SettingsStore,
    ctx: Context,
    downloadProcessor: EpisodeDownloadManagerFactory,
    deeplinkIntents: ResultSource,
) : BaseViewModel(deeplinkIntents) {

    /**
     * Starts as loading, with no episodes and the oldest-first order. loadEpisodes clears
     * isLoading on its first emission. The field is public and mutable so that the updaters, which
     * receive this view model, can write to it.
     */
    @JvmField val uiState =
        MutableStateFlow(
            EpisodeListUiState(
                comicTitle = "",
                episodes = emptyList(),
                sortOrder = SortOrder.OLDEST_FIRST,
                isEditMode = false,
                selectedIds = emptySet(),
                isLoading = true,
            )
        )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * It has no replay, so an event emitted while nothing collects eventFlow is lost.
     */
    private val eventChannel = MutableSharedFlow<DownloadedEpisodeListEvent>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * It is written by the loadEpisodes coroutine and read by deleteEpisode on the caller's
     * thread, hence the volatile. While it is blank, deleteEpisode does nothing.
     */
    @Volatile var userId = ""

    /**
     * Nothing here sets it. loadEpisodes and the tracking calls read it, so it needs its real
     * value before they run.
     */
    @JvmField var contentId: Long = 0

    @JvmField var contentAlias: String = ""

    val context = ctx

    /**
     * The manager is built on viewModelScope, so its work stops when the view model is cleared.
     */
    @JvmField val downloadManager = downloadProcessor.create(viewModelScope)

    internal var isFirstLoad = true
    var isNetworkAvailable = true

    /**
     * The text of the latest inline download error (the download engine's StorageFull or Failed,
     * with the texts the episode list's download-error snackbar uses), for the screen's snackbar;
     * null while none waits. The screen resets it once shown and clears it when it leaves.
     */
    private val alertMessageState = MutableStateFlow<String?>(null)
    val alertMessage = alertMessageState.asStateFlow()

    /**
     * Clears the message after the snackbar shows it. It has the same effect as
     * onClearDownloadError.
     */
    fun resetAlertMessage() {
        alertMessageState.value = null
    }

    fun onClearDownloadError() {
        alertMessageState.value = null
    }

    /**
     * The coroutines run independently, so they may finish in any order. All are cancelled
     * with viewModelScope.
     */
    init {
        viewModelScope.launch(successFlow) { collectDefaults() }
        viewModelScope.launch(successFlow) { collectSource() }
        // loadEpisodeList only sets observeNetworkUseCase's flag to false. The episodes come from
        // loadEpisodes, which init does not start.
        viewModelScope.launch {
            loadEpisodeList()
        }
        viewModelScope.launch { observeEpisodes() }
        viewModelScope.launch {
            // The collection lasts for the life of the view model. A new error replaces any
            // message not yet shown, and other error types leave the message unchanged.
            inlineErrorCenter.events.collect { error ->
                // A CellularConfirmNeeded is answered through the cellular dialog, not a message.
                when (error) {
                    is StorageFull -> alertMessageState.value = context.getString(R.string.download_failed_memory)
                    is Failed -> alertMessageState.value = context.getString(R.string.download_failed)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Applies the download holder's states to the listed episodes, each new map as it comes.
     */
    private suspend fun collectDefaults() {
        // A new DownloadStateUpdater is made for every map emitted, with this view model as its
        // target.
        downloadManager.states.collect { states -> DownloadStateUpdater(null, this).invoke(states, null) }
    }

    /**
     * Applies the download holder's progress (percent by episode id) to the listed episodes.
     */
    private suspend fun collectSource() {
        downloadManager.progress.collect { progress -> ProgressUpdater(null, this).invoke(progress, null) }
    }

    companion object {
        /**
         * Sorts by displayName, ignoring case, as plain strings, so "ep 10" comes before "ep 2".
         * The sort is stable, so for either order, equal names keep their input order. The input
         * list is not changed.
         */
        fun sortEpisodes(
            episodes: List<DownloadedEpisodeItem>,
            sortOrder: SortOrder,
        ): List<DownloadedEpisodeItem> =
            when (sortOrder) {
                SortOrder.OLDEST_FIRST -> episodes.sortedWith { lhs, rhs ->
                    lhs.displayName
                        .lowercase()
                        .compareTo(rhs.displayName.lowercase())
                }
                SortOrder.NEWEST_FIRST -> episodes.sortedWith { lhs, rhs ->
                    rhs.displayName
                        .lowercase()
                        .compareTo(lhs.displayName.lowercase())
                }
            }
    }

    /**
     * Reads the offline user and follows the downloads of contentId, sorted by the current order.
     */
    suspend fun loadEpisodes() {
        // A missing preference becomes "", which keeps deleteEpisode from acting.
        userId = inlineErrorState.readPreferences()?.toString() ?: ""
        // This suspends for as long as the flow emits. Each list is sorted with the sortOrder
        // current at that moment, read inside update.
        fetchEpisodesUseCase.load(contentId, userId).collect { items ->
            uiState.update { it.copy(episodes = sortEpisodes(items, it.sortOrder), isLoading = false) }
        }
    }

    /**
     * Deletes an episode and updates state.
     */
    fun deleteEpisode(episodeId: Long) {
        // One snapshot of userId feeds both the blank check and the cancel call.
        val onlineUid = userId
        if (!onlineUid.isBlank()) {
            val currentState = uiState.value
            // Find the episode to delete
            val episode = currentState.episodes.firstOrNull { it.episodeId == episodeId } ?: return

            // Tracked before removal, while the episode and comic title are still in state.
            trackEpisodesDeleted(listOf(episode))

            // Counted from the snapshot. For example, deleting one of 5 episodes gives 4, which
            // goes out in the event.
            val newCount = currentState.episodes.count { it.episodeId != episodeId }
            uiState.update { current ->
                current.copy(
                    episodes = current.episodes.filter { it.episodeId != episodeId }
                )
            }
            // The row is already removed before cancelEpisode runs, and nothing here puts it back
            // if the call fails.
            viewModelScope.launch(successFlow) {
                deleteEpisodeUseCase.cancelEpisode(onlineUid, episodeId)
            }
            viewModelScope.launch {
                // emit suspends, so it runs in its own coroutine, apart from the cancel call.
                eventChannel.emit(DownloadedEpisodeListEvent.EpisodeLimitedEvent(newCount))
            }
        }
    }

    /**
     * Tracks an episode event for X-API tracking.
     */
    fun trackEpisodeEvent(episode: DownloadedEpisodeItem) {
        // The episode's ids, names and the comic's title and alias go with a fixed "download_list"
        // source.
        offlineXApiTracker.trackDownloadClick(
            contentId.toString(),
            uiState.value.comicTitle,
            contentAlias,
            episode.episodeId.toString(),
            episode.displayName,
            episode.episodeTitle,
            "download_list",
        )
    }

    /**
     * Tracks deleted episodes for X-API tracking.
     */
    fun trackEpisodesDeleted(episodes: List<DownloadedEpisodeItem>) {
        if (episodes.isNotEmpty()) {
            // The network status is read once and shared by every deleted episode's event.
            val connection = ConnectionStates.forOnline(context.isOnline).value
            val comicTitle = uiState.value.comicTitle
            for (episode in episodes) {
                // One DELETED action is sent per episode, and the lambda fills in that episode's
                // fields on the extensions it is given.
                offlineXApiTracker.trackAction(
                    DownloadAction.DELETED,
                    DownloadEntryPoint.DOWNLOAD_EPISODE,
                    DownloadType.DOWNLOAD_LIBRARY,
                ) { _, extensions ->
                    extensions.copy(
                        episodeTitle = episode.episodeTitle,
                        contentId = contentId.toString(),
                        episodeId = episode.episodeId.toString(),
                        contentTitle = comicTitle,
                        contentAlias = contentAlias,
                        episodeName = episode.displayName,
                        networkStatus = connection,
                    )
                }
            }
        }
    }
}
