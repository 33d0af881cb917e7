/*
 * Keeps a comic episode screen's state in LiveData and flows, and starts each load or action as a
 * coroutine in viewModelScope, mostly through task and lambda objects that are handed this view
 * model. The loaded comic and its episodes sit in episodeInfoLive, and the actions that read its
 * first value do nothing while it is null. modeFlow picks which of the two selection lists,
 * purchasedEpisodes or downloadedEpisodes, the selection calls touch, and loginMessage combines
 * all three. The load state selectedComicLive feeds the snackbar, navigation, event, choice and
 * error flows, and many ComicDetailViewModel getters return fields whose names differ from the
 * getter.
 */
package app.comic.episodes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.comment2.ComicRoute
import app.error.CountedState
import app.error.NoneSelection
import app.error.PurchaseKind
import app.util4.postIfChanged
import app.livedata.LiveDataUtils
import app.livedata.DialogConfig
import app.livedata.switchMapEvents
import coordinator.DownloadCoordinatorApi
import app.brinolin.ActionRemoteSource
import app.comic.dialog.filterPurchasableIds
import app.comic.episodes2.EpisodeUI
import app.comic.fetch.FetchPolicy
import androidx.lifecycle.asFlow
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import app.video.Analytics
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.domain.comic.episode.GetComicEpisodeUseCase
import com.lorvarix.library.domain.comic.episode.RemoveComicEpisode
import com.lorvarix.library.domain.comic.episodes.GetComicEpisodes
import com.lorvarix.library.domain.comic.episodes.GetComicEpisodesForUser
import com.lorvarix.library.domain.comic.episodes.SetComicEpisodesLike
import com.lorvarix.library.domain.comic.episodes.purchase.GetComicEpisodesPurchase
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged
import com.lorvarix.library.domain.comic.subscriptions.SetNotification
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChangedUseCase
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.GetStateUser
import com.lorvarix.library.domain.user.agreement.GetUserAgreementsNullable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ComicEpisodesViewModel2(
    val userState: UserSessionViewModel,
    val stateUser: GetStateUser,
    val userAgreements: GetUserAgreementsNullable,
    val genres: GetGenres,
    val episodes: GetComicEpisodes,
    val comicEpisodesForUser: GetComicEpisodesForUser,
    val subscription: SetSubscriptionUseCase,
    private val setSubscriptionsChangedUseCase: SetSubscriptionsChangedUseCase,
    val notification: SetNotification,
    val episodesLike: SetComicEpisodesLike,
    @JvmField val getComicEpisodeUseCase: GetComicEpisodeUseCase,
    val removeEpisode: RemoveComicEpisode,
    val getStateRecentsChanged: GetStateRecentsChanged,
    private val comicRepository: ActionRemoteSource,
    val getDeviceUseCase: GetDeviceUseCase,
    val episodesPurchase: GetComicEpisodesPurchase,
    val episodeSource: DownloadCoordinatorApi,
    private val analytics: Analytics
) : ComicDetailViewModel() {
    /**
     * Served as the read state; while it holds a value, setNotification also posts a toast through
     * showEvent.
     */
    private val titleEvent = MutableLiveData<String?>()
    val titleLive = titleEvent
    override fun getReadState() = titleLive

    @JvmField val pendingLive = MutableLiveData<Boolean?>()

    /**
     * Served as getProgress; setLoading(false) resets it to false, and setEditing writes it only
     * while enabledLive is true.
     */
    @JvmField val likeLive = MutableLiveData<Boolean?>()
    val progressState = likeLive
    override fun getProgress() = progressState

    @JvmField val episodeLoadingLive = MutableLiveData<CoroutineState>()

    /**
     * Tab state, also returned by isSubscribed; only setLoading writes it, so its value is null
     * until the first setLoading call.
     */
    private val enabledLive = MutableLiveData<Boolean>()
    val enabledState = enabledLive
    override fun getTabState() = enabledState

    // setLoading receives the comic's subscription (SubscriptionStateCollector, SubscriptionErrorHandler).
    fun isSubscribed(): LiveData<Boolean> = enabledState

    /**
     * These two, with selectedComicLive and episodeLoadingLive, are merged into the choice state
     * served by getChoice.
     */
    @JvmField val errorLive = MutableLiveData<CoroutineState>()
    @JvmField val purchaseLive = MutableLiveData<CoroutineState>()
    @JvmField val comicTitleLive = MutableLiveData<User?>()

    private val showEvent = MutableLiveData<Boolean?>()
    override fun getToast() = toastValue
    private val toastValue = showEvent

    private val aliasLive = MutableLiveData<String?>()
    val comicAlias = aliasLive
    override fun getSubscriptionState() = comicAlias

    /**
     * First is the loaded comic with its episodes; setNotification, setSubscription, setFavorite,
     * onCoinClick and requestViewer all stop when it is null.
     */
    val episodeInfoLive = MutableLiveData<Pair<ComicEpisodes?, Any?>>()
    val episodesState = episodeInfoLive
    override fun getDialogState() = episodesState

    @JvmField val selectedComicLive = MutableLiveData<CoroutineState>()

    init {
        // Initializers and init blocks run in declaration order, so this runs before the snackbar,
        // navigation and event LiveData below are derived from selectedComicLive.
        LiveDataUtils.initialize(selectedComicLive)
    }

    override fun getSnackbar() = snackbarValue
    private val snackbarValue = selectedComicLive.switchMapEvents()
    /**
     * The navigation and event states are the same load state mapped through DialogConfig with
     * different arguments, and switchMapEvents builds the snackbar from it.
     */
    val choiceState = selectedComicLive.map(DialogConfig(4))
    override fun getNavigation() = choiceState

    override fun getEventState() = eventValue
    private val eventValue = selectedComicLive.map(DialogConfig(3))

    override fun getChoice() = choiceValue
    private val choiceValue = LiveDataUtils.mergeSources(selectedComicLive, errorLive, episodeLoadingLive, purchaseLive)

    private val refreshEvent = MutableLiveData<Any?>()
    val refreshRequest = refreshEvent
    override fun getRefresh() = refreshRequest

    private val loadingLive = MutableLiveData<Boolean>()
    val loadingState = loadingLive
    override fun getAlertState() = loadingState

    /**
     * Served as the free count; it starts at 0 and afterwards holds the latest value from
     * openComic's load, cast to Int.
     */
    @JvmField val pageIndexFlow = MutableStateFlow(0)
    val pageIndexState = pageIndexFlow.asStateFlow()
    override fun getFreeCount() = pageIndexState

    val refreshingLive = MutableLiveData<String?>()

    private val enabledFlow = MutableStateFlow(false)
    val refreshState = enabledFlow
    override fun getPribeTo() = refreshState

    /**
     * Starts in NONE, where getSelectedEpisodes returns an empty list and toggleCheckEpisode and
     * setEpisodes change nothing.
     */
    val modeFlow = MutableStateFlow(PurchaseKind.NONE)
    val modeState = modeFlow.asStateFlow()
    override fun getPaidCount() = modeState

    /**
     * Has no buffer, so emit suspends until every current collector of getCoinState has taken the
     * value; with no collector the value is dropped.
     */
    val episodeChannel = MutableSharedFlow<Pair<String, Int>>()
    val episodeChannelState = episodeChannel.asSharedFlow()
    override fun getCoinState() = episodeChannelState

    /**
     * The selections hold episode ids as decimal strings; every writer assigns a whole new list,
     * which is what makes the StateFlow and loginMessage emit.
     */
    @JvmField val purchasedEpisodes = MutableStateFlow<List<String>>(emptyList())
    val loadingFlag = MutableStateFlow<UserAgreements?>(null)
    @JvmField val downloadedEpisodes = MutableStateFlow<List<String>>(emptyList())

    // Selection state derived from the current mode and both selections
    val loginMessage = combine(
            modeFlow,
            purchasedEpisodes,
            downloadedEpisodes,
            SelectedCountLambda(this, null) as suspend (PurchaseKind, List<String>, List<String>) -> CountedState
    ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            NoneSelection
    )
    /**
     * Started eagerly in viewModelScope, so it follows mode and selection changes even with no
     * collector; NoneSelection is only the value before SelectedCountLambda's first result.
     */
    override fun getCoinCount() = loginMessage

    /**
     * Has no buffer and is exposed without asSharedFlow, so holders of getReferer's result can
     * also emit into it.
     */
    private val genreChannel = MutableSharedFlow<Boolean>()
    val genreChannelState = genreChannel
    override fun getReferer() = genreChannelState

    /**
     * A buffer of one lets tryEmit succeed while a collector is still busy with the previous
     * value; a second tryEmit before it catches up returns false and the value is lost, and with
     * no collector emissions are dropped.
     */
    private val subscriptionChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val subscriptionFlow = subscriptionChannel.asSharedFlow()
    override fun getDownloadState() = subscriptionFlow

    private val purchaseChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val purchaseFlow = purchaseChannel.asSharedFlow()
    override fun getPurchaseState() = purchaseFlow

    private val preferenceChannel = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val preferenceState = preferenceChannel.asSharedFlow()
    override fun getShareState() = preferenceState

    private val itemChannel = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val itemState = itemChannel.asSharedFlow()
    override fun getRentState() = itemState

    // Results of the purchase load (LoadEpisodesTask), the comic a coin click in purchase mode
    // hands on (emitComic) and the episodes set by setSelected; buffered like the flows above.
    val toastChannel = MutableSharedFlow<CoroutineState>(extraBufferCapacity = 1)
    val comicFlow = MutableSharedFlow<Comic>(extraBufferCapacity = 1)
    val episodesFlow = MutableSharedFlow<ArrayList<Episode>>(extraBufferCapacity = 1)
    // Signals that a switch to download mode ended in NONE (loadEpisodes: no episodes, or none idle).
    val episodesLoaded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Turning loading off also clears likeLive, so a value written by setEditing does not outlive
     * a disable.
     */
    override fun setLoading(value: Boolean) {
        enabledLive.value = value
        if (!value) likeLive.value = false
    }

    override fun setEditing(edit: Boolean) {
        // A null value counts as not enabled, so editing calls made before the first setLoading
        // are ignored.
        if (enabledLive.value == true) {
            likeLive.value = edit
        }
    }

    override fun setNotification(value: Boolean?) {
        // With no loaded comic nothing happens, not even the toast.
        episodeInfoLive.value?.first?.let { comic ->
            if (titleLive.value != null) {
                // postValue delivers on the main thread later, so the toast may arrive after
                // SetLikeTask has started.
                showEvent.postValue(true)
            }

            viewModelScope.launch(block = SetLikeTask(this, comic, value)::invoke)
        }
    }

    override fun setSubscription(enable: Boolean, message: (Boolean?, Boolean?) -> Unit) {
        episodeInfoLive.value?.first?.let { comic ->
            if (comic.comic.subscription == true) {
                viewModelScope.launch(block = SetNotificationTask(this, message, comic, enable)::invoke)
            }
        }
    }

    override fun setFavorite(enable: Boolean, message: (Boolean?, Boolean?) -> Unit) {
        // subscribeComic gets this view model, the requested state, the comic and the callback;
        // with no loaded comic the callback is never called.
        episodeInfoLive.value?.first?.let { comic ->
            viewModelScope.launch { subscribeComic(this@ComicEpisodesViewModel2, enable, comic, message) }
        }
    }

    override fun getSelectedEpisodes(): List<String> {
        // In DOWNLOAD mode with downloadedEpisodes ["12", "15"] this returns ["12", "15"],
        // whatever purchasedEpisodes holds.
        return when (modeFlow.value) {
            PurchaseKind.PURCHASE -> getPurchaseSelection()
            PurchaseKind.DOWNLOAD -> getDownloadSelection()
            PurchaseKind.NONE -> emptyList()
        }
    }

    override fun getDownloadSelection(): List<String> {
        return downloadedEpisodes.value
    }

    override fun getPurchaseSelection(): List<String> {
        return purchasedEpisodes.value
    }

    /**
     * Ids that don't parse as Long are dropped, so ["12", "x"] gives [12].
     */
    val selectedEpisodeIds: Collection<Long>
        get() = getSelectedEpisodes().mapNotNull { it.toLongOrNull() }

    /**
     * Adds or removes the episode in the current mode's selection; NONE mode has no selection.
     */
    fun toggleCheckEpisode(id: Long) {
        val selection = when (modeFlow.value) {
            PurchaseKind.PURCHASE -> purchasedEpisodes
            PurchaseKind.DOWNLOAD -> downloadedEpisodes
            // This return leaves the whole function, so in NONE mode no list changes.
            PurchaseKind.NONE -> return
        }
        val key = id.toString()
        // A present key is removed and a missing one appended: with ["3"], toggling 3 gives [] and
        // toggling 5 gives ["3", "5"].
        selection.value = if (key in selection.value) selection.value - key else selection.value + key
    }

    // The list scrolls to its start position once per view model.
    private val initialScrollFlow = MutableStateFlow(false)
    val initialScrollDone = initialScrollFlow.asStateFlow()
    fun setInitialScrollDone(done: Boolean) {
        initialScrollFlow.value = done
    }

    /**
     * Reports that the comic's subscription changed, so the subscriptions list reloads it.
     */
    suspend fun setSubscriptionsChanged(comicId: String) {
        // collect() with no action runs the use case's flow to completion and discards its values,
        // so the caller resumes only after it ends, and an error it throws reaches the caller.
        setSubscriptionsChangedUseCase.setSubscriptionsChanged(comicId).collect()
    }

    override fun refresh(force: Boolean) {
        // fetch passes force as true only under FetchPolicy.NONE; RefreshTask decides what force
        // changes.
        viewModelScope.launch(block = RefreshTask(this, force)::invoke)
    }

    override fun showLoading(visible: Boolean) {
        // Served as the alert state.
        loadingLive.value = visible
    }

    override fun onCoinClick() {
        // With no loaded comic the click does nothing, whatever the mode.
        episodeInfoLive.value?.first?.comic?.let { comic ->
            when (modeFlow.value) {
                PurchaseKind.PURCHASE -> {

                    viewModelScope.launch { emitComic(this@ComicEpisodesViewModel2, comic) }
                }
                PurchaseKind.DOWNLOAD -> {

                    viewModelScope.launch(block = StartDownloadContinuation(this))
                }
                PurchaseKind.NONE -> {
                }
            }
        }
    }

    override fun onDownloadClick() {

        val episodes = getDownloadSelection()
        // An empty download selection launches nothing, so emitEpisodes never receives an empty
        // list from here.
        if (episodes.isEmpty()) return

        viewModelScope.launch { emitEpisodes(this@ComicEpisodesViewModel2, episodes) }
    }

    override fun setEpisodes(episodes: List<EpisodeUI>) {
        // Filters by the current mode and replaces that mode's whole selection; in NONE mode the
        // result is discarded.
        val downloadable = filterPurchasableIds(episodes, modeState.value)

        when (modeFlow.value) {
            PurchaseKind.PURCHASE -> {

                purchasedEpisodes.value = downloadable
            }
            PurchaseKind.DOWNLOAD -> {

                downloadedEpisodes.value = downloadable
            }
            PurchaseKind.NONE -> { }
        }
    }

    override fun setPurchaseType(mode: PurchaseKind) {
        // DOWNLOAD is left to loadEpisodes, which can end in NONE (see episodesLoaded), and
        // nothing changes here for it; any other mode applies at once and empties both selections.
        if (mode == PurchaseKind.DOWNLOAD) {
            viewModelScope.launch { loadEpisodes(this@ComicEpisodesViewModel2, mode) }
        } else {
            modeFlow.value = mode
            purchasedEpisodes.value = emptyList()
            downloadedEpisodes.value = emptyList()
        }
    }

    override fun onPurchaseClick() {
        // Each click launches its own coroutine, so repeated clicks run collectLoadState side by
        // side.
        viewModelScope.launch { collectLoadState(this@ComicEpisodesViewModel2) }
    }

    override fun release() {
        viewModelScope.launch(block = CollectLoadingCoroutine(this))
    }

    override fun setSelected(episodes: ArrayList<Episode>) {
        viewModelScope.launch(block = EmitEpisodesCoroutine(this, episodes))
    }

    override fun setComicId(id: String?) {
        aliasLive.value = id
    }

    override fun onRefresh() {
        refreshEvent.postIfChanged(null)
    }

    override fun onBack() {
        viewModelScope.launch(block = LoadEpisodesTask(this)::invoke)
    }

    override fun sendEvent(episodeAlias: String, artistRoles: List<String>) {
        viewModelScope.launch(block = FetchEpisodesByAlias(this, episodeAlias, artistRoles)::invoke)
    }

    override fun openReferer(id: String, comicReferer: ComicReferer) {
        // Both are stored before launching, so reloadEpisodes can repeat this load and
        // comicReferer() shows the referer while the load is still running.
        lastLoad = Pair(id, comicReferer)
        refererFlow.value = comicReferer
        viewModelScope.launch(block = CombineEpisodesLoader(this, id, comicReferer)::invoke)
    }

    // The comic and referer of the last episodes load (openReferer); reloadEpisodes runs it again.
    private var lastLoad: Pair<String, ComicReferer>? = null
    /**
     * Holds null until the first openReferer.
     */
    private val refererFlow = MutableStateFlow<ComicReferer?>(null)
    fun comicReferer(): StateFlow<ComicReferer?> = refererFlow

    /**
     * Loads the last opened comic's episodes again; before any load it does nothing.
     */
    fun reloadEpisodes() {
        // Calls openReferer again, which stores the same pair and launches a new
        // CombineEpisodesLoader.
        lastLoad?.let { (alias, referer) -> openReferer(alias, referer) }
    }

    /**
     * Holds null until setFetchPolicy is called; fetch then refreshes without force.
     */
    private var fetchPolicy: FetchPolicy? = null
    fun setFetchPolicy(policy: FetchPolicy) {
        fetchPolicy = policy
    }

    // The screen's first load; with FetchPolicy.NONE it is a forced refresh.
    fun fetch() {
        // Only NONE forces the refresh: a null or any other policy gives refresh(false).
        refresh(fetchPolicy == FetchPolicy.NONE)
    }

    /**
     * True only when expired is true; a missing comic or missing properties give false.
     */
    fun isExpired(): LiveData<Boolean> = episodesState.map { it.first?.comic?.properties?.expired == true }

    /**
     * No loaded comic, null episodes or an empty list all count as empty.
     */
    fun emptyState(): LiveData<Boolean> = episodesState.map { it.first?.episodes.isNullOrEmpty() }

    // From the load state (StartStateLambda/ErrorStateLambda/EpisodesResultCollector): a Forbidden
    // load asks for adult authentication, a Gone load shows the removed-title message.
    private fun loadErrors(): Flow<Throwable> =
        selectedComicLive.asFlow().mapNotNull { (it as? CoroutineState.Error)?.cause }

    /**
     * Emits Unit for each Forbidden load error and skips every other error and every non-error
     * state.
     */
    fun adultAuthenticationRequests(): Flow<Unit> =
        loadErrors().mapNotNull { if (it is HttpError.Forbidden) Unit else null }

    /**
     * Emits the gone-message resource id only for Gone errors.
     */
    fun messages(): Flow<Int> =
        loadErrors().mapNotNull { if (it is HttpError.Gone) R.string.message_comic_gone else null }

    override fun openComic(alias: String) {
        val action = ComicRoute(alias, null)
        // Each call starts another collection in viewModelScope, and each value must be an Int or
        // the cast throws; pageIndexFlow keeps the last value from any running collection.
        comicRepository.load(action).onEach { pageIndexFlow.value = it as Int }.launchIn(viewModelScope)
    }

    override fun openEpisode(id: String) {
        // Stored before the fetch starts so that requestViewer can match it once episodes are
        // loaded; a later call replaces an alias that has not been handled.
        requestedEpisodeAlias = id
        viewModelScope.launch(block = FetchComicByAlias(this, id)::invoke)
    }

    // The alias openEpisode asked for; once the device is read (ComicCollectionCollector kind 1)
    // the loaded episode with that alias goes to viewerRequests.
    private var requestedEpisodeAlias: String? = null
    private val viewerChannel = MutableSharedFlow<Episode>(extraBufferCapacity = 1)
    fun viewerRequests(): Flow<Episode> = viewerChannel.asSharedFlow()

    // Hands the requested episode to the screen; an alias missing from the loaded list opens nothing.
    fun requestViewer() {
        val alias = requestedEpisodeAlias ?: return
        // Cleared before the lookup, so each request opens at most once, even when the alias isn't
        // found.
        requestedEpisodeAlias = null
        // tryEmit fails when the one-slot buffer is full, and with no collector the episode is
        // dropped.
        episodeInfoLive.value?.first?.episodes?.firstOrNull { it.alias == alias }?.let { viewerChannel.tryEmit(it) }
    }

    // Aliases of episodes to open (the unbuffered-once preferenceChannel above); the screen opens
    // each through its openEpisode.
    fun episodeClicks(): Flow<String> = preferenceState

    fun clickEpisode(alias: String) {
        // tryEmit never suspends; when the buffer is full it returns false and the alias is
        // dropped.
        preferenceChannel.tryEmit(alias)
    }

    // The app bar stays expanded while no episodes are loaded (nothing to scroll to).
    fun keepsAppBarExpanded(): LiveData<Boolean> =
        MutableLiveData(episodeInfoLive.value?.first?.episodes.isNullOrEmpty())

    // The loaded episodes' order (by alias); changes when the list is sorted again.
    fun sortState(): LiveData<List<String>> =
        episodesState.map { pair -> pair.first?.episodes?.map { it.alias } ?: emptyList() }.distinctUntilChanged()
}
