package app.recent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.original.recent.GetRecentOriginalComicPreference
import com.lorvarix.library.domain.original.recent.GetRecentOriginals
import com.lorvarix.library.domain.original.recent.SetRecentOriginalComicPreference
import kotlinx.coroutines.launch
import androidx.paging.PagedList
import app.livedata.LiveDataUtils
import app.livedata.switchMapState
import app.livedata.toErrorState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import paging.createLiveData
import app.auth4.UserSessionViewModel

/**
 * Drives the recent-originals list through adult and non-adult load states, the sort order and the
 * error flag.
 */
class RecentOriginalViewModel(
    private val userState: UserSessionViewModel,
    private val getGenres: GetGenres,
    val setRecentOriginalComicPreference: SetRecentOriginalComicPreference,
    val getRecentOriginalComicPreference: GetRecentOriginalComicPreference,
    val getRecentOriginals: GetRecentOriginals
) : RecentComicOrderViewModel() {

    private val authorityState = MutableLiveData<RecentOriginalPreference.Authority>()
    /**
     * Exposes the same instance as authorityState.
     */
    val authority: MutableLiveData<RecentOriginalPreference.Authority> = authorityState
    override fun getMutablePreference(): MutableLiveData<RecentOriginalPreference.Authority> = authorityState

    /** Later pages' load state (the paged list's range state): the footer's spinner and retry. */
    private val loadingSource = MutableLiveData<CoroutineState>()

    private val preferenceSource = MutableLiveData<LiveData<PagedList<Comic>>>()
    /** The current paged list; every setShowAdult builds a new one. */
    private val preferenceState: LiveData<PagedList<Comic>> = preferenceSource.switchMapState()
    override fun getPreference(): LiveData<PagedList<Comic>> = preferenceState

    /**
     * The first page's load state of the two kinds of load: adultSource for a plain load (a new
     * order), nonAdultSource for a swipe refresh (setShowAdult(true)).
     */
    private val adultSource = MutableLiveData<CoroutineState>()
    private val nonAdultSource = MutableLiveData<CoroutineState>()
    override fun primaryState(): LiveData<CoroutineState> = adultSource
    override fun secondaryState(): LiveData<CoroutineState> = nonAdultSource
    val orderSource = MutableLiveData<RecentOriginalComicPreference.Order?>()
    override fun getMutableLoading(): MutableLiveData<RecentOriginalComicPreference.Order?> = orderSource
    /**
     * Starts as false so error has a value before any load. The paged list posts true here when
     * the first load brings nothing (the empty view).
     */
    private val errorSource = MutableLiveData(false)

    /** The error of either first-page load (sign-in / adult check, retried on a result). */
    private val comicsError: LiveData<CoroutineState.Error?> =
        (LiveDataUtils.mergeSources(MutableLiveData<CoroutineState>(), adultSource, nonAdultSource) as LiveData<CoroutineState>).toErrorState()
    override fun getComics(): LiveData<CoroutineState.Error?> = comicsError

    private val loadError: LiveData<CoroutineState.Error?> = adultSource.toErrorState()
    override fun getLoading(): LiveData<CoroutineState.Error?> = loadError
    private val refreshError: LiveData<CoroutineState.Error?> = nonAdultSource.toErrorState()
    override fun getEmpty(): LiveData<CoroutineState.Error?> = refreshError

    /** True while a swipe refresh's first page loads (the refresh indicator). */
    private val refreshing: LiveData<Boolean> = nonAdultSource.map { it is CoroutineState.Start }
    override fun getRecentComics(): LiveData<Boolean> = refreshing

    /** True while a plain load's first page loads (the loading view; the tab host is told too). */
    private val initialLoading: LiveData<Boolean> = adultSource.map { it is CoroutineState.Start }
    override fun getAuthorityLabel(): LiveData<Boolean> = initialLoading

    private val recentOrdersValue: LiveData<CoroutineState.Error?> = loadingSource.toErrorState()
    override fun getRecentOrders(): LiveData<CoroutineState.Error?> = recentOrdersValue
    /**
     * A null order gives an empty label.
     */
    override fun getOrderLabel(): LiveData<String> = orderLabelValue
    private val orderLabelValue: LiveData<String> = orderSource.map { order ->
        when (order) {
            is RecentOriginalComicPreference.Order -> order.toString()
            else -> ""
        }
    }

    override fun getError(): LiveData<Boolean> = errorValue
    private val errorValue: LiveData<Boolean> = errorSource

    /**
     * One page of the recent originals for the current authority (All when unset) and order
     * (Recent when unset); adult titles are asked for when the user is an adult.
     */
    private fun loadRecents(page: Int, size: Int): Flow<PagingResponse<Comic>> =
        getRecentOriginals.getRecentOriginals(
            userState.isAdult,
            authorityState.value ?: RecentOriginalPreference.Authority.All,
            orderSource.value ?: RecentOriginalComicPreference.Order.Recent,
            page,
            size
        ) as Flow<PagingResponse<Comic>>

    /**
     * postValue hands the value to the main thread, so this may be called from any thread. Only
     * the last of several quick posts is delivered.
     */
    override fun setAuthority(authority: RecentOriginalPreference.Authority) {
        authorityState.postValue(authority)
    }

    override fun setShowAdult(showAdult: Boolean) {
        // Marks one state as done and lets the paging source drive the other
        val state = when (showAdult) {
            true -> {
                adultSource.postValue(CoroutineState.Success)
                nonAdultSource
            }
            false -> {
                nonAdultSource.postValue(CoroutineState.Success)
                adultSource
            }
        }

        // Every call builds a new paging LiveData that uses the current order and error sources,
        // and preferenceState switches to it.
        preferenceSource.postValue(
            createLiveData(viewModelScope, state, loadingSource, errorSource, this::loadRecents)
        )
    }

    override fun setOrder(currentOrder: RecentOriginalComicPreference.Order?) {
        // Runs in viewModelScope, so the work stops when the view model is cleared.
        viewModelScope.launch { setRecentOriginalOrder(currentOrder) }
    }

}
