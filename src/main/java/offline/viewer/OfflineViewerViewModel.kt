/*
 * Keeps the offline comic viewer's screen state in one state flow and applies the screen's actions
 * to it. openEpisode records the chosen episode, refreshes the previous/next flags, logs a viewed
 * event and saves the episode as last viewed. It then starts one cancellable job that observes the
 * episode's pages through a LoadResultCollector. applyEpisodes turns a page result into state:
 * resolveViewerMode picks page or scroll and cross view, filterByMode narrows and sorts the
 * images, and the navigation guide is decided once per guideChecked holder.
 */
package offline.viewer

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewer.ViewerMode
import app.ui.outcome.BaseViewModel
import app.comics.deserialization.DecryptRequestSource
import app.connection.ConnectionStates
import app.pageturn2.PageTurnMode
import autoscroll.AutoScrollSpeed
import app.ui.outcome.ResultSource
import usecase.EpisodeDownloadProvider
import app.offline.viewermode.OfflineViewerModeStore
import app.offline.viewermode.ViewerModePreference
import app.preferences.PreferenceDataSource
import app.prefs.PreferenceSink
import app.prefs.ViewerGlobalRepository
import app.util7.isOnline
import playback.PageImage
import app.viewer3.OfflineViewerUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import data.log.ActionLogDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import offline.xapi.DownloadAction
import offline.xapi.DownloadEntryPoint
import offline.xapi.DownloadType
import offline.xapi.OfflineXApiTracker

@HiltViewModel
class OfflineViewerViewModel @Inject constructor(
    private val contentSource: DecryptRequestSource,
    internal val userRepository: EpisodeDownloadProvider,
    internal val episodeRepository: PreferenceDataSource,
    internal val actionLogDao: ActionLogDao,
    internal val offlineXApiTracker: OfflineXApiTracker,
    internal val viewerModePreference: ViewerModePreference,
    private val viewerGlobalPreference: PreferenceSink,
    @param:ApplicationContext private val context: Context,
    deeplink: ResultSource
) : BaseViewModel(deeplink) {

    @JvmField internal val uiState = MutableStateFlow(OfflineViewerUiState())
    val uiStateFlow: StateFlow<OfflineViewerUiState> = uiState.asStateFlow()

    init {
        // The global viewer settings are followed off the caller's thread so construction doesn't
        // wait for them; cross view keeps its page-turn effect NONE.
        viewModelScope.launch(dispatcherProvider.successFlow) {
            (viewerGlobalPreference as ViewerGlobalRepository).state.collect { global ->
                uiState.update { it.copy(doublePage = global.doublePage, pageTurnEffect = if (it.isCrossView) PageTurnMode.NONE else global.pageTurnEffect) }
            }
        }
    }

    /**
     * Has no replay or buffer, so emit suspends until collectors take the event, and an event sent
     * with no collector is lost.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow: Flow<Any> = eventChannel.asSharedFlow()

    private var episodeItems: List<Any> = emptyList()
    @JvmField internal var episodeList: List<PageImage> = emptyList()
    internal var episodes: List<Long> = emptyList()
    /**
     * Maps an episode id to its titles; openEpisode uses empty titles for any id missing here.
     */
    internal var episodeIds = mapOf<Long, EpisodeMeta>()
    @JvmField internal var    contentId = 0L
    private var    contentName = ""
    @JvmField internal var    episodeId = 0L
    @JvmField internal var    episodeName = ""

    @JvmField internal var    contentTitle = ""
    @JvmField internal var    contentAlias = ""
    /** The offline user whose downloads are read; LoadEpisodesJob sets it. */
    internal var userId = ""
    @JvmField internal var    episodeTitle = ""
    /** Set by the first LoadStateUpdater run; later runs leave the loaded state alone. */
    @JvmField internal var isReady = false

    @JvmField var pendingTitle: String? = null

    @JvmField internal var hasPrevious = false
    @JvmField internal var hasNext = false

    /**
     * Loading resets to page 1 and clears any error before the first result arrives.
     */
    private suspend fun loadPages(episodeId: Long) {
        // Reset before observing, so a previous episode's error or page number doesn't show during
        // the new load.
        uiState.update {
            it.copy(isLoading = true, errorType = null, currentPage = 1)
        }
        val decrypt = contentSource.fetchCachedTimestamp()
        // Fresh holders for each load let the collector keep flags and the chosen mode across
        // emissions without carrying them into the next episode.
        val isLicensed = Ref.BooleanRef()
        var hasError = Ref.BooleanRef()
        val result = Ref.ObjectRef<ViewerMode?>()
        // flowOn moves only the upstream observation onto IO; collection stays on the launching
        // coroutine.
        decrypt.observeEpisode(episodeId)
            .flowOn(Dispatchers.IO)
            .collect(LoadResultCollector(this, isLicensed, hasError, result, episodeId))
    }

    /**
     * Called for each page result. The holders outlive single calls, so the guide decision and the
     * stored-mode read happen once per holder, while images replaces episodeList every time.
     */
    internal suspend fun applyEpisodes(
        guideChecked: Ref.BooleanRef,
        modeLoaded: Ref.BooleanRef,
        savedMode: Ref.ObjectRef<ViewerMode?>,
        images: List<PageImage>,
        viewerType: String?,
        crossViewEnabled: Boolean?,
        supportedModes: Set<String>?,
        leftToRight: Boolean,
        isComplete: Boolean,
    ) {
        // The mode is resolved first because both the guide decision and the page filter depend on
        // it.
        val presentation = resolveViewerMode(modeLoaded, savedMode, viewerType, crossViewEnabled, supportedModes)
        // episodeList keeps the unfiltered images; only the state gets the mode-filtered list.
        this.episodeList = images
        // The navigation guide is decided once, when the first page viewer result arrives.
        val showGuide = if (images.isEmpty()) false
        else if (viewerType == null && !isComplete) uiState.value.showNavigationGuide
        else if (guideChecked.element) uiState.value.showNavigationGuide
        else {
            // An empty result hides the guide. The first counted result shows the guide in PAGE
            // mode and hides it in SCROLL mode. Later results keep the current value, including a
            // dismissal. An incomplete result with no viewerType keeps the value without using up
            // the check.
            guideChecked.element = true
            presentation.viewerMode == ViewerMode.PAGE
        }
        val list = filterByMode(images, presentation.viewerMode)
        // Loading continues only while there are no images and the result is incomplete; an empty
        // complete result ends loading with an empty list.
        uiState.update {
            it.copy(
                isLoading = images.isEmpty() && !isComplete,
                images = list,
                errorType = null,
                errorMessage = null,
                viewerMode = presentation.viewerMode,
                isCrossView = presentation.isCrossView,
                leftToRight = leftToRight,
                showNavigationGuide = showGuide
            )
        }
    }

    /**
     * supportedModes entries are matched exactly as given, while viewerType is lowercased; a null
     * or empty set falls back to viewerType alone.
     */
    private suspend fun resolveViewerMode(
        modeLoaded: Ref.BooleanRef,
        savedMode: Ref.ObjectRef<ViewerMode?>,
        viewerType: String?,
        crossViewEnabled: Boolean?,
        supportedModes: Set<String>?,
    ): ViewerPresentation {
        // A missing cross-view flag counts as enabled.
        val crossView = crossViewEnabled ?: true
        var set = supportedModes
        if (set != null && set.isEmpty()) set = null
        if (set == null) {
            val lower = viewerType?.lowercase()
            set = if (lower == null) emptySet() else setOf(lower)
        }
        val hasPage = set.contains("page")
        val hasScroll = set.contains("scroll")
        val lowercaseMode = viewerType?.lowercase()
        // An unknown viewerType falls back to SCROLL; a null one keeps the mode already on screen.
        var mode = when (lowercaseMode) {
            "page" -> ViewerMode.PAGE
            "scroll" -> ViewerMode.SCROLL
            null -> uiState.value.viewerMode
            else -> ViewerMode.SCROLL
        }
        // A set naming only one of the two modes overrides viewerType; with both or neither, the
        // viewerType choice stands.
        if (hasPage && !hasScroll) mode = ViewerMode.PAGE
        else if (hasScroll && !hasPage) mode = ViewerMode.SCROLL
        // With viewerType null, isCrossView still follows the flag and the stored mode is not
        // read.
        if (!crossView || viewerType == null) return ViewerPresentation(mode, crossView)
        // Cross view needs page support; without it the result is plain scroll.
        if (!hasPage) return ViewerPresentation(ViewerMode.SCROLL, false)
        // The stored viewer mode for this content is read only once.
        if (!modeLoaded.element) {
            val alias = contentAlias
            // viewerModePreference must be an OfflineViewerModeStore; a null result means no
            // stored mode, and it is not read again.
            savedMode.element = (viewerModePreference as OfflineViewerModeStore).readViewerMode(alias)
            modeLoaded.element = true
        }
        // Example: viewerType "Page", supportedModes {"page","scroll"} and a stored SCROLL give
        // SCROLL with cross view; with only {"page"}, the result is PAGE with cross view whatever
        // is stored.
        return ViewerPresentation(if (hasScroll) savedMode.element ?: mode else mode, true)
    }

    /**
     * The type is compared lowercased, and a null type never matches. Example: for mode PAGE,
     * images typed PAGE, scroll and null keep only the first; if no image is page-typed, all are
     * returned, sorted by the other comparator.
     */
    private fun filterByMode(list: List<PageImage>, mode: ViewerMode): List<PageImage> {
        val modeName = if (mode == ViewerMode.PAGE) "page" else "scroll"
        val filtered = list.filter { it.type?.lowercase() == modeName }
        return if (filtered.isEmpty()) list.sortedWith(SortComparator(0))
        else filtered.sortedWith(SortComparator(1))
    }

    fun clearError() {
        // Only errorType is cleared; errorMessage stays as it was.
        if (uiState.value.errorType != null) {
            uiState.update { it.copy(errorType = null) }
        }
    }

    fun resetState() {
        // Only hides the settings sheet; the menu, mode and page state are kept.
        uiState.update { it.copy(isSettingsSheetVisible = false) }
    }

    /**
     * At most one page load runs at a time; openEpisode cancels this job before starting the next.
     */
    private var episodeJob: Job? = null

    fun openEpisode(episodeId: Long) {
        this.episodeList = emptyList()
        // Cancelling first stops the previous episode's page observation before the new one
        // starts.
        episodeJob?.cancel()
        val      episodeId1 = episodeId
        this.episodeId = episodeId1
        val info = this.episodeIds[episodeId1]
        this.episodeTitle = info?.episodeTitle ?: ""
        this.episodeName = info?.episodeName ?: ""
        uiState.update {
            it.copy(
                currentEpisodeId = episodeId1,
                episodeTitle = this.episodeTitle,
                images = emptyList(),
                isSettingsSheetVisible = false
            )
        }
        updateEpisodeNavigation(episodeId1)
        // Runs after episodeId and the titles are set, because trackViewed reads those fields.
        trackViewed()
        viewModelScope.launch(dispatcherProvider.successFlow) {
            // Runs on its own coroutine, outside episodeJob, so opening another episode doesn't
            // cancel it; userId is read when the coroutine runs.
            userRepository.updateLastViewed(userId, episodeId1)
        }
        episodeJob = viewModelScope.launch(dispatcherProvider.successFlow) { loadPages(episodeId1) }
    }

    /** The screen orientation last recorded by the screen (PageIndexUpdater); null before the first. */
    @JvmField internal var selectedIndex: Int? = null

    /**
     * The orientation changed: the pager lays its pages out again, so the page being read is
     * sought again (the screen scrolls to seekToPage).
     */
    fun onPageChanged() {
        uiState.update { it.copy(seekToPage = it.currentPage) }
    }

    fun toggleExpanded() {
        uiState.update { it.copy(isSettingsSheetVisible = !it.isSettingsSheetVisible) }
    }

    /** Opens the episode before the current one in the list; nothing happens on the first. */
    fun navigateToPreviousEpisode() {
        // indexOf gives -1 when the current id isn't listed, so nothing opens.
        val index = episodes.indexOf(episodeId)
        if (index > 0) openEpisode(episodes[index - 1])
    }

    /** Opens the episode after the current one in the list; nothing happens on the last. */
    fun navigateToNextEpisode() {
        val index = episodes.indexOf(episodeId)
        // Example: with three episodes, index 2 is the last one and nothing opens.
        if (index >= 0 && index < episodes.size - 1) openEpisode(episodes[index + 1])
    }

    fun updateCurrentPage(page: Int) {
        uiState.update { it.copy(currentPage = page) }
    }

    fun seekToPage(page: Int) {
        uiState.update { it.copy(seekToPage = page, currentPage = page) }
    }

    fun toggleAutoScroll() {
        uiState.update { it.copy(isAutoScrolling = !it.isAutoScrolling) }
    }

    fun stopAutoScroll() {
        uiState.update { it.copy(isAutoScrolling = false) }
    }

    /** A speed that matches no step keeps the current one. */
    fun setAutoScrollSpeed(speed: Float) {
        // Speeds are matched by exact float equality against each entry.
        uiState.update { state -> state.copy(autoScrollSpeed = AutoScrollSpeed.entries.firstOrNull { it.speed == speed } ?: state.autoScrollSpeed) }
    }

    /** The chosen mode is also stored for this comic, so the next opening starts in it. */
    fun changeViewerMode(mode: ViewerMode) {
        uiState.update { it.copy(viewerMode = mode) }
        // The screen switches at once; saving runs on a separate coroutine that nothing waits for.
        viewModelScope.launch(dispatcherProvider.successFlow) { SaveViewerModeJob(this@OfflineViewerViewModel, mode).run() }
    }

    fun setDoublePage(doublePage: Boolean) {
        uiState.update { it.copy(doublePage = doublePage) }
    }

    fun setPageTurnEffect(effect: Any?) {
        // Any other value, including null, is ignored.
        if (effect is PageTurnMode) uiState.update { it.copy(pageTurnEffect = effect) }
    }

    fun toggleMenuVisibility() {
        uiState.update { it.copy(isMenuVisible = !it.isMenuVisible) }
    }

    fun hideMenu() {
        uiState.update { it.copy(isMenuVisible = false) }
    }

    fun showMenu() {
        uiState.update { it.copy(isMenuVisible = true) }
    }

    fun dismissNavigationGuide() {
        // Also sets navigationConfirmed, a flag separate from showNavigationGuide.
        uiState.update { it.copy(showNavigationGuide = false, navigationConfirmed = true) }
    }

    fun trackViewed() {
        // The network status is taken from connectivity at the moment of the call.
        val connectionState = ConnectionStates.forOnline(context.isOnline)
        val contentIdText = contentId.toString()
        val episodeIdText = episodeId.toString()
        val networkStatus = connectionState.getValue()
        offlineXApiTracker.trackAction(
            DownloadAction.VIEWED,
            DownloadEntryPoint.DOWNLOAD_VIEWER,
            DownloadType.DOWNLOAD_LIBRARY,
        ) { _, extensions ->
            extensions.copy(
                episodeTitle = episodeTitle,
                contentId = contentIdText,
                episodeId = episodeIdText,
                contentTitle = contentTitle,
                contentAlias = contentAlias,
                episodeName = episodeName,
                networkStatus = networkStatus
            )
        }
    }

    /**
     * Example: for episodes 10, 20 and 30, id 30 gives previous only; an unlisted id gives
     * neither.
     */
    fun updateEpisodeNavigation(episodeId: Long) {
        val currentIndex = episodes.indexOf(episodeId)
        uiState.update {
            it.copy(
                hasPreviousEpisode = currentIndex > 0,
                hasNextEpisode = currentIndex >= 0 && currentIndex < episodes.size - 1
            )
        }
    }

}
