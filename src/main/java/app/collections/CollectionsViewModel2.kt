/*
 * Holds the state of a collections screen as LiveData: a paged list of Content, the selection, the
 * search query, the filter and order preference, and refresh, search and loading states that are
 * turned into error and boolean streams. setBusy picks a page loader from the preference's filter
 * ordinal, decides whether refreshLiveData or searchLiveData tracks that load, and posts the new
 * paged LiveData into resultLiveData, from which pagedList is derived. The empty-state, footer,
 * toolbar and menu mediators combine these streams through ClickHandler instances, each built with
 * an index from 0 to 7. Work that needs use cases is launched in viewModelScope through runner
 * classes that receive this view model.
 */
package app.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.collections.ui.CollectionsEventHandler
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.domain.comic.collections.GetCollections
import com.lorvarix.library.domain.comic.collections.GetCollectionsFilterForNovel
import com.lorvarix.library.domain.comic.collections.GetCollectionsForInvisible
import com.lorvarix.library.domain.comic.collections.GetCollectionsForNovel
import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference
import com.lorvarix.library.domain.comic.collections.GetStateCollectionsChanged
import com.lorvarix.library.domain.comic.collections.GetStateCollectionsSearch
import com.lorvarix.library.domain.comic.collections.InitializeCollectionsSearch
import com.lorvarix.library.domain.comic.collections.InvisibleCollections
import com.lorvarix.library.domain.comic.collections.InvisibleCollectionsForNovel
import com.lorvarix.library.domain.comic.collections.RemoveCollections
import com.lorvarix.library.domain.comic.collections.RemoveCollectionsForInvisible
import com.lorvarix.library.domain.comic.collections.RemoveCollectionsForNovel
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference
import com.lorvarix.library.domain.comic.collections.SetCollectionsSearch
import com.lorvarix.library.domain.comic.collections.VisibleCollectionsForInvisible
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.livedata.setOrPost as update
import app.livedata.toErrorState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.PagingResponse
import app.livedata.LiveDataUtils
import app.home5.ObserverAdapter
import paging.PagedDataSource
import paging.createLiveData
import app.auth4.UserSessionViewModel

/**
 * Each constructor argument is copied to a property in init. The overrides at the end map the base
 * class's members onto this class's LiveData and methods.
 */
class CollectionsViewModel2(
    server: ServerProvider,
    locale: LocaleSettings,
    userViewModel: UserSessionViewModel,
    getCollections: GetCollections,
    getCollectionsForNovel: GetCollectionsForNovel,
    getCollectionsForInvisible: GetCollectionsForInvisible,
    getCollectionsFilterForNovel: GetCollectionsFilterForNovel,
    removeCollections: RemoveCollections,
    removeCollectionsForNovel: RemoveCollectionsForNovel,
    removeCollectionsForInvisible: RemoveCollectionsForInvisible,
    invisibleCollections: InvisibleCollections,
    invisibleCollectionsForNovel: InvisibleCollectionsForNovel,
    visibleCollectionsForInvisible: VisibleCollectionsForInvisible,
    setCollectionsPreference: SetCollectionsPreference,
    getCollectionsPreference: GetCollectionsPreference,
    getStateCollectionsChanged: GetStateCollectionsChanged,
    initializeCollectionsSearch: InitializeCollectionsSearch,
    setCollectionsSearch: SetCollectionsSearch,
    getStateCollectionsSearch: GetStateCollectionsSearch
) : ComicCollectionsViewModel() {

    // Server
    val server: ServerProvider

    // Locale
    val locale: LocaleSettings

    // User
    @JvmField val userViewModel: UserSessionViewModel

    // Use cases
    @JvmField val getCollectionsUseCase: GetCollections
    /**
     * Of the use cases, only getCollectionsUseCase is called in this class, inside setBusy's
     * ordinal-0 loader. The others stay reachable through this instance, which every runner class
     * is given.
     */
    val getCollectionsForNovelUseCase: GetCollectionsForNovel
    @JvmField val getCollectionsForInvisibleUseCase: GetCollectionsForInvisible
    val getCollectionsFilterForNovelUseCase: GetCollectionsFilterForNovel
    val removeCollectionsUseCase: RemoveCollections
    val removeCollectionsForNovelUseCase: RemoveCollectionsForNovel
    val removeCollectionsForInvisibleUseCase: RemoveCollectionsForInvisible
    val invisibleCollectionsUseCase: InvisibleCollections
    val invisibleCollectionsForNovelUseCase: InvisibleCollectionsForNovel
    val visibleCollectionsForInvisibleUseCase: VisibleCollectionsForInvisible
    val setCollectionsPreferenceUseCase: SetCollectionsPreference
    val getCollectionsPreferenceUseCase: GetCollectionsPreference
    val getStateCollectionsChangedUseCase: GetStateCollectionsChanged
    val initializeCollectionsSearchUseCase: InitializeCollectionsSearch
    val setCollectionsSearchUseCase: SetCollectionsSearch
    val getStateCollectionsSearchUseCase: GetStateCollectionsSearch

    // Switches
    private val selectionModeLiveData: MutableLiveData<Boolean>
    /**
     * selectionMode is the same object as selectionModeLiveData. setEnabled writes it, and
     * getFilterStatus exposes it.
     */
    val selectionMode: MutableLiveData<Boolean>
    /**
     * No method here writes novelModeLiveData. applyPreference reads it, possibly as null, and
     * passes it to fixForNovel.
     */
    @JvmField val novelModeLiveData: MutableLiveData<Boolean>
    val novelMode: MutableLiveData<Boolean>

    // Preference
    @JvmField val defaultPreference: CollectionsPreference
    /**
     * preferenceLiveData is empty until applyPreference posts a value. Until then submit, select
     * and setBusy fall back to defaultPreference, which is Comics by History.
     */
    @JvmField val preferenceLiveData: MutableLiveData<CollectionsPreference>
    val preference: MutableLiveData<CollectionsPreference>

    /**
     * collectionsStateLiveData is internal, so code in this module can write it. Its read-only
     * view is returned by getSearchResults.
     */
    internal val collectionsStateLiveData: MutableLiveData<Any>
    val collectionsState: LiveData<Any>

    // Paged list
    private val resultLiveData: MutableLiveData<LiveData<PagedList<Content>>>
    /**
     * pagedList is derived from resultLiveData by LiveDataUtils.switchMapState. Each setBusy call
     * posts a fresh inner LiveData there.
     */
    val pagedList: LiveData<PagedList<Content>>

    // States
    @JvmField val refreshLiveData: MutableLiveData<CoroutineState>
    /**
     * refreshState is typed to carry only an Error or null, and is exposed as getTitle.
     */
    val refreshState: LiveData<CoroutineState.Error?>
    /**
     * refreshStatus is true while refreshLiveData holds Start. refreshFlag is true once it holds
     * Success. For example, setBusy(true) posts Success, so refreshFlag turns true.
     */
    val refreshStatus: LiveData<Boolean>
    val refreshFlag: LiveData<Boolean>
    @JvmField internal val loadingLiveData: MutableLiveData<CoroutineState>
    /**
     * loadingState and loadingStatus are built from loadingLiveData, which setBusy hands to
     * createLiveData. loadingStatus is true when the state is an Error, not Start.
     */
    val loadingState: LiveData<CoroutineState.Error?>
    val loadingStatus: LiveData<Boolean>
    /**
     * The search states mirror the refresh trio. setBusy(false) posts Success here, which turns
     * searchFlag true.
     */
    private val searchLiveData: MutableLiveData<CoroutineState>
    val searchState: LiveData<CoroutineState.Error?>
    val searchStatus: LiveData<Boolean>
    val searchFlag: LiveData<Boolean>
    /**
     * hasItemsLiveData starts false and is passed to createLiveData on every setBusy call. It is
     * one of the two sources of emptyStateLiveData.
     */
    val hasItemsLiveData: MutableLiveData<Boolean>

    // Empty
    val emptyStateLiveData: MediatorLiveData<Boolean>

    // Footer
    val footer: MediatorLiveData<Boolean>

    /**
     * refresher combines refreshLiveData and searchLiveData through LiveDataUtils.mergeSources,
     * and is exposed as getResult.
     */
    val refresher: LiveData<CoroutineState>

    // Lists
    private val itemsLiveData: MutableLiveData<List<Content>>
    val selectedItemsLiveData: MutableLiveData<List<Content>>
    val selectedItems: MutableLiveData<List<Content>>
    @JvmField val actionLiveData: MutableLiveData<Any>
    /**
     * Nothing in this class writes actionLiveData. getItems returns this alias.
     */
    val action: MutableLiveData<Any>

    // Search
    val queryLiveData: MutableLiveData<String>
    val query: MutableLiveData<String>

    // Toolbar
    val toolbar: MediatorLiveData<Boolean>

    // Menu
    val menu: MediatorLiveData<Boolean>

    // Actions
    @JvmField val commandLiveData: MutableLiveData<Pair<String, Int>>
    /**
     * load fills command with Pair(comicId, position), and getSelected exposes it.
     */
    val command: MutableLiveData<Pair<String, Int>>

    /**
     * Kotlin requires each val to be assigned before it is read. The blocks below therefore build
     * every source before any mediator that adds it, so emptyStateLiveData comes before footer,
     * toolbar and menu.
     */
    init {
        this.server = server
        this.locale = locale
        this.userViewModel = userViewModel
        this.getCollectionsUseCase = getCollections
        this.getCollectionsForNovelUseCase = getCollectionsForNovel
        this.getCollectionsForInvisibleUseCase = getCollectionsForInvisible
        this.getCollectionsFilterForNovelUseCase = getCollectionsFilterForNovel
        this.removeCollectionsUseCase = removeCollections
        this.removeCollectionsForNovelUseCase = removeCollectionsForNovel
        this.removeCollectionsForInvisibleUseCase = removeCollectionsForInvisible
        this.invisibleCollectionsUseCase = invisibleCollections
        this.invisibleCollectionsForNovelUseCase = invisibleCollectionsForNovel
        this.visibleCollectionsForInvisibleUseCase = visibleCollectionsForInvisible
        this.setCollectionsPreferenceUseCase = setCollectionsPreference
        this.getCollectionsPreferenceUseCase = getCollectionsPreference
        this.getStateCollectionsChangedUseCase = getStateCollectionsChanged
        this.initializeCollectionsSearchUseCase = initializeCollectionsSearch
        this.setCollectionsSearchUseCase = setCollectionsSearch
        this.getStateCollectionsSearchUseCase = getStateCollectionsSearch

        // Switches
        selectionModeLiveData = MutableLiveData<Boolean>()
        selectionMode = selectionModeLiveData
        novelModeLiveData = MutableLiveData<Boolean>()
        novelMode = novelModeLiveData

        // Preference
        defaultPreference = CollectionsPreference(
            CollectionsPreference.Filter.Comics,
            CollectionsPreference.Order.History
        )
        preferenceLiveData = MutableLiveData<CollectionsPreference>()
        preference = preferenceLiveData

        collectionsStateLiveData = MutableLiveData<Any>()
        collectionsState = collectionsStateLiveData

        // Paged list
        resultLiveData = MutableLiveData<LiveData<PagedList<Content>>>()
        // The unchecked cast assumes switchMapState yields a LiveData of PagedList<Content>.
        pagedList = LiveDataUtils.switchMapState(resultLiveData) as LiveData<PagedList<Content>>

        // States
        refreshLiveData = MutableLiveData<CoroutineState>()
        refreshState = refreshLiveData.toErrorState()
        refreshStatus = refreshLiveData.map { it is CoroutineState.Start }
        refreshFlag = refreshLiveData.map { it is CoroutineState.Success }
        loadingLiveData = MutableLiveData<CoroutineState>()
        loadingState = loadingLiveData.toErrorState()
        loadingStatus = loadingLiveData.map { it is CoroutineState.Error }
        searchLiveData = MutableLiveData<CoroutineState>()
        searchState = searchLiveData.toErrorState()
        searchStatus = searchLiveData.map { it is CoroutineState.Start }
        searchFlag = searchLiveData.map { it is CoroutineState.Success }
        // The initial false gives the empty-state mediator a defined source value before any load
        // runs.
        hasItemsLiveData = MutableLiveData<Boolean>(false)

        // Empty
        emptyStateLiveData = MediatorLiveData<Boolean>().apply {
            // emptyStateLiveData starts false, so bindings read a value before either source
            // emits.
            value = false
            // Each source gets its own ClickHandler, built with this mediator, this view model and
            // a distinct index. MediatorLiveData runs these observers only while the mediator
            // itself has an active observer.
            addSource(
                refreshFlag,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 0) as (Any?) -> Any?, 7)
            )
            addSource(
                hasItemsLiveData,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 1) as (Any?) -> Any?, 7)
            )
        }

        // Footer
        footer = MediatorLiveData<Boolean>().apply {
            // Unlike the other mediators, footer has no initial value. It stays null until one of
            // its three sources emits.
            addSource(
                refreshFlag,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 2) as (Any?) -> Any?, 7)
            )
            addSource(
                searchFlag,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 3) as (Any?) -> Any?, 7)
            )
            // Adding emptyStateLiveData makes footer depend on a mediator that is itself fed by
            // refreshFlag and hasItemsLiveData.
            addSource(
                emptyStateLiveData,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 4) as (Any?) -> Any?, 7)
            )
        }

        // The cast assumes mergeSources returns a LiveData of CoroutineState.
        refresher = LiveDataUtils.mergeSources(refreshLiveData, searchLiveData) as LiveData<CoroutineState>

        // Lists
        itemsLiveData = MutableLiveData<List<Content>>()
        selectedItemsLiveData = MutableLiveData<List<Content>>()
        selectedItems = selectedItemsLiveData
        actionLiveData = MutableLiveData<Any>()
        action = actionLiveData

        // Search
        queryLiveData = MutableLiveData<String>()
        query = queryLiveData

        // Toolbar
        toolbar = MediatorLiveData<Boolean>().apply {
            value = false
            // toolbar starts false and reacts to both the empty state and the query.
            addSource(
                emptyStateLiveData,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 5) as (Any?) -> Any?, 7)
            )
            // query is the same object as queryLiveData, so search's repost of an unchanged query
            // still reaches this handler.
            addSource(
                query,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 6) as (Any?) -> Any?, 7)
            )
        }

        // Menu
        menu = MediatorLiveData<Boolean>().apply {
            value = false
            // menu has a single source, the empty state, under handler index 7.
            addSource(
                emptyStateLiveData,
                ObserverAdapter(ClickHandler(this, this@CollectionsViewModel2, 7) as (Any?) -> Any?, 7)
            )
        }

        // Actions
        commandLiveData = MutableLiveData<Pair<String, Int>>()
        command = commandLiveData
    }

    /**
     * loadCollections is reached through the clearState override. CollectionsLoader gets this
     * instance and runs inside viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun loadCollections() {
        viewModelScope.launch {
            CollectionsLoader(this@CollectionsViewModel2).run()
        }
    }

    /**
     * Each filter launches a different runner and passes the callback along untouched. Comics
     * invokes its collector as a function, while the other two call run(). With no preference
     * posted yet, the default filter Comics applies, so ComicSelectionCollector runs.
     */
    override fun submit(callback: Function1<*, *>) {
        val filter: CollectionsPreference.Filter =
            (preferenceLiveData.value ?: defaultPreference).filter

        when (filter) {
            CollectionsPreference.Filter.Comics -> {
                viewModelScope.launch {
                    ComicSelectionCollector(this@CollectionsViewModel2, callback)()
                }
            }

            CollectionsPreference.Filter.Novels -> {
                viewModelScope.launch {
                    NovelSyncCollector(this@CollectionsViewModel2, callback).run()
                }
            }

            CollectionsPreference.Filter.Invisibles -> {
                viewModelScope.launch {
                    ComicSyncCollector(this@CollectionsViewModel2, callback).run()
                }
            }
        }

    }

    /**
     * update is app.livedata.setOrPost, imported under another name.
     */
    override fun setEnabled(selecting: Boolean) {
        selectionModeLiveData.update(selecting)
    }

    /**
     * Only Comics and Novels start a collector. For any other filter, select returns without
     * launching anything or using the callback.
     */
    fun select(callback: CollectionsEventHandler) {
        val filter: CollectionsPreference.Filter =
            (preferenceLiveData.value ?: defaultPreference).filter

        when (filter) {
            CollectionsPreference.Filter.Comics -> {
                // Started in place: queued behind the click's coroutine it would read the selection
                // only after setEnabled(false) has cleared it.
                viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    ComicDownloadCollector(this@CollectionsViewModel2, callback).run()
                }
            }

            CollectionsPreference.Filter.Novels -> {
                viewModelScope.launch {
                    NovelCollector(this@CollectionsViewModel2, callback).run()
                }
            }

            else -> return
        }
    }

    /**
     * setBusy builds a new paged source for the current filter and publishes it through
     * resultLiveData. The busy flag decides which state stream the loader drives: true hands it
     * searchLiveData and marks refresh as Success, and false does the reverse.
     */
    override fun setBusy(busy: Boolean) {
        val filter: CollectionsPreference.Filter =
            (preferenceLiveData.value ?: defaultPreference).filter

        // Branches follow the declaration order of the filter
        when (filter.ordinal) {
            0 -> {
                // The preference and query are read once here, so later pages of this source keep
                // using them even if the preference or query changes afterwards.
                val preference = preferenceLiveData.value ?: defaultPreference
                val q = queryLiveData.value ?: ""

                // A query made only of whitespace loads nothing
                if (q.isNotEmpty() && q.trim().isEmpty()) {
                    // Example: q = "" passes, because isNotEmpty is false, while q = "  " returns
                    // here. No state is posted and no new source is built, so pagedList keeps its
                    // previous pages.
                    return
                }

                val pageSize: Int = PagedDataSource.DEFAULT_PAGE
                val scope = viewModelScope
                val state = when (busy) {
                    true -> {
                        // postValue delivers Success on the main thread later. Observers of
                        // refreshFlag see it after this call returns, not during it.
                        refreshLiveData.postValue(CoroutineState.Success)
                        searchLiveData
                    }

                    false -> {
                        searchLiveData.postValue(CoroutineState.Success)
                        refreshLiveData
                    }
                }

                // createLiveData gets the state to drive, loadingLiveData, hasItemsLiveData and a
                // factory from (page, size) to a Flow of PagingResponse. The factory is called
                // once for each page it requests.
                resultLiveData.postValue(
                    scope.createLiveData(
                        state,
                        loadingLiveData,
                        hasItemsLiveData,
                        { page: Int, size: Int ->
                            val collections = getCollectionsUseCase.getCollections(
                                userViewModel.authToken, userViewModel.userId, q, preference.order.value, page, size)
                            // Each call queries with the session's token and user id, the captured
                            // query, the order's value and the requested page and size. The result
                            // is wrapped with the same page number and index 0.
                            CollectionsFlowWrapper(collections, page, this@CollectionsViewModel2, 0) as Flow<PagingResponse<Content>>
                        }
                    )
                )
            }

            // Ordinal 1 has no whitespace-query guard. Its page factory is
            // CollectionsPageFlowFactory with index 0.
            1 -> {
                val pageSize: Int = PagedDataSource.DEFAULT_PAGE
                val scope = viewModelScope
                val state = when (busy) {
                    true -> {
                        refreshLiveData.postValue(CoroutineState.Success)
                        searchLiveData
                    }

                    false -> {
                        searchLiveData.postValue(CoroutineState.Success)
                        refreshLiveData
                    }
                }

                resultLiveData.postValue(
                    scope.createLiveData(
                        state,
                        loadingLiveData,
                        hasItemsLiveData,
                        CollectionsPageFlowFactory(this@CollectionsViewModel2, 0) as (Int, Int) -> Flow<PagingResponse<Content>>
                    )
                )
            }

            // Ordinal 2 matches ordinal 1 except that the factory index is 1.
            2 -> {
                val pageSize: Int = PagedDataSource.DEFAULT_PAGE
                val scope = viewModelScope
                val state = when (busy) {
                    true -> {
                        refreshLiveData.postValue(CoroutineState.Success)
                        searchLiveData
                    }

                    false -> {
                        searchLiveData.postValue(CoroutineState.Success)
                        refreshLiveData
                    }
                }

                resultLiveData.postValue(
                    scope.createLiveData(
                        state,
                        loadingLiveData,
                        hasItemsLiveData,
                        CollectionsPageFlowFactory(this@CollectionsViewModel2, 1) as (Int, Int) -> Flow<PagingResponse<Content>>
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * updateItems is reached through the refresh override. It does nothing until pagedList holds a
     * list, and otherwise stores a snapshot, which does not change as more pages load.
     */
    fun updateItems() {
        pagedList.value?.snapshot()?.let {
            itemsLiveData.update(it)
        }
    }

    /**
     * retry acts on itemsLiveData, which only updateItems fills, so before that it changes
     * nothing. The all-selected test compares sizes only: with 5 items and 5 selected the next
     * call clears the selection, and with 3 selected it selects all 5.
     */
    override fun retry() {
        val local = itemsLiveData.value

        if (local != null) {
            // Selects every item, or clears the selection when all are already selected
            val selectedList: List<Content> =
                when ((selectedItemsLiveData.value ?: emptyList()).size == local.size) {
                    true -> emptyList()
                    false -> local.toMutableList()
                }

            // setValue is used here, so retry must run on the main thread.
            selectedItemsLiveData.value = selectedList
        }
    }

    override fun load(position: Int, comicId: String) {
        // The pair's first element is the comic id and the second is the position, in the reverse
        // of the argument order.
        commandLiveData.value = Pair(comicId, position)
    }

    override fun dismiss() {
        // The collectFlow extension receives this instance and runs in viewModelScope.
        viewModelScope.launch {
            collectFlow(this@CollectionsViewModel2)
        }
    }

    /**
     * applyContent toggles one item in the selection and matches it by equals. For example, with
     * [a, b] selected, applyContent(b) gives [a] and applyContent(c) gives [a, b, c]. A null
     * argument clears the whole selection, because result stays empty.
     */
    override fun applyContent(content: Content?) {
        val local = selectedItemsLiveData.value ?: emptyList()

        var result: List<Content> = emptyList()
        if (content != null) {
            result = when (local.contains(content)) {
                true -> local.toMutableList().also { it.remove(content) }
                false -> local.toMutableList().also { it.add(content) }
            }
        }

        // Like retry, this uses setValue and so needs the main thread.
        selectedItemsLiveData.value = result
    }

    override fun applyPreference(preference: CollectionsPreference) {
        val novel = novelModeLiveData.value

        // Because postValue is asynchronous, reading preferenceLiveData.value right after this
        // call still returns the old preference.
        preferenceLiveData.postValue(preference.fixForNovel(novel))
    }

    override fun setRefreshing(refreshing: Boolean) {
        // CollectionsPreferenceUpdater receives the refreshing flag unchanged.
        viewModelScope.launch {
            CollectionsPreferenceUpdater(this@CollectionsViewModel2, refreshing).run()
        }
    }

    override fun choose(callback: Function1<*, *>) {
        // The collector starts in the caller's frame and runs until its first suspension. The cast
        // throws ClassCastException if the callback is not a CollectionsEventHandler.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            NovelDownloadCollector(this@CollectionsViewModel2, callback as CollectionsEventHandler).run()
        }
    }

    /**
     * An unchanged query is reposted instead of searched, so its observers, such as toolbar, fire
     * again. For example, with a null current value, search(0, "") matches "" and only reposts.
     * search(3, "abc") after "ab" launches CollectionsSearchUpdater with position 3.
     */
    fun search(position: Int, query: String) {
        val data = queryLiveData
        if ((data.value ?: "") == query) {
            data.postValue(query)
            return
        }

        viewModelScope.launch {
            CollectionsSearchUpdater(this@CollectionsViewModel2, position, query).run()
        }
    }

    /**
     * This is reached through setPosition, and maxSearch is forwarded to
     * CollectionsSearchInitializer.
     */
    fun initializeSearch(maxSearch: Int) {
        viewModelScope.launch {
            CollectionsSearchInitializer(maxSearch, this@CollectionsViewModel2).run()
        }
    }

    // ComicCollectionsViewModel's surface: the screen and its bindings read these names.
    override fun getItems() = action
    /**
     * Several getters return a stream under an unrelated name: getSelected returns command,
     * getLoading returns pagedList and getError returns itemsLiveData.
     */
    override fun getSelected() = command
    override fun getLoading() = pagedList
    override fun getError() = itemsLiveData
    override fun getEvents() = selectedItems
    override fun getSearchResults() = collectionsState
    override fun getFilterStatus() = selectionMode
    override fun getCount() = loadingState
    override fun getTitle() = refreshState
    override fun getLabel() = preference
    override fun getOrder() = novelMode
    override fun getHistory() = searchState
    override fun getFilter2() = query
    override fun getMerged() = footer
    override fun getMergedSecond() = toolbar
    override fun getMergedThird() = menu
    override fun getStatus() = refreshFlag
    override fun getOptions() = refreshStatus
    override fun getCurrent() = loadingStatus
    override fun getAlert() = searchFlag
    override fun getNotice() = searchStatus
    override fun getResult() = refresher
    /**
     * The last five overrides forward calls: clearState to loadCollections, showMessage to search
     * with id as the position, setPosition to initializeSearch, and refresh to updateItems.
     */
    override fun clearState() = loadCollections()
    override fun showMessage(id: Int, text: String) = search(id, text)
    override fun setPosition(position: Int) = initializeSearch(position)
    override fun refresh() = updateItems()
    /**
     * The cast throws ClassCastException unless the handler is a CollectionsEventHandler.
     */
    override fun handle(handler: Function1<*, *>) = select(handler as CollectionsEventHandler)
}
