/*
 * Holds the download library screen's state in one DownloadsUiState flow: filter, search query,
 * edit mode, selection, total count and logged-out flag. Each refresh emits a PagingTrigger built
 * from that state. Through flatMapLatest this builds a new Pager whose source is kept in handle
 * for invalidation. handleAction turns UI events into state updates and starts background work
 * such as saving the hidden set, removing comics and sending tracking events. It also sends
 * one-shot navigation effects through actionChannel. Nothing loads and no selection action runs
 * until currentContentId has been set after init starts SettingsObserver.
 */
package app.comicdata

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.connection.ConnectionStates
import usecase.LocalDataHolder
import app.preferences.PreferenceDataSource
import usecase.RepositoryHolder
import usecase.UserPreferencesStore
import app.datastore.TransformingFlow
import app.datastore.downloadsDataStore
import app.deeplink.DeeplinkIntents
import app.download.model.ComicFilter
import app.download.model.DownloadedComicItem
import offline.xapi.OfflineXApiTracker
import app.selection.DownloadsUiState
import app.selection.*
import session.ReferenceHolder
import app.ui.outcome.BaseViewModel
import offline.xapi.DownloadAction
import offline.xapi.DownloadEntryPoint
import offline.xapi.DownloadType
import app.util7.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LibraryViewModel(
    val contentRepository: RepositoryHolder,
    val libraryRepository: RepositoryHolder,
    val episodeRepository: RepositoryHolder,
    val downloadRepository: RepositoryHolder,
    private val comicRepository: RepositoryHolder,
    private val sortPreferences: UserPreferencesStore,
    private val filterPreferences: UserPreferencesStore,
    val hiddenPreferences: UserPreferencesStore,
    private val userRepository: RepositoryHolder,
    private val ageRatingRepository: RepositoryHolder,
    val preferenceDataSource: PreferenceDataSource,
    val localDataHolder: LocalDataHolder,
    private val cacheDataHolder: LocalDataHolder,
    val offlineXApiTracker: OfflineXApiTracker,
    val accessTypeHolder: ReferenceHolder,
    val context: Context,
    deeplinkIntents: DeeplinkIntents
) : BaseViewModel(deeplinkIntents) {

    // The current paging source (QueryCollector and removeComics invalidate it).
    var handle: PagingSource<*, *>? = null
    var job: Job? = null

    // Serialises read-then-write updates of the hidden set.
    private val hiddenMutex = Mutex()

    /**
     * Starting state: the Comic filter, an empty query, no edit mode, no selection and a zero
     * count, until the saved filter and the user id arrive.
     */
    val uiStateFlow = MutableStateFlow(
        DownloadsUiState(
            filter = ComicFilter.Comic,
            searchQuery = "",
            isEditMode = false,
            selectedIds = emptySet(),
            totalCount = 0,
            isLoggedOut = false
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Has no replay, so an effect emitted while nothing collects is not delivered later.
     */
    val actionChannel = MutableSharedFlow<NavigationEffect>()
    val actionFlow = actionChannel.asSharedFlow()

    /**
     * Marked volatile because it is written from coroutines on Dispatchers.IO and read by the
     * main-thread handlers. Blank means no user yet, and refresh and the selection actions then do
     * nothing.
     */
    @Volatile
    var currentContentId: String = ""

    suspend fun updateComicFromStore() {
        val storeContext = localDataHolder.dataSource.repository.context
        val data = storeContext.downloadsDataStore.data
        // TransformingFlow variant 2 reads the stored downloads_filter name; PreferenceWriter stores
        // ComicFilter.name, so the name maps back to its filter (an unknown or missing name gives null).
        val savedName = TransformingFlow(data, 2).first() as String?
        val savedFilter = ComicFilter.entries.firstOrNull { it.name == savedName }

        // An unknown or missing saved name keeps the current filter rather than resetting it.
        if (savedFilter != null) {
            uiStateFlow.update { it.copy(filter = savedFilter) }
        }
    }

    // Keeps the latest paging request so new collectors reload it
    private val refreshChannel = MutableSharedFlow<PagingTrigger>(replay = 1)

    /**
     * flatMapLatest cancels the previous Pager when a new trigger arrives, so only the latest
     * filter and query load. cachedIn shares the pages across collectors until viewModelScope
     * ends.
     */
    val cachedPagingFlow = refreshChannel.flatMapLatest { trigger ->
        // Each source is kept in handle, so actions that change the library can invalidate it.
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            DownloadedComicPagingSource(this, trigger).also { handle = it }
        }.flow
    }
        .cachedIn(viewModelScope)

    /**
     * Restores the saved filter (updateComicFromStore), then follows the signed-in user id
     * (SettingsObserver -> QueryCollector kind 1), which sets currentContentId and refreshes; only
     * that sets the content id the list and the actions need.
     */
    init {
        // Runs on IO for the life of the view model, because the settings observer keeps following
        // the signed-in user.
        viewModelScope.launch(Dispatchers.IO) {
            SettingsObserver(this@LibraryViewModel)()
        }
    }

    /**
     * Callers update uiStateFlow before calling this, so the trigger carries the new filter and
     * query. The total count is recalculated after the new trigger is emitted.
     */
    fun refresh() {
        if (currentContentId.isBlank()) return
        val currentState = uiStateFlow.value
        refreshChannel.tryEmit(
            PagingTrigger(
                userId = currentContentId,
                filter = currentState.filter,
                query = currentState.searchQuery
            )
        )
        reloadCurrent()
    }

    /**
     * Recomputes only the total count for the current user. It does not emit a new paging trigger.
     */
    fun reloadCurrent() {
        if (currentContentId.isBlank()) return
        val contentId = currentContentId
        recalculateTotalCount(contentId)
    }

    // The edit button turns edit mode on with an empty selection; DismissAction toggles it off.
    fun enterEditMode() {
        uiStateFlow.update { it.copy(isEditMode = true, selectedIds = emptySet()) }
    }

    fun handleAction(action: UiEvent) {
        when (action) {
            is Search -> {
                // The query is written before refresh so that refresh's trigger reads it.
                uiStateFlow.update { it.copy(searchQuery = action.query) }
                refresh()
            }
            is ChangeFilter -> {
                val newFilter = action.filter
                // The selection is cleared because the other filter shows different comics. Saving
                // the filter runs on IO alongside the refresh and does not hold it up.
                uiStateFlow.update { it.copy(filter = newFilter, selectedIds = emptySet()) }
                viewModelScope.launch(Dispatchers.IO) { PreferenceWriter(this@LibraryViewModel, newFilter)() }
                refresh()
            }

            is DismissAction -> {
                uiStateFlow.update {
                    // Edit mode flips each time, and the selection is cleared both when it turns
                    // on and when it turns off.
                    val newEditMode = !it.isEditMode
                    it.copy(isEditMode = newEditMode, selectedIds = emptySet())
                }
            }

            is SelectAll -> {
                val loadedIds = action.loadedComicIds
                uiStateFlow.update {
                    // Works as a toggle. With loaded {1,2,3}, a selection of {1,2,3,4} contains
                    // them all and is cleared, while {1} becomes {1,2,3}. With nothing loaded the
                    // selection is always replaced by an empty set.
                    val isAllSelectedNow = loadedIds.isNotEmpty() && it.selectedIds.containsAll(loadedIds)
                    val newSelectedIds = if (isAllSelectedNow) emptySet() else loadedIds
                    it.copy(selectedIds = newSelectedIds)
                }
            }

            is ToggleSelect -> {
                val id = action.comicId
                uiStateFlow.update {
                    val newSet = it.selectedIds.toMutableSet()
                    // Adds the id when absent and removes it when present, so a second tap on a
                    // comic undoes the first.
                    if (newSet.contains(id)) newSet.remove(id) else newSet.add(id)
                    it.copy(selectedIds = newSet)
                }
            }

            is HideSelected -> {
                val selectedItems = action.selectedComics as List<DownloadedComicItem>
                // The count comes from the state's selectedIds, not from the list passed in, and
                // both the count and the user id must be non-empty to act.
                val selectedCount = uiStateFlow.value.selectedIds.size

                if (selectedCount != 0 && currentContentId.isNotBlank()) {
                    // The ids and the user id are captured here because the update below empties
                    // selectedIds before the background write runs.
                    val idsToAction = uiStateFlow.value.selectedIds
                    val contentId = currentContentId
                    updateHiddenState(selectedItems, true)
                    uiStateFlow.update {
                        // Drops by the selection size and stops at zero: a total of 3 with 5
                        // selected gives -2, which is stored as 0.
                        val newTotal = it.totalCount - selectedCount
                        it.copy(isEditMode = false, selectedIds = emptySet(), totalCount = if (newTotal < 0) 0 else newTotal)
                    }

                    viewModelScope.launch(
                        Dispatchers.IO,
                    ) {
                        // The selected comics join the user's hidden set.
                        hiddenMutex.withLock {
                            SaveSelectionAction(this@LibraryViewModel, contentId, hiddenComicIds(contentId) + idsToAction)()
                        }
                    }
                    // Sent right after the write is launched, without waiting for it to finish.
                    emitHideEvent(selectedCount)
                }
            }

            is UnhideSelected -> {
                val selectedItems = action.selectedComics as List<DownloadedComicItem>
                val selectedCount = uiStateFlow.value.selectedIds.size

                if (selectedCount != 0 && currentContentId.isNotBlank()) {
                    val idsToAction = uiStateFlow.value.selectedIds
                    val contentId = currentContentId
                    // Unhiding sends the same per-item tracking as hiding and the same state
                    // update; only the hidden set shrinks instead of growing.
                    updateHiddenState(selectedItems, false)
                    uiStateFlow.update {
                        val newTotal = it.totalCount - selectedCount
                        it.copy(isEditMode = false, selectedIds = emptySet(), totalCount = if (newTotal < 0) 0 else newTotal)
                    }

                    viewModelScope.launch(
                        Dispatchers.IO,
                    ) {
                        // The selected comics leave the user's hidden set.
                        hiddenMutex.withLock {
                            // Runs under the same lock as hiding, so hide and unhide writes cannot
                            // overwrite each other.
                            SaveSelectionAction(this@LibraryViewModel, contentId, hiddenComicIds(contentId) - idsToAction)()
                        }
                    }
                    viewModelScope.launch { PageSizeEmitter(this@LibraryViewModel, selectedCount)() }
                }
            }

            is DeleteSelected -> {
                val selectedItems = action.selectedComics as List<DownloadedComicItem>
                val selectedCount = uiStateFlow.value.selectedIds.size

                if (selectedCount != 0 && currentContentId.isNotBlank()) {
                    val idsToAction = uiStateFlow.value.selectedIds
                    val contentId = currentContentId
                    if (selectedItems.isNotEmpty()) {
                        // The network state is read once and shared by every item's DELETED event.
                        val isNetworkConnected = context.isOnline
                        val connectionState = ConnectionStates.forOnline(isNetworkConnected)

                        // Sends one DELETED event per comic from the content entry point, before
                        // the list state changes.
                        selectedItems.forEach { item ->
                            offlineXApiTracker.trackAction(
                                DownloadAction.DELETED,
                                DownloadEntryPoint.DOWNLOAD_CONTENT,
                                DownloadType.DOWNLOAD_LIBRARY,
                                { _, extensions ->
                                    // The comic and the connection state go into the extensions, as the downloaded
                                    // episode list's DELETED tracking does.
                                    extensions.copy(
                                        contentId = item.comicId.toString(),
                                        contentTitle = item.title,
                                        contentAlias = item.alias,
                                        networkStatus = connectionState.value,
                                    )
                                }
                            )
                        }
                    }

                    // Edit mode and the selection close and the count drops at once, before the
                    // removal below has finished.
                    uiStateFlow.update {
                        val newTotal = it.totalCount - selectedCount
                        it.copy(isEditMode = false, selectedIds = emptySet(), totalCount = if (newTotal < 0) 0 else newTotal)
                    }

                    viewModelScope.launch(
                        Dispatchers.IO,
                    ) {
                        // The ids and the user id captured above are used, since the state no
                        // longer holds the selection.
                        removeComics(contentId, idsToAction)
                    }
                    emitDeleteEvent(selectedCount)
                }
            }

            is ClickComic -> {
                // Opens the comic's downloaded episodes (StateCollector kind 0's NavigateToEpisodeList).
                val item = action.item
                viewModelScope.launch {
                    // Emitted from a coroutine because emit suspends until the screen's collectors
                    // take the effect.
                    actionChannel.emit(NavigateToEpisodeList(item.alias, item.comicId, item.title, item.genreId, item.artistKeys, item.isAdult, item.isRevised))
                }
            }

            is Retry -> {
                viewModelScope.launch { RetryEventEmitter(this@LibraryViewModel)() }
            }

            is Other -> {
                viewModelScope.launch { ClearEventEmitter(this@LibraryViewModel)() }
            }
        }
    }

    /**
     * The user's hidden comic ids (the hidden-comics store; empty before anything is hidden).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun hiddenComicIds(userId: String): Set<Long> =
        (hiddenPreferences.observeUserPreferences(userId).first() as Set<Long>?).orEmpty()

    /**
     * Only records analytics: one HIDDEN or UNHIDDEN event per item, from the episode entry point.
     * The hidden set itself is written in handleAction. An empty list sends nothing.
     */
    fun updateHiddenState(
        selectedItems: List<DownloadedComicItem>,
        isHidden: Boolean
    ) {
        if (selectedItems.isNotEmpty()) {
            val isNetworkConnected = context.isOnline
            // Read once so every item in the batch reports the same connection state.
            val connectionState = ConnectionStates.forOnline(isNetworkConnected)

            selectedItems.forEach { item ->
                offlineXApiTracker.trackAction(
                    if (isHidden) DownloadAction.HIDDEN else DownloadAction.UNHIDDEN,
                    DownloadEntryPoint.DOWNLOAD_EPISODE,
                    DownloadType.DOWNLOAD_LIBRARY,
                    { _, extensions ->
                        // The comic and the connection state go into the extensions, as the downloaded
                        // episode list's DELETED tracking does.
                        extensions.copy(
                            contentId = item.comicId.toString(),
                            contentTitle = item.title,
                            contentAlias = item.alias,
                            networkStatus = connectionState.value,
                        )
                    }
                )
            }
        }
    }
}
