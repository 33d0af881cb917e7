package app.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import callbacks.CollectionsCallback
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
import extensions.update
import kotlinx.coroutines.launch
import app.livedata.LiveDataUtils
import mappers.StateMapper
import app.home5.ObserverAdapter
import paging.PagedDataSource
import paging.createLiveData
import search.CollectionsSearchFactory
import app.auth4.UserSessionViewModel

/**
 * Screen state for the collections list. Each mutable switch, list and query is exposed through an
 * override that is the same instance as its private backing field, so writes through either reach
 * the same observers.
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
    val userViewModel: UserSessionViewModel

    // Use cases
    val getCollectionsUseCase: GetCollections
    val getCollectionsForNovelUseCase: GetCollectionsForNovel
    val getCollectionsForInvisibleUseCase: GetCollectionsForInvisible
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
    override val selectionMode: MutableLiveData<Boolean>
    private val novelModeLiveData: MutableLiveData<Boolean>
    override val novelMode: MutableLiveData<Boolean>

    // Preference
    private val defaultPreference: CollectionsPreference
    /**
     * Starts with no value, and every reader falls back to defaultPreference (Comics, ordered by
     * History) until a preference is posted.
     */
    val preferenceLiveData: MutableLiveData<CollectionsPreference>
    override val preference: MutableLiveData<CollectionsPreference>

    private val collectionsStateLiveData: MutableLiveData<Any>
    override val collectionsState: LiveData<Any>

    // Paged list
    private val resultLiveData: MutableLiveData<LiveData<PagedList<Content>>>
    override val pagedList: LiveData<PagedList<Content>>

    // States
    private val refreshLiveData: MutableLiveData<CoroutineState>
    override val refreshState: LiveData<CoroutineState>
    override val refreshStatus: LiveData<Boolean>
    override val refreshFlag: LiveData<Boolean>
    private val loadingLiveData: MutableLiveData<CoroutineState>
    override val loadingState: LiveData<CoroutineState>
    override val loadingStatus: LiveData<Boolean>
    private val searchLiveData: MutableLiveData<CoroutineState>
    override val searchState: LiveData<CoroutineState>
    override val searchStatus: LiveData<Boolean>
    override val searchFlag: LiveData<Boolean>
    val hasItemsLiveData: MutableLiveData<Boolean>

    // Empty
    private val emptyStateLiveData: MediatorLiveData<Boolean>

    // Footer
    override val footer: MediatorLiveData<Boolean>

    override val refresher: LiveData<CoroutineState>

    // Lists
    private val itemsLiveData: MutableLiveData<List<Content>>
    override val items: MutableLiveData<List<Content>>
    val selectedItemsLiveData: MutableLiveData<List<Content>>
    override val selectedItems: MutableLiveData<List<Content>>
    private val actionLiveData: MutableLiveData<Any>
    override val action: MutableLiveData<Any>

    // Search
    val queryLiveData: MutableLiveData<String>
    override val query: MutableLiveData<String>

    // Toolbar
    override val toolbar: MediatorLiveData<Boolean>

    // Menu
    override val menu: MediatorLiveData<Boolean>

    // Actions
    private val commandLiveData: MutableLiveData<Pair<String, Int>>
    override val command: MutableLiveData<Pair<String, Int>>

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
        // Each setBusy call posts a new inner LiveData here, and pagedList is flattened from it
        // instead of exposing the nested LiveData.
        pagedList = LiveDataUtils.flatten(resultLiveData)

        // States
        refreshLiveData = MutableLiveData<CoroutineState>()
        refreshState = LiveDataUtils.toStateLiveData(refreshLiveData)
        refreshStatus = refreshLiveData.map(StateMapper(27))
        refreshFlag = refreshLiveData.map(StateMapper(28))
        loadingLiveData = MutableLiveData<CoroutineState>()
        loadingState = LiveDataUtils.toStateLiveData(loadingLiveData)
        loadingStatus = loadingLiveData.map(StateMapper(29))
        searchLiveData = MutableLiveData<CoroutineState>()
        searchState = LiveDataUtils.toStateLiveData(searchLiveData)
        searchStatus = searchLiveData.map(CollectionsStateTransform(0))
        searchFlag = searchLiveData.map(StateMapper(26))
        // Starts false so the empty-state mediator has a defined input before the first page
        // reports whether it has items.
        hasItemsLiveData = MutableLiveData<Boolean>(false)

        // Empty
        emptyStateLiveData = MediatorLiveData<Boolean>().apply {
            // Seeded false so observers read false, not null, before refreshFlag or
            // hasItemsLiveData emits.
            value = false
            addSource(
                refreshFlag,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 0), 7)
            )
            addSource(
                hasItemsLiveData,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 1), 7)
            )
        }

        // Footer
        footer = MediatorLiveData<Boolean>().apply {
            // emptyStateLiveData must be assigned above this block, since a val cannot be read in
            // init before it is set. Unlike toolbar and menu, footer gets no seed value and stays
            // null until a source emits.
            addSource(
                refreshFlag,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 2), 7)
            )
            addSource(
                searchFlag,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 3), 7)
            )
            addSource(
                emptyStateLiveData,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 4), 7)
            )
        }

        // Fed by both refreshLiveData and searchLiveData.
        refresher = LiveDataUtils.merge(refreshLiveData, searchLiveData)

        // Lists
        itemsLiveData = MutableLiveData<List<Content>>()
        items = itemsLiveData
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
            // Follows emptyStateLiveData and query for the same init-order reason as footer.
            addSource(
                emptyStateLiveData,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 5), 7)
            )
            addSource(
                query,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 6), 7)
            )
        }

        // Menu
        menu = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(
                emptyStateLiveData,
                ObserverAdapter(CollectionsStateMapper(this, this@CollectionsViewModel2, 7), 7)
            )
        }

        // Actions
        commandLiveData = MutableLiveData<Pair<String, Int>>()
        command = commandLiveData
    }

    override fun loadCollections() {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            fetchCollections()
        }
    }

    override fun submit(callback: (List<Content>) -> Unit) {
        // Without a stored preference the filter is Comics, so removal targets comics by default.
        val filter: CollectionsPreference.Filter =
            (preferenceLiveData.value ?: defaultPreference).filter

        // Each branch runs in viewModelScope, so a pending removal is cancelled when the view
        // model is cleared.
        when (filter) {
            CollectionsPreference.Filter.Comics -> {
                viewModelScope.launch {
                    removeCollections(callback)
                }
            }

            CollectionsPreference.Filter.Novels -> {
                viewModelScope.launch {
                    removeCollectionsForNovel(callback)
                }
            }

            CollectionsPreference.Filter.Invisibles -> {
                viewModelScope.launch {
                    removeCollectionsForInvisible(callback)
                }
            }
        }

    }

    override fun setEnabled(selecting: Boolean) {
        selectionModeLiveData.update(selecting)
    }

    override fun select(callback: CollectionsCallback?) {
        val filter: CollectionsPreference.Filter =
            (preferenceLiveData.value ?: defaultPreference).filter

        // Only comics and novels can be hidden. Any other filter returns without launching
        // anything.
        when (filter) {
            CollectionsPreference.Filter.Comics -> {
                viewModelScope.launch {
                    invisibleCollections(callback)
                }
            }

            CollectionsPreference.Filter.Novels -> {
                viewModelScope.launch {
                    invisibleCollectionsForNovel(callback)
                }
            }

            else -> return
        }
    }

    /**
     * Builds a new paged source for the current filter and publishes it through resultLiveData,
     * which feeds pagedList.
     */
    override fun setBusy(busy: Boolean) {
        val filter: CollectionsPreference.Filter =
            (preferenceLiveData.value ?: defaultPreference).filter

        // Branches follow the declaration order of the filter
        when (filter.ordinal) {
            0 -> {
                val preference = preferenceLiveData.value ?: defaultPreference
                // A missing query counts as empty, and an empty query still loads. Only
                // whitespace-only text stops here, leaving the previous list and states untouched.
                // Example: "" loads, "  " returns, " a " loads with the untrimmed text.
                val q = queryLiveData.value ?: ""

                // A query made only of whitespace loads nothing
                if (q.isNotEmpty() && q.trim().isEmpty()) {
                    return
                }

                val pageSize: Int = PagedDataSource.DEFAULT_PAGE
                val scope = viewModelScope
                // When busy, refreshLiveData is reset to Success and the new source drives
                // searchLiveData. When not busy, it is the reverse. The state this source will not
                // drive is left at Success instead of whatever an earlier source last posted.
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

                // postValue allows this to run off the main thread. If several calls land before
                // the main thread runs, only the last factory's LiveData reaches pagedList.
                resultLiveData.postValue(
                    scope.createLiveData(
                        state,
                        loadingLiveData,
                        hasItemsLiveData,
                        CollectionsSearchFactory(this, 2, q, preference)
                    )
                )
            }

            // Same state routing as the branch above, without the query or whitespace check. Only
            // the data source factory differs from the next branch.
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
                        CollectionsDataSourceFactory(this, 0)
                    )
                )
            }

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
                        CollectionsDataSourceFactory(this, 1)
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * No-op until a paged list exists. Otherwise items becomes a snapshot, so pages loaded later
     * into the PagedList appear in items only after this runs again.
     */
    override fun updateItems() {
        pagedList.value?.snapshot()?.let {
            itemsLiveData.update(it)
        }
    }

    override fun retry() {
        val local = itemsLiveData.value

        // Nothing happens before items are loaded. The toggle compares counts only: with 5 items,
        // 5 selected clears the selection, while 0 or 3 selected selects all 5.
        if (local != null) {
            // Selects every item, or clears the selection when all are already selected
            val selectedList: List<Content> =
                when ((selectedItemsLiveData.value ?: emptyList()).size == local.size) {
                    true -> emptyList()
                    false -> local.toMutableList()
                }

            selectedItemsLiveData.value = selectedList
        }
    }

    override fun load(position: Int, comicId: String) {
        // Set synchronously. Like retry and applyContent, this must be called on the main thread.
        commandLiveData.value = Pair(comicId, position)
    }

    override fun dismiss() {
        viewModelScope.launch {
            observeStateCollectionsChanged()
        }
    }

    /**
     * Toggles one item by equality, removing it when present and adding it when absent. A null
     * content clears the whole selection instead of leaving it unchanged.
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

        selectedItemsLiveData.value = result
    }

    override fun applyPreference(preference: CollectionsPreference) {
        val novel = novelModeLiveData.value

        // novel is null when novel mode was never set, and fixForNovel receives it as is.
        preferenceLiveData.postValue(preference.fixForNovel(novel))
    }

    override fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch {
            observeSetCollectionsPreference(refreshing)
        }
    }

    override fun choose(callback: CollectionsCallback?) {
        viewModelScope.launch {
            visibleCollectionsForInvisible(callback)
        }
    }

    override fun search(position: Int, query: String) {
        val data = queryLiveData
        // A missing query counts as empty. Repeating the current query only re-posts it so
        // observers fire again, without starting a new search.
        if ((data.value ?: "") == query) {
            data.postValue(query)
            return
        }

        viewModelScope.launch {
            observeSearch(position, query)
        }
    }

    override fun initializeSearch(maxSearch: Int) {
        viewModelScope.launch {
            observeSetCollectionsSearch(maxSearch)
        }
    }

}
