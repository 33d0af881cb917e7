/*
 * Holds the recents screen's state as LiveData: the paged list of recent comics, the search and
 * edit states, the current selection and the display preference. loadRecents starts collectors
 * that feed invalidated and the preference. searchRecents builds a new paged LiveData from the
 * current query text and preference, then posts it with a reset of isEmpty and a listChanged
 * signal. Selection works on a copy of the loaded items: updateRecentsSnapshot must run before
 * toggleSelectAll can act, and removeSelectedRecents sends the selected ids. Most flags are
 * derived by mapping or merging the search and edit state sources.
 */
package app.recents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.billing.flow.TransformFlow
import app.home5.ObserverAdapter
import app.recents.ViewModelFlagMapper as RecentsMediatorUpdate
import app.lifecycle.setIfChanged
import app.livedata.LiveDataUtils
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import app.livedata.toErrorState
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.cache.original.recent.CacheQueryFunction
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.domain.comic.recents.GetRecents
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged
import com.lorvarix.library.domain.comic.recents.GetStateRecentsSearch
import com.lorvarix.library.domain.comic.recents.InitializeRecentsSearch
import com.lorvarix.library.domain.comic.recents.RemoveRecents
import com.lorvarix.library.domain.comic.recents.SetRecentsSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import paging.createLiveData

/**
 * userViewModel supplies the auth token and user id that removeSelectedRecents passes with each
 * removal request.
 */
class RecentsViewModel2(
    val userViewModel: UserSessionViewModel,
    val getRecentsUseCase: GetRecents,
    private val removeRecentsUseCase: RemoveRecents,
    private val getRecentsPreferenceUseCase: GetRecentsPreference,
    private val getStateRecentsChangedUseCase: GetStateRecentsChanged,
    private val initializeRecentsSearchUseCase: InitializeRecentsSearch,
    private val setRecentsSearchUseCase: SetRecentsSearch,
    private val getStateRecentsSearchUseCase: GetStateRecentsSearch
) : ComicRecentsViewModel() {

    /**
     * CountingCollector posts the total of each load's first page here, and false to isEmpty
     * once a page holds any.
     */
    val totalCount = MutableLiveData<Int>()
    val isEmpty = MutableLiveData<Boolean>()
    override fun count(): LiveData<Int> = totalCount

    /** True from each new paged list until CountingCollector posts false for a page with items. */
    override fun notReady(): LiveData<Boolean> = isEmpty

    /**
     * The value posted is always Unit, so observers react to the emission itself and not to its
     * content.
     */
    private val listChangedMutable = MutableLiveData<Any?>()
    /** Emits when the shown list is replaced: a new paged list or a preference change. */
    override fun listChanged(): LiveData<Any?> = listChangedMutable

    /**
     * After loadRecents, this receives every value emitted by the recents-changed use case,
     * unaltered.
     */
    private val invalidatedMutable = MutableLiveData<Any?>()
    override fun invalidated(): LiveData<Any?> = invalidatedMutable

    private val recentsMutable = MutableLiveData<Boolean>()
    override fun getRecents(): MutableLiveData<Boolean> = recentsMutable

    /**
     * Used by searchRecents only while no preference has been posted yet.
     */
    private val defaultRecentsPreference = RecentsPreference(
        RecentsPreference.Filter.All, RecentsPreference.Order.History)

    /**
     * Written by applyPreference. searchRecents reads it once per call, so a later change reaches
     * the list only through the next search.
     */
    private val recentsPreferenceMutable = MutableLiveData<RecentsPreference>()
    override fun getRecentsPreference(): MutableLiveData<RecentsPreference> = recentsPreferenceMutable
    override fun getRecentsPreferenceLive(): LiveData<RecentsPreference> = recentsPreferenceMutable

    private val searchActiveMutable = MutableLiveData<Boolean>()
    override fun getSearchActive(): MutableLiveData<Boolean> = searchActiveMutable

    /**
     * Holds one LiveData of paged lists per search. Each searchRecents call posts a fresh one, and
     * the outward list is read through switchMapState.
     */
    private val recentsPagedMutable = MutableLiveData<LiveData<PagedList<Comic>>>()
    override fun getRecentsPagedList(): LiveData<PagedList<Comic>> = recentsPagedListValue
    private val recentsPagedListValue: LiveData<PagedList<Comic>> =
        recentsPagedMutable.switchMapState()

    /**
     * When searchRecents runs with list true, it posts Success here and hands editStateMutable to
     * createLiveData. With list false, the roles swap.
     */
    @JvmField internal val searchStateMutable = MutableLiveData<CoroutineState>()
    override fun getSearchState(): LiveData<CoroutineState> = searchStateValue
    private val searchStateValue: LiveData<CoroutineState> =
        searchStateMutable.switchMapEvents()

    /**
     * These flags are recomputed from searchStateMutable on each of its emissions.
     */
    val searchTitle: LiveData<Boolean> =
        searchStateMutable.map(CacheQueryFunction(24)) as LiveData<Boolean>

    override fun getSearchHasResults(): LiveData<Boolean> = searchHasResultsValue
    private val searchHasResultsValue: LiveData<Boolean> =
        searchStateMutable.map(CacheQueryFunction(25)) as LiveData<Boolean>

    /**
     * Handed to createLiveData on every search. Observers see it only through toErrorState and the
     * mapped visibility flag.
     */
    private val searchResultsFlagMutable = MutableLiveData<CoroutineState>()
    override fun getSearchResultsFlag(): LiveData<CoroutineState.Error?> = searchResultsFlagValue
    private val searchResultsFlagValue: LiveData<CoroutineState.Error?> =
        searchResultsFlagMutable.toErrorState()

    override fun getSearchResultsVisible(): LiveData<Boolean> = searchResultsVisibleValue
    private val searchResultsVisibleValue: LiveData<Boolean> =
        searchResultsFlagMutable.map(CacheQueryFunction(26)) as LiveData<Boolean>

    @JvmField internal val editStateMutable = MutableLiveData<CoroutineState>()
    override fun getEditState(): LiveData<CoroutineState> = editStateValue
    private val editStateValue: LiveData<CoroutineState> =
        editStateMutable.switchMapEvents()

    override fun getSearchEmptyState(): LiveData<Boolean> = searchEmptyStateValue
    private val searchEmptyStateValue: LiveData<Boolean> =
        editStateMutable.map(CacheQueryFunction(27)) as LiveData<Boolean>

    override fun getSearchCount(): LiveData<Boolean> = searchCountValue
    private val searchCountValue: LiveData<Boolean> =
        editStateMutable.map(CacheQueryFunction(28)) as LiveData<Boolean>

    /**
     * Starts false. It feeds the selectionMode mediator and is also passed to each paged LiveData
     * built by searchRecents.
     */
    @JvmField
    val selectionModeMutable =
        MutableLiveData<Boolean>(false)

    /**
     * Kotlin initializes properties in declaration order. The sources read here, and in the
     * mediators below, must be declared above them, or addSource would receive a field that is not
     * yet set.
     */
    @JvmField
    val selectionMode: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply {
                value = false
                addSource(searchHasResults, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 6), 9))
                addSource(selectionModeMutable, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 7), 9))
            }

    override fun getEmptyRecents(): MediatorLiveData<Boolean> = emptyRecentsValue
    private val emptyRecentsValue: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply {
                addSource(searchHasResults, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 0), 9))
                addSource(searchCount, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 1), 9))
                addSource(selectionMode, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 2), 9))
            }

    /**
     * Combines both state sources that searchRecents writes, so either search path affects it.
     */
    override fun getCanSubmit() = canSubmitValue
    private val canSubmitValue =
        LiveDataUtils.mergeSources(searchStateMutable, editStateMutable)

    override fun getSelectionAvailable(): MediatorLiveData<Boolean> = selectionAvailableValue
    private val selectionAvailableValue: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply {
                value = false
                addSource(selectionMode, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 5), 9))
            }

    /**
     * Written only by updateRecentsSnapshot. toggleSelectAll returns early while it is still null.
     */
    private val recentsSnapshotMutable =
        MutableLiveData<List<Comic>>()

    override fun getRecentsSnapshotLiveData(): MutableLiveData<List<Comic>> = recentsSnapshotMutable

    /**
     * Copies the items the current PagedList has loaded so far. If no paged list exists yet, it
     * returns and leaves the previous snapshot in place.
     */
    override fun updateRecentsSnapshot() {
        val paged =
            recentsPagedList.value

        val adapterCurrentList =
            paged?.snapshot() ?: return

        recentsSnapshotMutable.setIfChanged(adapterCurrentList)
    }

    private val selectedComicsMutable =
        MutableLiveData<List<Comic>>()

    override fun getSelectedComics(): MutableLiveData<List<Comic>> = selectedComicsMutable

    // Whether a search is under way: ViewModelEmitter posts true, ViewModelStateSuspend false.
    @JvmField internal val searchQueryMutable =
        MutableLiveData<Boolean>()

    override fun getSearchQueryLiveData(): MutableLiveData<Boolean> = searchQueryMutable

    @JvmField internal val searchQueryTextMutable =
        MutableLiveData<String>()

    override fun getSearchQueryText(): MutableLiveData<String> = searchQueryTextMutable

    override fun getShowSelectAll(): MediatorLiveData<Boolean> = showSelectAllValue
    private val showSelectAllValue: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()
            .apply {
                value = false
                addSource(selectionMode, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 3), 9))
                addSource(searchQueryText, ObserverAdapter(RecentsMediatorUpdate(this, this@RecentsViewModel2, 4), 9))
            }

    /**
     * Selects every item in the snapshot, or clears the selection when everything already appears
     * selected. With 5 items in the snapshot, 3 selected becomes all 5, and 5 selected becomes
     * none.
     */
    override fun toggleSelectAll() {
        val allComics =
            recentsSnapshotMutable.value ?: return

        val currentSelected =
            selectedComicsMutable.value ?: emptyList()

        // Only the sizes are compared. An empty snapshot with an empty selection counts as all
        // selected, and the result is again an empty list.
        val isSelectAll =
            currentSelected.size == allComics.size

        val newSelected =
            when (isSelectAll) {
                true -> emptyList()

                false -> allComics.toMutableList()
            }

        selectedComicsMutable.value = newSelected
    }

    /**
     * Toggles one comic in the selection, and a null comic clears it. The list is copied before
     * the change so a new instance is assigned. The assignment uses value, so the call belongs on
     * the main thread.
     */
    override fun openComic(comic: Comic?) {
        val selected =
            selectedComicsMutable.value ?: emptyList()

        val newSelected =
            if (null == comic) {
                emptyList()
            }

            else when (selected.contains(comic)) {
                true -> selected.toMutableList().apply {
                    remove(comic)
                }

                false -> selected.toMutableList().apply {
                    add(comic)
                }
            }

        this.selectedComicsMutable.value = newSelected
    }

    /**
     * If the query matches the current text (null counts as ""), the same text is posted again and
     * no use case runs. Otherwise, the search is stored through the use case and its flow is
     * drained. This method does not set the query text itself in that case.
     */
    override fun selectComic(comicId: Int, query: String) {

        val queryEquals =
            (searchQueryTextMutable.value ?: "") == query

        if (queryEquals) {
            searchQueryTextMutable.postValue(query)

            return
        }

        viewModelScope.launch {
            setRecentsSearchUseCase.setRecentsSearch(comicId, query).collect()
        }
    }


    /**
     * Each call launches two more collectors, both tied to viewModelScope. Preferences arrive
     * through applyPreference with async true, so they are posted rather than set.
     */
    override fun loadRecents() {
        viewModelScope.launch {
            getStateRecentsChangedUseCase().collect { invalidatedMutable.postValue(it) }
        }
        viewModelScope.launch {
            getRecentsPreferenceUseCase().collect { applyPreference(it as RecentsPreference, true) }
        }
    }


    /**
     * The selection is read when the coroutine starts, and only the ids are sent. onRemoved
     * receives every emission of the removal flow. The selection itself is left unchanged here.
     */
    override fun removeSelectedRecents(
        onRemoved: (Any?) -> Any?
    ) {
        viewModelScope.launch {
            val selected = selectedComicsMutable.value ?: emptyList()
            removeRecentsUseCase.removeRecents(userViewModel.authToken, userViewModel.userId, selected.map { it.id })
                .collect { onRemoved(it) }
        }
    }


    /**
     * Example queries: "" goes ahead and searches, "  " stops at the whitespace check, and " a "
     * searches with the untrimmed text.
     */
    override fun searchRecents(
        list: Boolean
    ) {
        val filtering =
            recentsPreferenceMutable.value ?: defaultRecentsPreference

        val searchQuery =
            searchQueryText.value ?: ""

        val searchBlank =
            searchQuery.isNotEmpty()

        val searchBlankP0 =
            searchQuery.trim().isEmpty()

        // A query made only of whitespace starts no search
        if (searchBlank && searchBlankP0) {
            return
        }

        val state =
            when (list) {
                true -> {
                    searchStateMutable.postValue(CoroutineState.Success)
                    editStateMutable
                }

                false -> {
                    editStateMutable.postValue(CoroutineState.Success)
                    searchStateMutable
                }
            }

        // Built from the query and preference captured above, so later edits to either do not
        // alter this list.
        val liveData =
            createLiveData(
                viewModelScope,
                state,
                searchResultsFlagMutable,
                selectionModeMutable,
                RecentsPagingFunction(this, searchQuery, filtering) as (Int, Int) -> Flow<PagingResponse<Comic>>
            )

        // Posting order: isEmpty is reset to true first, then the new list is posted, then
        // listChanged fires. This way, observers of notReady see true before any count arrives for
        // the new list.
        isEmpty.postValue(true)
        recentsPagedMutable.postValue(liveData)
        listChangedMutable.postValue(Unit)
    }

    /**
     * Use async true from background collectors, because postValue is delivered later on the main
     * thread. The other branch goes through setIfChanged. listChanged fires in both branches, even
     * when the preference has not changed.
     */
    override fun applyPreference(
        recentsPreference: RecentsPreference,
        async: Boolean
    ) {
        if (async) {
            recentsPreferenceMutable.postValue(recentsPreference)
        }

        else {
            recentsPreferenceMutable.setIfChanged(recentsPreference)
        }
        listChangedMutable.postValue(Unit)
    }

    /**
     * Stores the flag that getRecents exposes.
     */
    override fun setEditMode(value: Boolean) {
        recentsMutable.setIfChanged(value)
    }
}
