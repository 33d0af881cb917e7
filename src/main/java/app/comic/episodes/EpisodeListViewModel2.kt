package app.comic.episodes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download8.BatchAction
import app.download8.DownloadStatusSync
import app.sort.SortComparator
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import app.transfer.SelectDownloadParameter
import app.preferences.PreferenceDataSource
import app.preferences.SettingsStore
import app.ui.download.DownloadRequest
import app.ui.download.EpisodeDownloadManager
import app.ui.download.FinishSelectDownload
import app.ui.download.ShowDownloadEvent
import app.ui.download.ShowSelectDownloadRetryDialog
import app.download8.EpisodeDownloadManagerFactory
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.comic.episodes.GetComicEpisodesPreferenceState
import com.lorvarix.library.domain.comic.episodes.SetComicEpisodesPreference
import app.util7.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offline.xapi.OfflineXApiTracker
import playback.DownloadState

class EpisodeListViewModel2(
    val context: Context,
    val setComicEpisodesPreference: SetComicEpisodesPreference,
    val getComicEpisodesPreferenceState: GetComicEpisodesPreferenceState,
    episodeDownloadManagerFactory: EpisodeDownloadManagerFactory,
    val offlineXApiTracker: OfflineXApiTracker,
    val getPreferenceKey: SettingsStore,
    val getPreferenceNumericKey: SettingsStore,
    val specs: SettingsStore,
    val didSet: SettingsStore,
    genres: PreferenceDataSource,
) : EpisodeListViewModel() {

    val messageLiveData = MutableLiveData(false)

    override fun getMessageState() = messageLiveData

    val episodePreferenceStateFlow = MutableLiveData<ComicEpisodesPreference>()

    override fun getSearchState() = episodePreferenceStateFlow

    val episodesLiveData = MutableLiveData<List<Episode>>()

    override fun getEpisodeState() = episodesLiveData

    val orderEnabled = MutableLiveData(true)

    override fun getSortState() = orderEnabled

    val filterEnabled = MutableLiveData(true)

    override fun getFilterState() = filterEnabled

    // Download state by episode id (the state holder's states).
    val episodeSelectionLiveData = MutableLiveData<Map<Long, DownloadState>>(emptyMap())

    override fun getEpisodeSelection() = episodeSelectionLiveData

    // Download progress (percent) by episode id (the state holder's progress).
    val episodeSummariesLiveData = MutableLiveData<Map<Long, Int>>(emptyMap())

    override fun getSelectedEpisodes() = episodeSummariesLiveData

    val downloadStateHolder = episodeDownloadManagerFactory.create(viewModelScope)

    // Tracks the download click of each started episode (SwitchFunction kind 11, written out here).
    val onEpisodeStart: (Episode, ComicDownloadMeta) -> Unit = { episode, meta ->
        offlineXApiTracker.trackDownloadClick(
            contentId = meta.comicId.toString(),
            contentTitle = meta.comicTitle,
            contentAlias = meta.comicAlias,
            episodeId = episode.id.toString(),
            episodeName = episode.alias,
            episodeTitle = episode.title,
            genre = "episode_list"
        )
    }

    // Downloads need a connection, except saving a finished one (the manager's COMPLETED case).
    internal val episodeStore = EpisodeDownloadManager(
        viewModelScope,
        downloadStateHolder,
        genres,
        { context.isOnline },
        onEpisodeStart,
    )

    // The listed episodes by id, as last given to updateEpisodes; the batch actions pick from it.
    var episodes: Map<Long, Episode> = emptyMap()

    // The comic metadata of the last batch request; the START requests of isPurchased use it.
    var downloadMeta: ComicDownloadMeta = ComicDownloadMeta.DEFAULT

    override fun getOrderState() = episodeStore.eventFlow

    init {
        viewModelScope.launch(block = CollectPreferenceCoroutine(this))
        viewModelScope.launch(block = CollectEpisodesCoroutine(this))
    }

    val loading = MutableLiveData(false)

    // The cellular-download setting (orderEnabled), which the list's download action reads before it starts.
    override fun getOrder() = orderEnabled

    /**
     * Unauthorized and PaymentRequired errors keep pendingActions as they are; any other error
     * drops every pending action.
     */
    override fun handleError(error: Throwable) {
        when (error) {
            is HttpError.Unauthorized, is ComicEpisodesPurchaseError.PaymentRequired -> Unit
            else -> {
                episodeStore
                    .statesById.clear()
            }
        }
    }

    override fun purchaseEpisodes(episodes: ArrayList<Episode>, action: DownloadAction, meta: ComicDownloadMeta?) {
        val store = episodeStore
        // Stored before anything is launched; later START requests built in isPurchased read
        // store.downloadMeta, so the latest meta applies to all of them.
        downloadMeta = meta ?: ComicDownloadMeta.DEFAULT

        // onEpisodeStart runs for every episode only for START, and before the action itself is
        // dispatched below.
        if (action == DownloadAction.START) {
            episodes.forEach { episode ->
                onEpisodeStart.invoke(episode, downloadMeta)
            }
        }

        when (action) {
            // RESUME and RETRY are not applied here; the screen gets the episode ids and the
            // action to confirm first.
            DownloadAction.RESUME, DownloadAction.RETRY -> {
                store.events.tryEmit(ShowSelectDownloadRetryDialog(ArrayList(episodes.map { episode -> episode.id }), action))
            }
            else -> {
                // The manager takes the batch from the state holder's request flow.
                viewModelScope.launch {
                    downloadStateHolder.downloadRequests.emit(DownloadRequest.All(episodes, action))
                }
            }
        }
    }

    override fun purchaseEpisode(episode: Episode, action: DownloadAction, meta: ComicDownloadMeta?) {
        episodeStore
            .requestAction(episode, action, meta ?: ComicDownloadMeta.DEFAULT)
    }

    override fun release() {
        episodeStore.statesById.clear()
    }

    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO, block = RefreshLambda(this))
    }

    override fun clearSelection() {
        // Runs off the main thread, so the map is posted.
        viewModelScope.launch(Dispatchers.IO) {
            episodeSummariesLiveData.postValue(emptyMap())
            persistPreference()
        }
    }

    // Stores the loaded preference again; CollectPreferenceCoroutine then hands it to searchState.
    // Nothing is stored before a preference has been loaded.
    fun persistPreference() {
        viewModelScope.launch {
            episodePreferenceStateFlow.value?.let { preference ->
                setComicEpisodesPreference.setPreference(preference).collect {}
            }
        }
    }

    override fun selectAll() {
        viewModelScope.launch(block = SelectAllLambda(this))
    }

    override fun loadEpisode(episodeId: Long, action: DownloadAction) {
        episodeStore
            .performAction(episodeId, action)
    }

    override fun downloadEpisodes(
        episodeIds: ArrayList<Long>,
        action: DownloadAction,
    ) {
        val store = episodeStore
        // Ids missing from episodes are skipped, and the result follows episodes order rather
        // than episodeIds order.
        val episodeIdSet = episodeIds.toSet()
        val episodes = this.episodes
            .filterKeys { id -> episodeIdSet.contains(id) }
            .values
            .toList()
        // Each episode goes through the manager's single-episode action, as loadEpisode.
        episodes.forEach { episode -> store.performAction(episode.id, action) }
    }

    override fun deleteSelected() {
        // Deletion runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO, block = DeleteSelectedLambda(this))
    }

    override fun changeOrder(order: ComicEpisodesPreference.Order) {
        // Does nothing until a preference has been loaded, because the new order is applied on top
        // of the old preference.
        episodePreferenceStateFlow.value?.let { oldPref ->
            viewModelScope.launch(
                block = ApplyOrderLambda(
                    this,
                    oldPref,
                    order
                )
            )
        }
    }

    override fun updateEpisodes(episodes: List<Episode>) {
        // postValue lets this run from a background thread; the LiveData updates later, while the
        // store sees the list at once.
        episodesLiveData.postValue(episodes)

        this.episodes = episodes.associateBy { it.id }
        episodeStore.updateEpisodes(episodes)
    }

    override fun loadNextPage() {
        viewModelScope.launch(Dispatchers.IO, block = LoadNextPage(this))
    }

    override fun hasNextPage(): Boolean {
        return episodeStore.isDownloading()
    }

    // Asks the screen to show the downloads that still wait for an action.
    override fun isAllSelected(): Boolean {
        val store = episodeStore
        // Nothing is emitted when no action is pending.
        if (store.statesById.isEmpty()) {
            return false
        }
        store.events.tryEmit(ShowDownloadEvent)
        return true
    }

    // Sets the given downloads back to idle and cancels them.
    override fun setSelected(episodeIds: ArrayList<Long>) {
        val queue = downloadStateHolder.queue
        // Only ids that are in the queue are set to IDLE, but cancellation still gets the full id
        // list.
        queue.setStatusForIds(episodeIds.toSet().intersect(queue.ids), DownloadState.IDLE)
        queue.scope.launch { BatchAction(queue, ArrayList<Number>(episodeIds)).execute() }
    }

    // Drops the episode from the download states.
    override fun toggleEpisode(episodeId: Long) {
        downloadStateHolder.removeEpisode(episodeId)
    }

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    // Starts the downloads whose pending action is START and queues them in episode order.
    override fun isPurchased(episodeIds: List<Long>): Boolean {
        val episodeIdSet = episodeIds.toSet()
        val store = episodeStore
        // Ids whose pending action is missing or not START are left untouched.
        val startIds = episodeIdSet.filter { id -> store.statesById[id]?.action == DownloadAction.START }
        if (startIds.isEmpty()) {
            return false
        }
        // Ids with no matching episode get no request but are still removed from pendingActions
        // below.
        val episodes = startIds
            .map { id -> this.episodes[id] }
            .filterNotNull()
        startIds.forEach { id -> store.statesById.remove(id) }

        val action = DownloadAction.START
        // The selected episodes are on their way, so the list leaves select mode.
        viewModelScope.launch { store.events.emit(FinishSelectDownload) }

        val ids = episodes.map(Episode::id)
        val state = DownloadState.DOWNLOADING
        val holder = downloadStateHolder
        // The map is copied, so collectors receive a new map instance rather than a change to the
        // old one.
        holder.states.update { current ->
            current.toMutableMap().apply {
                ids.forEach { id -> put(id, state) }
            }
        }

        val requests = episodes.map { episode ->
            SelectDownloadParameter(
                episode.id,
                episode.title,
                episode.description,
                episode.properties?.leftToRight ?: true,
                episode.properties?.sequence ?: 0,
                downloadMeta,
            )
        }

        val queue = holder.queue
        val sortedRequests = requests.sortedWith(SortComparator(8))
        val requestIds = sortedRequests.map { request -> request.episodeId }.toSet()
        // action is always START here, so only the second test decides; e.g. requestIds {3, 5}
        // with queuedIds {3, 5, 7} become QUEUED, with queuedIds {3} they stay DOWNLOADING.
        if (setOf(DownloadAction.START, DownloadAction.RESUME, DownloadAction.RETRY).contains(action)
            && queue.ids.containsAll(requestIds)
        ) {
            queue.setStatusForIds(requestIds, DownloadState.QUEUED)
        }
        queue.scope.launch { DownloadStatusSync(queue, action, sortedRequests, requestIds).run(this) }

        return true
    }

    override fun containsEpisode(episodeId: Long?): Boolean {
        return episodeStore.resumeDownload(episodeId)
    }
}
