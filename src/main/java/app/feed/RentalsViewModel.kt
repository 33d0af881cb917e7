/*
 * Backs the rentals list: it builds paged comic lists from the rentals preference and search text,
 * keeps a selection of loaded comics and removes, hides or shows the selected rentals.
 * setAllSelected creates each paged source and wires one of two load states into it; those states,
 * the selection and the search text feed the mapped and mediator LiveData that the overridden
 * getters hand out. Work runs in viewModelScope, and the selection setters assign value directly,
 * so they need the main thread.
 */
package app.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import app.livedata.LiveDataUtils
import app.livedata.switchMapState
import app.livedata.switchMapEvents
import app.livedata.toErrorState
import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged
import com.lorvarix.library.domain.comic.rental.GetRentalsPaging
import com.lorvarix.library.domain.comic.rental.GetRentalsPreference
import com.lorvarix.library.domain.comic.rental.GetStateRentalsSearch
import com.lorvarix.library.domain.comic.rental.InitializeRentalsSearch
import com.lorvarix.library.domain.comic.rental.InvisibleRentals
import com.lorvarix.library.domain.comic.rental.RemoveRentals
import com.lorvarix.library.domain.comic.rental.SetRentalsPreference
import com.lorvarix.library.domain.comic.rental.SetRentalsSearch
import com.lorvarix.library.domain.comic.rental.VisibleRentals
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import scrollbar.DispatchFunction
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.Flow
import paging.createLiveData
import app.rental.ui.RentalObserver

class RentalsViewModel(
    val userState: UserSessionViewModel,
    locale: LocaleSettings,
    val getRentalsPaging: GetRentalsPaging,
    val removeRentals: RemoveRentals,
    val invisibleRentals: InvisibleRentals,
    val visibleRentals: VisibleRentals,
    val setRentalsPreference: SetRentalsPreference,
    val getRentalsPreference: GetRentalsPreference,
    val getStateRecentsChanged: GetStateRecentsChanged,
    val initializeRentalsSearch: InitializeRentalsSearch,
    val setRentalsSearch: SetRentalsSearch,
    val getStateRentalsSearch: GetStateRentalsSearch
) :
    ComicRentalViewModel() {

    /** CountingCollector posts the total of each load's first page here. */
    val totalCount = MutableLiveData<Int>()

    override fun getComicLiveData(): LiveData<Int> = totalCount

    /**
     * Written only by setEditing and handed out through getEnabledState.
     */
    private val visibleFlag = MutableLiveData<Boolean>()

    private val visibleFlagLive = visibleFlag

    /**
     * Used by setAllSelected until applyPreference has set preferenceLive.
     */
    private val defaultPreference = RentalsPreference(RentalsPreference.Filter.All, RentalsPreference.Order.RentalAt)

    /**
     * Set by applyPreference; each setAllSelected call reads it once.
     */
    val preferenceLive = MutableLiveData<RentalsPreference>()

    private val preferenceLiveView = preferenceLive

    private val queryLive = MutableLiveData<String>()

    private val queryLiveView: LiveData<String> = queryLive

    /**
     * Each setAllSelected call posts a fresh paged LiveData here; rentalsPagedLive, derived from
     * it, is what getConfigLiveData and loadRentals use.
     */
    private val rentalsSourceLive = MutableLiveData<LiveData<PagedList<Comic>>>()

    private val rentalsPagedLive = rentalsSourceLive.switchMapState()

    /**
     * Tracks a load built by setAllSelected(false), while refreshState tracks one built with true;
     * each call marks the other state Success.
     */
    private val preferenceState = MutableLiveData<CoroutineState>()

    // The three state views hand on each state's error (null for any other state): the screen's
    // error views, RentalObserver kind 2 and the error binder read them as CoroutineState.Error.
    private val preferenceStateView = preferenceState.switchMapEvents().toErrorState()

    private val sortedLive = preferenceState.map(CoroutineStateMapper(0))

    val filterLive = preferenceState.map(CoroutineStateMapper(1))

    /**
     * Handed to every paged source together with releaseState; nothing in this class posts to
     * either.
     */
    private val enabledState = MutableLiveData<CoroutineState>()

    private val enabledStateView = enabledState.switchMapEvents().toErrorState()

    private val refreshedState = enabledState.map(CoroutineStateMapper(2))

    private val refreshState = MutableLiveData<CoroutineState>()

    private val refreshStateView = refreshState.switchMapEvents().toErrorState()

    private val refreshProgress = refreshState.map(CoroutineStateMapper(3))

    val refreshResult = refreshState.map(CoroutineStateMapper(4))

    val releaseState = MutableLiveData(false)

    /**
     * Declared before the mediators that add it as a source, since Kotlin runs property
     * initializers in order and referencing it before this line would pass null to addSource. It
     * starts at false so observers have a value before any source emits.
     */
    val mergedState = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(filterLive, Observer(CombinedStateMapper(this, this@RentalsViewModel, 6)))
        addSource(releaseState, Observer(CombinedStateMapper(this, this@RentalsViewModel, 7)))
    }

    /**
     * Gets no starting value, unlike the other mediators; across the four, CombinedStateMapper
     * indices 0 to 7 each appear once.
     */
    private val combinedState = MediatorLiveData<Boolean>().apply {
        addSource(filterLive, Observer(CombinedStateMapper(this, this@RentalsViewModel, 0)))
        addSource(refreshResult, Observer(CombinedStateMapper(this, this@RentalsViewModel, 1)))
        addSource(mergedState, Observer(CombinedStateMapper(this, this@RentalsViewModel, 2)))
    }

    private val selectedState = LiveDataUtils.mergeSources(preferenceState, refreshState)

    private val itemsLive = MutableLiveData<List<Comic>>()

    private val itemsView = itemsLive

    /**
     * Always replaced with a new list by selectComic and reloadRentals; the remove, hide and show
     * actions read it when they start.
     */
    private val selectedComicsLive = MutableLiveData<List<Comic>>()

    private val selectedComicsView = selectedComicsLive

    /**
     * Gets Success or Error from the remove and hide actions, but only errors from the show
     * action.
     */
    @JvmField internal val checkedLive = MutableLiveData<CoroutineState>()

    private val checkedView = checkedLive

    val searchQueryLive = MutableLiveData<String>()

    private val searchQueryView = searchQueryLive

    private val editModeLive = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(mergedState, Observer(CombinedStateMapper(this, this@RentalsViewModel, 3)))
        addSource(searchQueryView, Observer(CombinedStateMapper(this, this@RentalsViewModel, 4)))
    }

    private val deleteEnabledLive = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(mergedState, Observer(CombinedStateMapper(this, this@RentalsViewModel, 5)))
    }

    /**
     * Each call adds a collector; every true the recents-changed flow emits rebuilds the list with
     * setAllSelected(flag), and any other value is ignored.
     */
    override fun setRefreshing(flag: Boolean) {
        viewModelScope.launch {
            getStateRecentsChanged().collect { changed ->
                if (changed == true) {
                    setAllSelected(flag)
                }
            }
        }
    }

    /**
     * Example: with no query yet, showMessage(0, "") matches "" and only re-posts; a new query is
     * stored first and posted after that flow completes, so a failure there ends the coroutine
     * with nothing posted.
     */
    override fun showMessage(position: Int, query: String) {
        val value = searchQueryLive.value ?: ""
        // An unchanged query is only re-posted.
        if (value == query) {
            searchQueryLive.postValue(query)
            return
        }
        viewModelScope.launch {
            setRentalsSearch.setRentalsSearch(position, query).collect()
            searchQueryLive.postValue(query)
        }
    }

    /**
     * Uses the selection as it is at call time; an empty selection is still passed on. Success is
     * posted, and the selection handed to observer, once per emitted value. A failure is posted to
     * checkedLive as Error instead of being thrown.
     */
    override fun setUser(observer: (Any?) -> Unit) {
        viewModelScope.launch {
            val selected = selectedComicsLive.value ?: emptyList()
            removeRentals.removeRentals(userState.authToken, selected.map { it.id })
                .catch { checkedLive.postValue(CoroutineState.Error(it)) }
                .collect { checkedLive.postValue(CoroutineState.Success); observer(selected) }
        }
    }

    /**
     * The screen sends true when its search starts over: the stored search of this app run is
     * reset to "" (keyed, like the screen's other search calls, by the application's hash code).
     */
    override fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            initializeRentalsSearch.initializeRentalsSearch(userState.application.hashCode()).collect()
        }
    }

    /**
     * Every value the flow emits (the stored search of this app run) is posted as the search
     * query, which the screen shows and loads the rentals with. Each call adds a collector.
     */
    override fun selectPage(page: Int) {
        viewModelScope.launch {
            getStateRentalsSearch.getStateRentalsSearch(page).collect { searchQueryLive.postValue(it as String?) }
        }
    }

    /**
     * Several getters below return fields whose names differ from theirs; each hands out the field
     * itself, not a copy.
     */
    override fun getEmptyLiveData() = preferenceStateView

    override fun getOrderLiveData() = enabledStateView

    override fun getUserLiveData() = combinedState

    // The contract's one Boolean mediator no other getter hands out (RentalsFragment's kind 5).
    override fun getCombinedState() = mergedState

    override fun getRefreshLiveData() = editModeLive

    override fun getErrorLiveData() = searchQueryView

    override fun getStartLiveData() = selectedState

    override fun getPribeTo() = queryLiveView

    override fun getCompleteLiveData() = deleteEnabledLive

    override fun getPreferenceState() = checkedView

    override fun getLoadingLiveData() = selectedComicsView

    override fun getConfigLiveData(): LiveData<PagedList<Comic>> = rentalsPagedLive

    override fun getStateLiveData() = itemsView

    override fun getEnabledState() = visibleFlagLive

    override fun getFilterLiveData() = filterLive

    override fun getSelectedComic() = preferenceLiveView

    override fun getRefreshStateLiveData() = refreshStateView

    override fun getSortedLiveData() = sortedLive

    override fun getRefreshedLiveData() = refreshedState

    override fun getRefreshResultLiveData() = refreshResult

    override fun getRefreshProgressLiveData() = refreshProgress

    /**
     * snapshot() copies the items loaded so far; with no paged list delivered yet, itemsLive is
     * left unchanged.
     */
    override fun loadRentals() {
        val pagedList = rentalsPagedLive.value
        val list = pagedList?.snapshot()
        if (list != null) {
            itemsLive.postIfChanged(list)
        }
    }

    /**
     * Example: 2 of 5 selected makes all 5 selected; 5 of 5 clears it. Only sizes are compared,
     * and nothing happens before loadRentals has filled itemsLive.
     */
    override fun reloadRentals() {
        val items = itemsLive.value
        if (items != null) {
            val selected = selectedComicsLive.value ?: emptyList()
            // Toggles between all items selected and none selected.
            selectedComicsLive.value = if (selected.size != items.size) items.toMutableList() else emptyList()
        }
    }

    override fun setEditing(editing: Boolean) {
        visibleFlag.postIfChanged(editing)
    }

    /**
     * Example: [a, b] with b gives [a], then c gives [a, c]; null clears it. Membership follows
     * Comic's equals, and each result is a new list.
     */
    override fun selectComic(comic: Comic?) {
        val items = selectedComicsLive.value ?: emptyList()
        selectedComicsLive.value = if (comic != null) items.toMutableList().apply {
            if (contains(comic)) {
                remove(comic)
            } else {
                add(comic)
            }
        } else emptyList()
    }

    /**
     * post true notifies observers even for an equal preference, and clearSelection passes true;
     * false goes through postIfChanged.
     */
    override fun applyPreference(preference: RentalsPreference, post: Boolean) {
        if (post) {
            preferenceLive.postValue(preference)
        } else {
            preferenceLive.postIfChanged(preference)
        }
    }

    /**
     * Reads the preference and search text at call time, defaulting to defaultPreference and empty
     * text; selected true lets refreshState track the load, false preferenceState.
     */
    override fun setAllSelected(selected: Boolean) {
        val preference = preferenceLive.value ?: defaultPreference
        val searchQuery = searchQueryView.value ?: ""
        // A non-empty query made only of whitespace is ignored.
        if (searchQuery.isNotEmpty() && searchQuery.trim().isEmpty()) {
            // Example: "  " stops here, while "" and " a " both load, the latter with its spaces
            // kept.
            return
        }
        // The state that is not driven by this load is marked as finished.
        val state = if (selected) {
            preferenceState.postValue(CoroutineState.Success)
            refreshState
        } else {
            refreshState.postValue(CoroutineState.Success)
            preferenceState
        }
        // The page loader captures searchQuery and preference, so later changes take effect only
        // with another call.
        val data = createLiveData(viewModelScope, state, enabledState, releaseState) { page: Int, size: Int ->
            DispatchFunction(this, 4, searchQuery, preference).invoke(page, size) as Flow<PagingResponse<Comic>>
        }
        // This replaces the previous source; since postValue is asynchronous, two quick calls may
        // deliver only the later one.
        rentalsSourceLive.postValue(data)
    }

    /**
     * Like setUser, but hides the selected rentals through invisibleRentals.
     */
    override fun changeUser(observer: (Any?) -> Unit) {
        viewModelScope.launch {
            val selected = selectedComicsLive.value ?: emptyList()
            invisibleRentals.hideRentals(userState.authToken, selected.map { it.id })
                .catch { checkedLive.postValue(CoroutineState.Error(it)) }
                .collect { checkedLive.postValue(CoroutineState.Success); observer(selected) }
        }
    }

    /**
     * Every stored preference the flow emits is posted, even one equal to the current value.
     */
    override fun clearSelection() {
        viewModelScope.launch {
            getRentalsPreference().collect { applyPreference(it as RentalsPreference, true) }
        }
    }

    /**
     * Unlike setUser and changeUser, success posts nothing to checkedLive; block runs with the
     * selection once per emitted value.
     */
    override fun runWithErrorHandler(block: (Any?) -> Any?) {
        viewModelScope.launch {
            val selected = selectedComicsLive.value ?: emptyList()
            visibleRentals.showRentals(userState.authToken, selected.map { it.id })
                .catch { checkedLive.postValue(CoroutineState.Error(it)) }
                .collect { block(selected) }
        }
    }
}
