/*
 * Backs an episode viewer screen. It keeps the screen's state in LiveData and StateFlow holders
 * and exposes them through the EpisodeViewModel2 getters. It turns viewer calls into jobs and
 * collectors launched in viewModelScope, which are cancelled when the view model is cleared.
 * Reader settings pass through updatePreference, which merges the live scroll, pass,
 * comment-preview and position-remember values into comicPreference. It then saves that for the
 * current episode, or raises syncRequired so sync can save it later. currentEpisodeData is the
 * shared anchor: subscription, popup, mute and sync calls do nothing while it is null. refresh
 * clears the flags that closeDialog and updatePreference depend on.
 */
package app.comic6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.artist.ComicArtistIds
import app.auth4.UserSessionViewModel
import app.comic.ui2.ResultMapper
import app.comment.CommentUtils
import app.comic.episode.NavigationAction
import app.comment2.EpisodeRoute
import app.lorvarix.common.ServerProvider
import app.coroutine.NoArgFunction
import app.coroutine.TwoArgFunction
import app.crm.events.OnlineStatus
import app.crm.events.ViewEpisodeEvent
import app.livedata.LiveDataUtils
import app.pageturn2.PageTurnMode
import app.preview.PreviewUiState
import app.preview.combine.PreviewUiStateCombiner
import app.brinolin.ActionRemoteSource
import app.ui.consent.ActionLambda
import app.util4.postIfChanged
import app.viewer2.ComicDetailActions
import app.viewer.slider.ModeLambda
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import com.lorvarix.library.domain.comic.episode.GetComicEpisodePermissionCache
import com.lorvarix.library.domain.comic.episode.GetComicEpisodePreferenceState
import com.lorvarix.library.domain.comic.episode.GetComicEpisodeUseCase
import com.lorvarix.library.domain.comic.episode.RemoveComicEpisode
import com.lorvarix.library.domain.comic.episode.RemoveComicEpisodeExcluded
import com.lorvarix.library.domain.comic.episode.SetComicEpisodePreference
import com.lorvarix.library.domain.comic.episode.SetComicEpisodeViewed
import com.lorvarix.library.domain.comic.episode.bookmark.SetComicEpisodeBookmarkTime
import com.lorvarix.library.domain.comic.episode.pick.GetComicEpisodePicks
import com.lorvarix.library.domain.comic.episode.pick.RemoveComicEpisodePick
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChangedUseCase
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.GetStateUser
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several getters share one holder: scrollData backs both getPageState and getScrollModeLive,
 * passData backs getPassActive and getCoinUsageNotice, and currentEpisodeData backs
 * getComicEpisode, episode and getEpisodeLive. A change to one holder therefore reaches every one
 * of those observers.
 */
class EpisodeViewModel(val server: ServerProvider,
    val userState: UserSessionViewModel,
    val getStateUser: GetStateUser,
    val setComicEpisodePreference: SetComicEpisodePreference,
    val getComicEpisodePreferenceState: GetComicEpisodePreferenceState,
    val getComicEpisodePermissionCache: GetComicEpisodePermissionCache,
    val episodeUseCase: GetComicEpisodeUseCase,
    val setComicEpisodeViewed: SetComicEpisodeViewed,
    val getDeviceUseCase: GetDeviceUseCase,
    val setRecentsChanged: SetRecentsChanged,
    val setSubscriptionUseCase: SetSubscriptionUseCase,
    val setSubscriptionsChangedUseCase: SetSubscriptionsChangedUseCase,
    val getComicEpisodePicks: GetComicEpisodePicks,
    val removeComicEpisodePick: RemoveComicEpisodePick,
    val removeComicEpisode: RemoveComicEpisode,
    val removeComicEpisodeExcluded: RemoveComicEpisodeExcluded,
    val setComicEpisodeBookmarkTime: SetComicEpisodeBookmarkTime,
    val episodeRepository: ActionRemoteSource
) : EpisodeViewModel2() {
    /**
     * The last preference that updatePreference accepted. It stays null until a change differs
     * from the live values. While it is null, sync returns at once and updatePreference starts
     * from a default ComicEpisodePreference.
     */
    var comicPreference: ComicEpisodePreference? = null
    /**
     * Latch for closeDialog. The first call sets it, so later calls emit nothing until refresh
     * clears it. canRead reports it.
     */
    @JvmField var updating = false

    /**
     * Built with no replay and no extra buffer, so an event emitted while nothing collects
     * flowWrapper is dropped.
     */
    @JvmField val dialogEvents = MutableSharedFlow<NavigationAction>()
    val flowWrapper = dialogEvents.asSharedFlow()
    /**
     * Each plain xLiveData val here is the very same object as its xData holder; only the mapped
     * or exposed ones are separate LiveData.
     */
    val shareData = MutableLiveData<Any>()
    val shareLiveData = shareData
    @JvmField val pickData = MutableLiveData<Any>()
    val pickLiveData = pickData
    @JvmField val episodeData = MutableLiveData<Any>()
    /**
     * Null stands for unknown: refresh resets it, and setFavorite passes the new flag to
     * postIfChanged.
     */
    @JvmField val favoriteData = MutableLiveData<Boolean?>()
    // The episode's subscription request: Start, then Success or Error.
    @JvmField val subscriptionLoadState = MutableLiveData<CoroutineState>()
    override fun getFavoriteLive() = favoriteData
    /**
     * Null until set. updatePreference does nothing while this, passData or commentPreviewFlow is
     * null.
     */
    val scrollData = MutableLiveData<Boolean?>()
    val scrollLiveData = scrollData
    @JvmField val passData = MutableLiveData<Boolean?>()
    val passLiveData = passData
    /**
     * Null until set. It also feeds episodeFlowState, so each change reruns
     * PreviewUiStateCombiner.
     */
    val commentPreviewFlow = MutableStateFlow<Boolean?>(null)
    val commentPreviewState = commentPreviewFlow.asStateFlow()
    /**
     * Null counts as on wherever it is read (closeDialog, updatePreference,
     * shouldRestorePosition).
     */
    val positionRememberFlow = MutableStateFlow<Boolean?>(null)
    val positionRememberState = positionRememberFlow.asStateFlow()
    val preferenceFlow = MutableStateFlow<Any?>(null)
    val preferenceState = preferenceFlow.asStateFlow()
    val bookmarkFlow = MutableStateFlow<Any?>(null)
    val bookmarkState = bookmarkFlow.asStateFlow()
    val viewedFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Starts closed. reloadPages flips it and onPositionChanged closes it on a drag.
     */
    val menuOpenData = MutableLiveData(false)
    override fun getSelectionLive() = menuOpenData
    /**
     * Null and empty differ for updateBookmark: null leaves the requested flag as it is, while
     * empty forces it off.
     */
    @JvmField val comicListData = MutableLiveData<List<Comic>?>(null)
    override fun getPagesLive() = comicListData
    @JvmField val loadStateData = MutableLiveData<CoroutineState>(CoroutineState.Start)
    /**
     * LiveData.map computes the mapped value only while the result is observed.
     */
    val loadStateLiveData = loadStateData.map(ResultMapper(28))
    val lastEpisodeData = MutableLiveData(false)
    val lastEpisodeLiveData = lastEpisodeData
    val adData = MutableLiveData<Any>()
    val adLiveData = adData.map(ResultMapper(29))
    val noticeData = MutableLiveData<Any>()
    val noticeLiveData = noticeData.map(ViewerResultMapper(0))
    val ratingData = MutableLiveData<Any>()
    override fun getRatingLive() = ratingData
    val pageIndexData = MutableLiveData<Int>()
    // The index setPageIndex stores; the contents list moves to it once its items are in.
    override fun getBookmarkLive() = pageIndexData
    @JvmField val pickRequestData = MutableLiveData<Boolean>()
    val pickRequestLiveData = pickRequestData
    val unlockData = MutableLiveData<Any>()
    val unlockLiveData = LiveDataUtils.expose(unlockData)
    @JvmField val currentEpisodeData = MutableLiveData<ComicEpisode?>()
    val currentEpisodeLiveData = currentEpisodeData
    @JvmField val stateData = MutableLiveData<CoroutineState>()
    val stateLiveData = LiveDataUtils.expose(stateData)
    val stateMapped = stateData.map(ViewerResultMapper(1))

    init {
        // The mapped result is not kept.
        stateData.map(ViewerResultMapper(2))
    }

    val combinedData = LiveDataUtils.mergeSources(stateData, episodeData)
    /**
     * retry adds one, for example 0 to 1. Because combine reruns on any source change, a retry
     * re-emits episodeFlowState even when the comment-preview flag is unchanged.
     */
    @JvmField val refreshCount = MutableStateFlow(0)
    val refreshFlow = refreshCount.asStateFlow()
    /**
     * WhileSubscribed(5000) keeps the combine running for five seconds after the last collector
     * leaves, so a quick re-subscribe keeps the current value. PreviewUiState(0, null) is what
     * collectors see before the first combine.
     */
    val episodeFlowState = combine(commentPreviewFlow, refreshCount, PreviewUiStateCombiner())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PreviewUiState(0, null))

    /**
     * Cases: active false gives false; active true with a null list gives true; active true with
     * an empty list gives false; active true with items gives true.
     */
    override fun updateBookmark(active: Boolean) {
        val list = comicListData.value
        var visible = active
        if (list != null) {
            visible = when (active) {
                true -> list.isNotEmpty()
                false -> false
            }
        }
        lastEpisodeData.postIfChanged(visible)
    }

    override fun requestPurchase(id: String?, request: ComicDetailActions) {
        // The collector gets the request; running it in viewModelScope ties it to this view
        // model's lifetime.
        viewModelScope.launch { LoadRecommendationCollector(this@EpisodeViewModel, request).collect() }
    }

    /**
     * Uses setValue, so it must run on the main thread. Clearing updating lets closeDialog start a
     * page again. Nulling scroll and pass pauses updatePreference until both are set anew.
     */
    override fun refresh() {
        updating = false
        currentEpisodeData.value = null
        stateData.value = CoroutineState.Ready
        favoriteData.value = null
        scrollData.value = null
        passData.value = null
    }

    override fun sendLog(comicId: String, description: String, serverId: String, artistRoles: List<*>) {
        // The job receives the arguments in a different order from the parameters: serverId goes
        // last.
        viewModelScope.launch(block = FetchEpisodesJob(this, comicId, description, artistRoles as List<String>, serverId))
    }

    /**
     * Starts two separate collections, and neither Job is kept. A second call adds collectors
     * beside the first ones instead of replacing them.
     */
    override fun trackEvent(comicAlias: String, episodeAlias: String) {
        val route = EpisodeRoute(null, comicAlias, episodeAlias)
        val config = episodeRepository.load(route)
        config.onEach(SelectionCountSuspend(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        // The opener (a referer) asked the server for the episode's permission: the cached one opens
        // the episode (episodeError), a failed read is the permission's error state.
        getComicEpisodePermissionCache.getComicEpisodePermissionCache(comicAlias, episodeAlias)
            .onEach { episodeErrorData.value = it }
            .catch { downloadStateData.value = CoroutineState.Error(it) }
            .launchIn(viewModelScope)
    }

    override fun dismissAd() {
        viewModelScope.launch { showLoadingJob() }
    }

    /**
     * The episode is read once, at call time, so the job keeps working with it even if
     * currentEpisodeData changes meanwhile.
     */
    override fun setSubscribed(subscribed: Boolean) {
        val episode = currentEpisodeLiveData.value
        if (episode != null) {
            viewModelScope.launch { subscriptionToggleJob(episode, subscribed) }
        }
    }

    override fun setFavorite(favorite: Boolean) {
        favoriteData.postIfChanged(favorite)
    }

    /**
     * Without an episode, the callback goes to ObserveStateCollector instead of the alias loader.
     */
    override fun unlockEpisode(episode: ComicEpisode?, callback: NoArgFunction?) {
        if (episode == null) {
            viewModelScope.launch { ObserveStateCollector(this@EpisodeViewModel, callback).collect() }
            return
        }
        viewModelScope.launch { LoadEpisodeAliasesCollector(episode, this@EpisodeViewModel, callback).collect() }
    }

    /**
     * Only the latest permission job is held, and cancelPermission stops that one.
     */
    override fun loadComic(comicAlias: String, episodeAlias: String) {
        permissionJob = viewModelScope.launch { CheckEpisodePermissionCollector(this@EpisodeViewModel, comicAlias, episodeAlias).collect() }
    }

    override fun canRead(): Boolean {
        return updating
    }

    override fun isAdLoaded(): Boolean {
        return userState.authToken.isUser
    }

    override fun resetTimer() {
        viewModelScope.launch { clientModeJob() }
    }

    override fun startPlayback() {
        viewModelScope.launch(block = ObserveEpisodeCountJob(this))
    }

    override fun selectTab(deviceUuid: String) {
        viewModelScope.launch(block = SelectTabJob(this, deviceUuid))
    }

    /**
     * Both steps run on each call: the job is launched first, then the counter moves.
     */
    override fun retry() {
        viewModelScope.launch { loadDataJob() }
        refreshCount.update { it + 1 }
    }

    // Starts at the last viewed page unless pass mode is on or position remembering is off.
    override fun closeDialog() {
        // Worked cases: with pass on, the index is 0. With pass off, remembering unset and
        // lastViewedIndex 12, the index is 12. With remembering off, or with no current episode,
        // the index is 0.
        if (!updating) {
            updating = true
            val isPass = passData.value == true
            val lastViewedIndex = currentEpisodeLiveData.value?.episode?.lastViewedIndex
            val remember = positionRememberFlow.value ?: true
            val index = if (!isPass && remember && lastViewedIndex != null) lastViewedIndex else 0
            viewModelScope.launch { comicEpisodeEmitJob(index) }
        }
    }

    /**
     * The same config collection as the first half of trackEvent, with the aliases taken from the
     * current episode. It is a no-op while none is loaded.
     */
    override fun showPopup() {
        val data = currentEpisodeLiveData.value
        data?.let {
            val comicAlias = data.comic.alias
            val episodeAlias = data.episode.alias
            val route = EpisodeRoute(null, comicAlias, episodeAlias)
            val config = episodeRepository.load(route)
            config.onEach(SelectionCountSuspend(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        }
    }

    override fun requestCoinUse(comicId: String, callback: (Any?) -> Any?) {
        viewModelScope.launch { removeFavoriteJob(comicId, callback) }
    }

    override fun logout() {
        viewModelScope.launch { showDialogJob() }
    }

    /**
     * An unset menu counts as closed, so the first call opens it.
     */
    override fun reloadPages() {
        val menuOpen = menuOpenData.value
        menuOpenData.postIfChanged(!(menuOpen ?: false))
    }

    /**
     * Like release, pauseTimer and openLogin, it hands updatePreference a fixed transform. Nothing
     * changes while scroll, pass or comment preview is unset.
     */
    override fun clearCache() {
        updatePreference(ViewerResultMapper(3))
    }

    // Toggles the subscription of the listed comic with the given id.
    override fun loadPurchase(comicId: String, callback: TwoArgFunction) {
        // Returns silently when no list is loaded or no comic has this id.
        val comics = comicListData.value ?: return
        val index = comics.withIndex().firstOrNull { it.value.id == comicId }?.index ?: return
        val comic = comicListData.value?.get(index) ?: return
        // An unset subscription counts as unsubscribed. A comic with null subscription is
        // therefore subscribed, and one with true is unsubscribed.
        val subscribe = !(comic.subscription ?: false)
        viewModelScope.launch { subscribeComicFlow(this@EpisodeViewModel, comic, subscribe, callback, comicId, index) }
    }

    override fun release() {
        updatePreference(ViewerResultMapper(4))
    }

    /**
     * Sends the view event with the status fixed to Online. A null genreId is sent as an empty
     * string, a null isRevised as false, and the episode id as text.
     */
    override fun prefetchEpisode(comicEpisode: ComicEpisode) {
        val comic = comicEpisode.comic
        val episode = comicEpisode.episode
        AnalyticsTracker.sendCrmEvent(
            ViewEpisodeEvent(
                comic.id,
                episode.id.toString(),
                OnlineStatus.Online,
                episode.properties?.imageSignatureType,
                CommentUtils.isAdult(comic.badges),
                comic.genreId ?: "",
                ComicArtistIds.getArtistIds(comic),
                comic.isRevised ?: false,
                comic.alias,
                episode.description
            )
        )
    }

    override fun applyConfig(effect: PageTurnMode) {
        updatePreference(ActionLambda(effect, 16))
    }

    // Saves the transformed preference only when it differs from the current state.
    fun updatePreference(transform: (ComicEpisodePreference) -> Any?) {
        val scroll = scrollData.value
        val pass = passData.value
        val commentPreview = commentPreviewState.value
        // All three flags must be set. Otherwise preference is null and the let below skips the
        // whole update.
        val preference = if (scroll != null && pass != null && commentPreview != null) {
            val current = comicPreference ?: ComicEpisodePreference()
            val positionRemember = positionRememberState.value ?: true
            // copy fills the first four constructor fields positionally, keeping the rest of the
            // stored or default preference.
            current.copy(scroll, pass, commentPreview, positionRemember)
        } else {
            null
        }
        preference?.let { current ->
            val updated = transform.invoke(current) as ComicEpisodePreference
            val previous = comicPreference
            // pageTurnEffect and doublePage have no live holder, so they can only be compared with
            // the last accepted preference. Example: with comicPreference null, a transform that
            // changes only pageTurnEffect matches every live value, so nothing is stored or saved.
            val layoutChanged = previous != null &&
                (previous.pageTurnEffect != updated.pageTurnEffect || previous.doublePage != updated.doublePage)
            if (scrollData.value != updated.scroll || passData.value != updated.lorvarixPass ||
                commentPreviewState.value != updated.commentPreview ||
                positionRememberState.value != updated.positionRemember || layoutChanged) {
                // Stored before the save is launched, so sync can find it later if no episode is
                // loaded now.
                comicPreference = updated
                val episode = currentEpisodeLiveData.value
                if (episode != null) {
                    viewModelScope.launch { SaveEpisodePreferenceCollector(this@EpisodeViewModel, episode, updated).collect() }
                } else syncRequiredData.value = true
            }
        }
    }

    override fun pauseTimer() {
        updatePreference(ResultMapper(27))
    }

    /**
     * A no-op without a current episode; the flag goes to LoadEpisodePreferenceCollector with that
     * episode.
     */
    override fun setMuted(showMuted: Boolean) {
        val episode = currentEpisodeLiveData.value
        if (episode != null) {
            viewModelScope.launch { LoadEpisodePreferenceCollector(this@EpisodeViewModel, episode, showMuted).collect() }
        }
    }

    override fun setDarkMode(pageMode: Boolean) {
        // If passData is unset, the comparison passes, but updatePreference then stops because
        // pass is null. deactivatePass goes through here with false.
        if (passData.value != pageMode) {
            updatePreference(ModeLambda(pageMode, 2))
        }
    }

    override fun openLogin() {
        updatePreference(ResultMapper(26))
    }

    /**
     * Uses setValue, unlike the postIfChanged calls. The bookmark flag becomes true only for a
     * loaded episode whose isLastEpisode holds; with no episode it is false.
     */
    override fun login() {
        pickRequestData.value = true
        lastEpisodeData.value = (currentEpisodeLiveData.value?.episode?.let { episode ->
            episode.isLastEpisode()
        } ?: false)
    }

    override fun setPageIndex(index: Int) {
        pageIndexData.value = index
    }

    override fun getComicEpisode() = currentEpisodeLiveData

    override fun episode() = currentEpisodeLiveData

    override fun getMenuState() = menuOpenData

    override fun getPassActive() = passLiveData

    override fun deactivatePass() = setDarkMode(false)

    override fun getErrorState() = stateLiveData

    override fun getViewerEvents() = flowWrapper

    override fun getEpisodeLive() = currentEpisodeLiveData

    override fun getEpisodeFlow() = episodeFlowState

    // Loading flags: the pick sheet shows ad and unlock, the viewer binding reads notice.
    override fun getAdLive() = adLiveData

    override fun getUnlockLive() = unlockLiveData

    override fun getNoticeLive() = noticeLiveData

    // The pick sheet's loading flag for the pick list (stateData).
    override fun getBannerLive() = stateMapped

    override fun getErrorLive() = downloadStateData

    // The auto-scroll viewer restores its scroll position from this; nothing in the tree feeds it yet.
    override fun getSelectionFlow() = preferenceState

    // The rest of what the episode viewer observes and calls. controlsState, freeCoin and the
    // episode count have no writer in the tree yet.
    val viewerStateData = MutableLiveData<Int>()
    val controlsStateData = MutableLiveData<Boolean>()
    val bgmPlayingData = MutableLiveData(false)
    /**
     * Holds only error states; trackEvent writes it when the permission flow fails.
     */
    val downloadStateData = MutableLiveData<CoroutineState.Error>()
    /**
     * Receives each value the permission cache flow emits, as the episode to open.
     */
    val episodeErrorData = MutableLiveData<Any>()
    val freeCoinData = MutableLiveData<User>()
    val episodeCountFlow = MutableStateFlow(0)
    /**
     * Raised by updatePreference when it has no episode to save for; sync lowers it.
     */
    val syncRequiredData = MutableLiveData(false)
    val fullModeData = MutableLiveData(false)
    val originalModeData = MutableLiveData(false)
    var permissionJob: Job? = null
    /**
     * Set by play and taken by reset. pause leaves it in place, so a later reset still runs it.
     */
    var bgmCompletion: NoArgFunction? = null
    /**
     * setReferer keeps only the most recent referer.
     */
    var viewerReferer: ComicReferer? = null

    override fun getViewerState() = viewerStateData

    override fun getControlsState() = controlsStateData

    override fun getPageState() = scrollData

    // The pass flag, which the viewer also sends with a permission request.
    override fun getCoinUsageNotice() = passData

    override fun getBgmPlaying() = bgmPlayingData

    // The bookmark flag that updateBookmark sets.
    override fun getBgmState() = lastEpisodeData

    override fun getDownloadState() = downloadStateData

    override fun getEpisodeError() = episodeErrorData

    override fun getLoadingState() = loadStateData

    override fun getFreeCoin() = freeCoinData

    override fun getScrollModeLive() = scrollData

    // The viewer binds the episode keeping its position while this is true; it reads the flag's
    // value when it binds, with no observer (a flow's asLiveData holds no value until observed).
    override fun getEnabledLive(): LiveData<Boolean> = MutableLiveData(positionRememberFlow.value)

    override fun getEpisodeCount() = episodeCountFlow.asStateFlow()

    // True once a preference changed while no episode was loaded, so it was not saved.
    override fun syncRequired() = syncRequiredData

    /**
     * Returns without lowering the flag when nothing is stored or no episode is loaded. The flag
     * is lowered before the save is launched.
     */
    override fun sync() {
        val preference = comicPreference ?: return
        val episode = currentEpisodeLiveData.value ?: return
        syncRequiredData.value = false
        viewModelScope.launch { SaveEpisodePreferenceCollector(this@EpisodeViewModel, episode, preference).collect() }
    }

    override fun fullMode() = fullModeData

    override fun setFullMode(fullMode: Boolean) = fullModeData.postIfChanged(fullMode)

    override fun originalMode() = originalModeData

    override fun setOriginalMode(originalMode: Boolean) = originalModeData.postIfChanged(originalMode)

    override fun setSubscription(subscribe: Boolean) = setSubscribed(subscribe)

    // The viewer reports an episode after it stayed on screen; the view event is sent then.
    override fun onEpisodeShown(episode: ComicEpisode) = prefetchEpisode(episode)

    override fun requestPermission(comicAlias: String, episodeAlias: String) = loadComic(comicAlias, episodeAlias)

    override fun cancelPermission() {
        // Cancels the held job cooperatively. Clearing the field makes a second call a no-op.
        permissionJob?.cancel()
        permissionJob = null
    }

    override fun clearEpisode() {
        currentEpisodeData.value = null
    }

    // 1 tells the viewer it is ready, which restarts auto-play.
    override fun setReady(ready: Boolean) = viewerStateData.postIfChanged(if (ready) 1 else 0)

    override fun play(source: Any?, onComplete: NoArgFunction?) {
        // Replaces any completion from an earlier play that reset never ran.
        bgmCompletion = onComplete
        bgmPlayingData.postIfChanged(true)
    }

    override fun pause() = bgmPlayingData.postIfChanged(false)

    // Ends the playback; the completion given to play runs once.
    override fun reset() {
        val completion = bgmCompletion
        // Cleared before the call, so the completion sees no pending completion and a reentrant
        // reset cannot run it twice.
        bgmCompletion = null
        bgmPlayingData.postIfChanged(false)
        completion?.invoke()
    }

    override fun setReferer(referer: ComicReferer) {
        viewerReferer = referer
    }

    // The auto-scroll list restores its saved position only while position remembering is on
    // (unset counts as on, as in closeDialog).
    override fun shouldRestorePosition() = positionRememberFlow.value ?: true

    // Without a restore the list starts from the top: the stored page index goes back to 0.
    override fun resetPosition() = setPageIndex(0)

    // On while the scroll list runs its auto-scroll (started from the fab's speed choice); the list
    // ends it when it reaches the end or is zoomed.
    private val autoScrollingData = MutableLiveData(false)
    override fun isAutoScrolling(): LiveData<Boolean> = autoScrollingData
    /**
     * setValue again: start and stop must be called on the main thread.
     */
    override fun startAutoScroll() { autoScrollingData.value = true }
    override fun stopAutoScroll() { autoScrollingData.value = false }

    // A drag on the scroll list (RecyclerView.SCROLL_STATE_DRAGGING) puts the open menu away.
    override fun onPositionChanged(scrollState: Int) {
        // reloadPages toggles the menu, so the open check keeps a drag from opening a closed menu.
        if (scrollState == 1 && menuOpenData.value == true) reloadPages()
    }

    // The scroll list ends in the next episode's card; the footer that opens it by scrolling on is
    // switched on by nothing in this version.
    private val nextSynopsisData = MutableLiveData(false)
    override fun getNextSynopsisEnabled(): LiveData<Boolean> = nextSynopsisData

    // The scroll list's first load shows the first comment while the comic's comment preview is on;
    // read when the list asks for its images (unset counts as on).
    override fun getFirstLoading(): LiveData<Boolean> = MutableLiveData(commentPreviewFlow.value)

}
