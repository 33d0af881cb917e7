/*
 * Holds the state of a paged list of subscribed comics: the filter and order preference, a search
 * query, the loaded items and a selection, all kept in LiveData, with each use case run in
 * viewModelScope. setEnabled builds a new paged source from the current preference and query and
 * posts it to subscriptionsSourceInput. reload and clearSelection call setEnabled each time the
 * changed-state or search-state flow emits, in filter mode or search mode. Flags such as editable,
 * deletable and canDelete are MediatorLiveData computed from filterInput, searchInput, selectAll
 * and query.
 */
package app.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.util4.postIfChanged
import app.livedata.LiveDataUtils.mergeSources
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import app.livedata.toErrorState
import paging.createLiveData
import kotlinx.coroutines.flow.onEach
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.Flow
import app.auth4.UserSessionViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsChanged
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsSearch
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference
import com.lorvarix.library.domain.comic.subscriptions.InitializeSubscriptionsSearch
import com.lorvarix.library.domain.comic.subscriptions.RemoveSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.SetNotification
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChangedUseCase
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsSearch
import com.lorvarix.library.domain.user.agreement.GetUserAgreements
import com.lorvarix.library.domain.user.agreement.SetUserAgreements
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.launch

class SubscriptionsViewModel2(
    val userViewModel: UserSessionViewModel,
    val getSubscriptions: GetSubscriptions,
    private val removeSubscriptions: RemoveSubscriptions,
    private val getSubscriptionsPreference: GetSubscriptionsPreference,
    private val setSubscriptionsChangedUseCase: SetSubscriptionsChangedUseCase,
    private val getStateSubscriptionsChanged: GetStateSubscriptionsChanged,
    private val initializeSubscriptionsSearch: InitializeSubscriptionsSearch,
    private val setSubscriptionsSearch: SetSubscriptionsSearch,
    private val getStateSubscriptionsSearch: GetStateSubscriptionsSearch,
    private val getUserAgreements: GetUserAgreements,
    private val setUserAgreements: SetUserAgreements,
    private val setNotification: SetNotification
) : ComicSubscriptionsViewModel() {

    /**
     * Posted only through setChecked, and handed out by both getEditModeLive and getLoading.
     */
    private val editMode = MutableLiveData<Boolean>()
    override fun getEditModeLive() = editMode

    /**
     * Non-null while an updateField request runs; the finally block clears it, even when the
     * request fails or is cancelled.
     */
    private var subscriptionJob: Job? = null

    /** The search key of the tab last selected (selectTab); clearSelection watches its state. */
    private var searchHash = 0

    /**
     * Used by setEnabled until a preference is posted: All filter, Updates order.
     */
    private val defaultPreference =
        SubscriptionsPreference(SubscriptionsPreference.Filter.All, SubscriptionsPreference.Order.Updates)
    /**
     * Posted by updatePreference. setEnabled reads it once per call, so a later change needs
     * another setEnabled call to reach the list.
     */
    private val preferenceInput = MutableLiveData<SubscriptionsPreference>()
    val preferenceLive = preferenceInput

    private val searchQueryInput = MutableLiveData<String>()
    val searchQuery = searchQueryInput

    /**
     * setEnabled posts a fresh paged source here on each call; subscriptions is derived from it
     * through switchMapState.
     */
    private val subscriptionsSourceInput = MutableLiveData<LiveData<PagedList<Comic>>>()
    val subscriptions = subscriptionsSourceInput.switchMapState()

    /**
     * setEnabled sets filterInput or searchInput to Success. The maps turn that state into flags:
     * Success gives filterState true and filterTitle false, and any other state gives the reverse.
     */
    private val filterInput = MutableLiveData<CoroutineState>()
    val filter = filterInput.toErrorState()
    val filterTitle = filterInput.map { it !is CoroutineState.Success }
    private val filterState = filterInput.map { it is CoroutineState.Success }

    private val orderInput = MutableLiveData<CoroutineState>()
    val order = orderInput.toErrorState()
    val orderLabel = orderInput.map { it !is CoroutineState.Success }

    private val searchInput = MutableLiveData<CoroutineState>()
    val search = searchInput.switchMapEvents()
    val searchLabel = searchInput.map { it !is CoroutineState.Success }
    val searchResult = searchInput.map { it is CoroutineState.Success }

    /**
     * Passed to createLiveData together with orderInput. selectionState is true only while
     * filterState and selectAll are both true.
     */
    private val selectAll = MutableLiveData(false)
    private val selectionState = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(filterState) { value = filterState.value == true && selectAll.value == true }
        addSource(selectAll) { value = filterState.value == true && selectAll.value == true }
    }

    /**
     * Has no value until a source emits. After that: filterState true and selectionState false
     * gives true, and selectionState true always gives false.
     */
    val editable = MediatorLiveData<Boolean>().apply {
        val update = {
            value = (filterState.value == true || searchResult.value == true) && selectionState.value != true
        }
        addSource(filterState) { update() }
        addSource(searchResult) { update() }
        addSource(selectionState) { update() }
    }
    /**
     * Filled by refresh from the current paged list. submit compares the selection's size against
     * it.
     */
    val comicsInput = MutableLiveData<List<Comic>>()
    val comics = mergeSources(filterInput, searchInput)
    val snapshot = comicsInput

    private val selectedInput = MutableLiveData<List<Comic>>()
    val selected = selectedInput

    private val deletedInput = MutableLiveData<List<Comic>>()
    val deleted = deletedInput

    private val queryInput = MutableLiveData<String>()
    val query = queryInput

    /**
     * True only while selectionState is true and query holds a non-blank-length string. Both
     * sources recompute it.
     */
    val deletable = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(selectionState) { value = selectionState.value == true && !query.value.isNullOrEmpty() }
        addSource(query) { value = selectionState.value == true && !query.value.isNullOrEmpty() }
    }
    /**
     * Recomputed only when selectionState emits, reading query's value at that moment.
     */
    val canDelete = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(selectionState) { value = it == true && query.value.isNullOrEmpty() }
    }

    private val notifyInput = MutableLiveData<Boolean>()
    val notify = notifyInput

    /**
     * Starts false; selectAll posts true.
     */
    private val agreementInput = MutableLiveData(false)
    val agreement = agreementInput

    /** The item count of the first page, posted by the paging load in setEnabled (the newest list's alone). */
    val totalCount = MutableLiveData<Int>()
    /**
     * Counts setEnabled calls. Each paging load keeps its own call's count and posts totalCount
     * only while that count is still the newest. Volatile, so a load reading it on another thread
     * sees the latest increment.
     */
    @Volatile private var lists = 0

    /**
     * Holds the comic id, the requested notification value, and whether the request was run (true)
     * or turned away because another was still running (false).
     */
    private val unsubscribeResultInput = MutableLiveData<Triple<String, Boolean, Boolean>>()
    val unsubscribeResult = unsubscribeResultInput

    /**
     * Each getter below returns a field whose name differs from the getter's; for example,
     * getTitle returns unsubscribeResult and getOrderLiveData returns totalCount.
     */
    override fun getSelection() = deleted
    override fun getTitle() = unsubscribeResult
    override fun getChecked() = subscriptions
    override fun getFilterState() = snapshot
    override fun getOrderState() = selected
    override fun getOrderLiveData() = totalCount
    override fun getLoading() = editMode
    override fun getAgreements() = filter
    override fun getEvents() = preferenceLive
    override fun getNotice() = preferenceLive
    override fun getPreferenceLiveData() = query
    override fun getComic() = notify
    override fun getError() = agreement

    override fun getValidity() = editable
    override fun getSubmitEnabled() = canDelete
    override fun getNameValid() = deletable
    override fun getSubmitState() = filterState
    override fun getCheckState() = filterTitle
    override fun getRetryState() = orderLabel
    override fun getStartState() = searchResult
    override fun getSuccessState() = searchLabel
    override fun getUserState() = order

    override fun setCallback(event: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Takes only the first emission of the agreements flow; the cast throws if that
            // emission is not UserAgreements, so event is then never called.
            event((getUserAgreements(userViewModel.authToken, userViewModel.userId).first() as UserAgreements).subscription)
        }
    }

    /**
     * OK on the "Subscribed" dialog (DialogClickListener kind 18, shown while the user's subscription
     * agreement is off): turns that agreement on. SetUserAgreements' flags are, in order, marketing
     * e-mail, timer and subscription (the remote data source's names); the two left null are not sent.
     */
    override fun onDialogConfirm() {
        viewModelScope.launch {
            // collect() with no action only runs the request to completion; its emissions are
            // dropped.
            setUserAgreements(userViewModel.authToken, userViewModel.userId, null, null, true).collect()
        }
    }

    override fun setEditMode(value: Boolean) {
        viewModelScope.launch {
            // The stored preference is re-posted with value as the event flag. True always posts
            // it, while false goes through postIfChanged.
            updatePreference(getSubscriptionsPreference().first() as SubscriptionsPreference, value)
        }
    }

    override fun showMessage(detail: Int, query: String) {
        // The same query is only re-posted; a new one is stored first.
        if ((queryInput.value ?: "") == query) {
            // postValue delivers later, so a second call made before delivery is compared against
            // the older value.
            queryInput.postValue(query)
        } else {
            viewModelScope.launch {
                // The query is stored before it is posted; if this flow throws, queryInput keeps
                // its old value.
                setSubscriptionsSearch.setSubscriptionsSearch(detail, query).collect()
                queryInput.postValue(query)
            }
        }
    }

    override fun clearSelection() {
        viewModelScope.launch {
            // Every emission reloads in search mode. Each call starts another collector beside any
            // earlier ones.
            getStateSubscriptionsSearch.getStateSubscriptionsSearch(searchHash).collect { setEnabled(false) }
        }
    }

    override fun reload() {
        viewModelScope.launch {
            // Every emission of the changed-state flow reloads the list in filter mode.
            getStateSubscriptionsChanged().collect { setEnabled(true) }
        }
    }

    override fun selectTab(index: Int) {
        // Set before the launch, so a clearSelection call made right after already watches this
        // tab's search.
        searchHash = index
        viewModelScope.launch {
            // The tab's stored search is cleared (the flow emits Unit), so an empty query is posted
            // for that tab, as when the flow fails.
            initializeSubscriptionsSearch.initializeSubscriptionsSearch(index)
                .catch { showMessage(index, "") }
                .collect { showMessage(index, "") }
        }
    }

    override fun refresh() {
        // Copies the items loaded so far into comicsInput; does nothing while no list has been
        // delivered.
        subscriptions.value?.let { list ->
            list.snapshot()?.let { comicsInput.postIfChanged(it) }
        }
    }

    override fun submit() {
        comicsInput.value?.let { comics ->
            val selected = selectedInput.value ?: emptyList()
            // Selecting all when everything is already selected clears the selection.
            selectedInput.value = when (selected.size == comics.size) {
                // Only sizes are compared. With 5 comics, any 5 selected clears the selection to
                // empty, while 3 selected become all 5.
                true -> emptyList()
                false -> comics.toMutableList()
            }
        }
    }

    override fun setComic(comic: Comic?) {
        selectedInput.run {
            val value = value ?: emptyList()
            // A null comic clears the selection; otherwise the comic is removed if an equal one is
            // present, or added if not. The result is always a new list.
            val list = when (comic) {
                null -> emptyList()
                else -> when (value.contains(comic)) {
                    true -> value.toMutableList().also { it.remove(comic) }
                    false -> value.toMutableList().also { it.add(comic) }
                }
            }
            // setValue must run on the main thread, unlike the postValue calls elsewhere.
            setValue(list)
        }
    }

    override fun setChecked(value: Boolean) {
        editMode.postIfChanged(value)
    }

    override fun updatePreference(preference: SubscriptionsPreference, event: Boolean) {
        // With event true, an equal preference is still delivered to observers.
        if (event) preferenceInput.postValue(preference)
        else preferenceInput.postIfChanged(preference)
    }

    override fun selectAll() {
        // Sets agreementInput only; the selection list is not touched.
        agreementInput.postIfChanged(true)
    }

    override fun clearAll() {
        viewModelScope.launch {
            // Removal must finish before each id is marked changed. If it throws, the later steps
            // are skipped and the selection is kept.
            removeSubscriptions.removeSubscriptions(userViewModel.authToken, userViewModel.userId, selectedInput.value.orEmpty()).collect()
            // Marks each comic changed one by one, in selection order, with each mark finishing
            // before the next starts.
            selectedInput.value.orEmpty().forEach { setSubscriptionsChangedUseCase.setSubscriptionsChanged(it.id).collect() }
            selectedInput.postValue(emptyList())
        }
    }

    override fun updateField(comicId: String, value: Boolean) {
        // Only one notification change runs at a time; others are reported as not applied.
        if (subscriptionJob == null) {
            // The job is stored synchronously, so a second call arriving before this one finishes
            // takes the else branch.
            subscriptionJob = viewModelScope.launch {
                try {
                    setNotification.setNotification(userViewModel.authToken, userViewModel.userId, comicId, value).collect()
                    // Posted only after the request completes; a failed request posts no result.
                    unsubscribeResultInput.postValue(Triple(comicId, value, true))
                } finally {
                    subscriptionJob = null
                }
            }
        } else unsubscribeResultInput.postValue(Triple(comicId, value, false))
    }

    override fun setEnabled(value: Boolean) {
        // The preference and keyword are read once here and captured by the page loader below.
        val preference = preferenceInput.value ?: defaultPreference
        val keyword = query.value ?: ""
        // A query made only of blanks is not searched.
        if (keyword.isNotEmpty() && keyword.trim().isEmpty()) return
        // True (filter mode) marks filterInput Success and hands searchInput to createLiveData as
        // its state. False (search mode) does the reverse.
        val state = when (value) {
            true -> {
                filterInput.postValue(CoroutineState.Success)
                searchInput
            }
            false -> {
                searchInput.postValue(CoroutineState.Success)
                filterInput
            }
        }
        // Two quick calls give lists 2; the first call's loader holds list 1, so its page-0 count
        // is never posted.
        val list = ++lists
        // The keyword is sent untrimmed: " a " is searched as is, and "" loads without a keyword.
        val data = viewModelScope.createLiveData(
            state,
            orderInput,
            selectAll
        ) { page, size ->
            // The first page (start position 0) of the newest list posts the item count (an older list's
            // answer that lands later is not shown); every page is passed on unchanged.
            (getSubscriptions.getSubscriptions(userViewModel.authToken, userViewModel.userId, keyword, preference.filter.value, preference.order.value, page, size) as Flow<PagingResponse<Comic>>)
                .onEach { response -> if (page == 0 && list == lists) totalCount.postValue(response.count) }
        }
        // Posted with postValue, so subscriptions switches to the new source only when the post is
        // delivered.
        subscriptionsSourceInput.postValue(data)
    }
}
