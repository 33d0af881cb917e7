/*
 * Backs a comic's episode list screen with download control. It keeps LiveData for the list
 * preference, the episodes, per-episode download state and progress, and two download settings.
 * Download actions go to an `EpisodeDownloadManager` built over a holder from the injected
 * factory. The init block starts collectors that mirror the preference use case, the holder's
 * states and progress, and the settings' flags into that LiveData. Order changes are written back
 * through the set use case, and several overrides only set or clear a flag in one of the injected
 * `SettingsStore` instances.
 */
package app.comic.episodes

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceDataSource
import app.preferences.SettingsStore
import app.transfer.ComicDownloadMeta
import app.transfer.DownloadAction
import app.ui.download.DownloadUiEvent
import app.ui.download.EpisodeDownloadManager
import app.ui.download.ShowDownloadEvent
import app.util7.isOnline
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.comic.episodes.GetComicCollectionsPreferenceState
import com.lorvarix.library.domain.comic.episodes.SetComicCollectionsPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import offline.xapi.OfflineXApiTracker
import playback.DownloadState

class ComicEpisodesViewModel3(
    val context: Context,
    private val setPreferenceUseCase: SetComicCollectionsPreference,
    internal val preferenceStateUseCase: GetComicCollectionsPreferenceState,
    getPurchasableEpisodesUseCase: app.download8.EpisodeDownloadManagerFactory,
    val offlineXApiTracker: OfflineXApiTracker,
    private val settings: SettingsStore,
    private val episodesLoader: SettingsStore,
    private val secondaryLoader: SettingsStore,
    private val episodesRefresher: SettingsStore,
    preferenceSource: PreferenceDataSource
) : ComicEpisodesViewModel() {

    /**
     * Starts false; `getLoading` hands out this mutable instance, so callers can change it
     * directly.
     */
    internal val loadingFlag = MutableLiveData<Boolean>(false)
    override fun getLoading(): MutableLiveData<Boolean> = loadingFlag
    private val loadingValue: LiveData<Boolean> = loadingFlag

    /**
     * Has no value until `collectState` posts one; `persistPreferences` and `changeOrder` do
     * nothing while it is null.
     */
    val preferenceData = MutableLiveData<ComicEpisodesPreference>()
    val preference: LiveData<ComicEpisodesPreference> = preferenceData
    /** The stored list preference (the screen's order label reads it). */
    override fun getErrorMessage(): MutableLiveData<ComicEpisodesPreference> = preferenceData

    private val episodesData = MutableLiveData<List<Episode>>()
    override fun getEpisodes(): MutableLiveData<List<Episode>> = episodesData
    private val episodesValue: LiveData<List<Episode>> = episodesData

    /** The download-start setting (SubscriptionFlagLambda mirrors the settings' flag into it). */
    @JvmField internal val selectionEnabled = MutableLiveData<Boolean>(true)
    val selectionEnabledView: LiveData<Boolean> = selectionEnabled
    override fun getSubscription(): MutableLiveData<Boolean> = selectionEnabled
    /** Read as "show the download notice on Wi-Fi": the same download-start setting. */
    override fun getSelectedCount(): MutableLiveData<Boolean> = selectionEnabled

    /** The cellular-download setting (DownloadFlagLambda mirrors the settings into it). */
    @JvmField internal val refreshRequired = MutableLiveData<Boolean>(true)
    val refreshRequiredView: LiveData<Boolean> = refreshRequired
    /** Read as "warn before downloading over cellular": the cellular-download setting. */
    override fun getOrder(): MutableLiveData<Boolean> = refreshRequired

    /** Download state by episode id (the state holder's states, ErrorMessageLambda). */
    @JvmField internal val stateData = MutableLiveData<Map<Long, DownloadState>>(emptyMap())
    val state: LiveData<Map<Long, DownloadState>> = stateData

    /** Download progress (percent) by episode id (the state holder's progress, DownloadMessageLambda). */
    @JvmField internal val statusData = MutableLiveData<Map<Long, Int>>(emptyMap())
    val status: LiveData<Map<Long, Int>> = statusData
    override fun getSelectedEpisodes(): MutableLiveData<Map<Long, Int>> = statusData

    /**
     * Created once over `viewModelScope`, so its work is tied to this view model's lifetime. The
     * same holder is passed to the manager and read by `collectEvents` and the progress collector.
     */
    private val scopeFlowFactory = getPurchasableEpisodesUseCase.create(viewModelScope)
    /**
     * The online check is a lambda, so `context.isOnline` is read whenever the manager calls it,
     * not captured once here.
     */
    private val episodeController = EpisodeDownloadManager(viewModelScope, scopeFlowFactory, preferenceSource, { context.isOnline }, ::trackDownloadStart)
    override fun getPurchaseState(): StateFlow<DownloadUiEvent?> = purchaseStateValue
    /** The manager's side effects (dialogs, permission requests); null until the first one. */
    private val purchaseStateValue: StateFlow<DownloadUiEvent?> =
        episodeController.eventFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Property initializers above run first, so the holder and manager exist before these
     * collectors start; each collector runs in its own coroutine.
     */
    init {
        viewModelScope.launch { collectState() }
        viewModelScope.launch { collectEvents() }
        viewModelScope.launch { scopeFlowFactory.progress.collectLatest(DownloadMessageLambda(this@ComicEpisodesViewModel3, null) as suspend (Map<Long, Int>) -> Unit) }
        viewModelScope.launch { settings.observeSettings().collectLatest(DownloadFlagLambda(this@ComicEpisodesViewModel3, null) as suspend (Any?) -> Unit) }
        viewModelScope.launch { settings.observeFlag().collectLatest(SubscriptionFlagLambda(this@ComicEpisodesViewModel3, null) as suspend (Any?) -> Unit) }
    }

    /** Tracks the download click of each started episode (SwitchFunction kind 10, written out here). */
    private fun trackDownloadStart(episode: Episode, meta: ComicDownloadMeta) {
        // Ids are sent as strings and the genre is fixed; when `purchaseEpisode` got a null meta,
        // these fields come from `ComicDownloadMeta.DEFAULT`.
        offlineXApiTracker.trackDownloadClick(
            contentId = meta.comicId.toString(),
            contentTitle = meta.comicTitle,
            contentAlias = meta.comicAlias,
            episodeId = episode.id.toString(),
            episodeName = episode.alias,
            episodeTitle = episode.title,
            genre = "collection_list"
        )
    }

    /**
     * Each preference is posted; if several arrive before the main thread runs, only the last one
     * is delivered.
     */
    private suspend fun collectState() {
        // A failed read posts the default preference (PreferenceErrorHandler).
        preferenceStateUseCase()
            .catch(PreferenceErrorHandler(this, null) as suspend FlowCollector<ComicEpisodesPreference>.(Throwable) -> Unit)
            .collect { data ->
            preferenceData.postValue(data)
        }
    }

    private suspend fun collectEvents() {
        scopeFlowFactory.states.collect { metadata ->
            stateData.postValue(metadata)
        }
    }

    /**
     * Reads the preference when the coroutine runs, not when called. A null preference or a null
     * flow from the use case means nothing is saved. The bare `collect()` only drives the flow.
     */
    private fun persistPreferences() {
        viewModelScope.launch {
            preferenceData.value?.let { pref ->
                setPreferenceUseCase.setCollectionsPreference(pref)?.collect()
            }
        }
    }

    private fun resetSettings() {
        viewModelScope.launch {
            settings.clearSettings()
        }
    }

    override fun loadEpisode(episodeId: Long, action: DownloadAction) {
        // Forwards unchanged; how the action is resolved is up to the manager.
        episodeController.performAction(episodeId, action)
    }

    override fun loadNextPage() {
        viewModelScope.launch {
            // Only sets the flag; whatever loads the page must react to that store.
            episodesLoader.setFlag(true)
        }
    }

    override fun toggleEpisode(episodeId: Long) {
        // Removal goes straight to the holder, not through the manager.
        scopeFlowFactory.removeEpisode(episodeId)
    }

    /**
     * The answer is the manager's `resumeDownload` result; a null id is passed on as is.
     */
    override fun containsEpisode(episodeId: Long?): Boolean = episodeController.resumeDownload(episodeId)

    /**
     * True while the manager reports a download in progress.
     */
    override fun hasNextPage(): Boolean = episodeController.isDownloading()

    override fun clearSelection() {
        // `postValue` makes the IO dispatcher acceptable here. `persistPreferences` launches its
        // own coroutine, so the save is not awaited.
        viewModelScope.launch(Dispatchers.IO) {
            statusData.postValue(emptyMap())
            persistPreferences()
        }
    }

    // Emits the download event only while episodes are held locally.
    override fun isAllSelected(): Boolean {
        // With no stored states nothing is emitted and the result is false; with, say, two states
        // the event is tried and true is returned.
        if (episodeController.statesById.isEmpty()) return false
        episodeController.events.tryEmit(ShowDownloadEvent)
        return true
    }

    override fun changeOrder(order: ComicEpisodesPreference.Order) {
        preferenceData.value?.let { current ->
            viewModelScope.launch {
                setPreferenceUseCase.setCollectionsPreference(current.copy(order = order))?.collect()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun updateEpisodes(loadedEpisodes: List<*>) {
        // The cast is unchecked, so elements are not verified here; a non-`Episode` element fails
        // later, where it is used.
        loadedEpisodes as List<Episode>
        episodesData.postValue(loadedEpisodes)
        // The screen's list and the manager receive the same list instance.
        episodeController.updateEpisodes(loadedEpisodes)
    }

    override fun purchaseEpisode(episode: Episode, action: DownloadAction, downloadMeta: ComicDownloadMeta?) {
        // A missing meta is replaced with `ComicDownloadMeta.DEFAULT` before reaching the manager.
        episodeController.requestAction(episode, action, downloadMeta ?: ComicDownloadMeta.DEFAULT)
    }

    override fun deleteSelected() {
        viewModelScope.launch {
            // Uses the setter, not `postValue`, which needs the main thread; `viewModelScope` runs
            // on the main dispatcher.
            statusData.value = emptyMap()
            refreshRequired.value = true
        }
    }

    override fun selectAll() {
        viewModelScope.launch {
            secondaryLoader.setFlag(true)
        }
    }

    override fun handleError(error: Throwable) {
        // Unauthorized and payment-required errors keep the current states; any other error clears
        // them.
        if (error !is HttpError.Unauthorized && error !is ComicEpisodesPurchaseError.PaymentRequired) {
            episodeController.statesById.clear()
        }
    }

    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // The store is cleared before the save is started.
            episodesRefresher.clearSettings()
            persistPreferences()
        }
    }

    override fun release() {
        // Clears only the manager's states; the LiveData above keep their last values.
        episodeController.statesById.clear()
    }
}
