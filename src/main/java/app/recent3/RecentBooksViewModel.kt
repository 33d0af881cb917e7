package app.recent3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicOrder
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicPaging
import com.lorvarix.library.domain.book.recent.comic.SetRecentBooksComicOrder
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.livedata.toErrorState
import paging.createLiveData
import presenter.RecentBooksPresenter

class RecentBooksViewModel(
        internal val userState: UserSessionViewModel,
        internal val getGenres: GetGenres,
        internal val setRecentBooksComicOrder: SetRecentBooksComicOrder,
        internal val getRecentBooksComicOrder: GetRecentBooksComicOrder,
        internal val getRecentBooksComicPaging: GetRecentBooksComicPaging
) : RecentBooksViewModel2(), RecentBooksPresenter {
    private val authorityInput = MutableLiveData<RecentBooksPreference.Authority>()
    /**
     * The same instance is exposed, so a value posted to either name reaches both.
     */
    val authority: MutableLiveData<RecentBooksPreference.Authority> = authorityInput
    override fun getOrderLiveData(): MutableLiveData<RecentBooksPreference.Authority> = authorityInput

    internal val orderInput = MutableLiveData<RecentBooksComicOrder?>()
    val recentBooksComicOrder: MutableLiveData<RecentBooksComicOrder?> = orderInput
    /** The order, for callers that set it directly and for its observers. */
    override fun getLoading(): MutableLiveData<RecentBooksComicOrder?> = orderInput
    override fun getRefreshLiveData(): LiveData<RecentBooksComicOrder?> = orderInput
    /** A null order gives an empty label. */
    private val orderLabel: LiveData<String> = orderInput.map { it?.toString() ?: "" }
    override fun getOrderState(): LiveData<String> = orderLabel

    private val comicsInput = MutableLiveData<LiveData<PagedList<Comic>>>()
    /**
     * Data follows whichever paged LiveData was posted last to comicsInput.
     */
    val data: LiveData<PagedList<Comic>> = LiveDataUtils.switchMapState(comicsInput) as LiveData<PagedList<Comic>>
    /** The current paged list; every setNewOnly builds a new one. */
    override fun getFilter(): LiveData<PagedList<Comic>> = data

    /**
     * First-page load states: loadingInput for a plain load (setNewOnly(false), a new order),
     * emptyInput for a swipe refresh (setNewOnly(true)); refreshingInput is the later pages'.
     */
    private val loadingInput = MutableLiveData<CoroutineState>()
    private val emptyInput = MutableLiveData<CoroutineState>()
    private val refreshingInput = MutableLiveData<CoroutineState>()
    /**
     * Starts false, so pageState reports no further pages until paging sets it.
     */
    private val hasMoreInput = MutableLiveData<Boolean>(false)

    /** The error of either first-page load (sign-in / adult check). */
    private val loadingState: LiveData<CoroutineState.Error?> =
        (LiveDataUtils.mergeSources(MutableLiveData<CoroutineState>(), loadingInput, emptyInput) as LiveData<CoroutineState>).toErrorState()
    override fun getError(): LiveData<CoroutineState.Error?> = loadingState
    private val loadError: LiveData<CoroutineState.Error?> = loadingInput.toErrorState()
    /** The plain load's first-page error (the binding's error view, with getEmpty's). */
    override fun getItems(): LiveData<CoroutineState.Error?> = loadError
    private val refreshError: LiveData<CoroutineState.Error?> = emptyInput.toErrorState()
    override fun getEmpty(): LiveData<CoroutineState.Error?> = refreshError

    /** True while a swipe refresh's first page loads (the refresh indicator). */
    private val refreshing: LiveData<Boolean> = emptyInput.map { it is CoroutineState.Start }
    override fun getRecentBooks(): LiveData<Boolean> = refreshing
    /** True while a plain load's first page loads (the loading view; the tab host is told too). */
    private val initialLoading: LiveData<Boolean> = loadingInput.map { it is CoroutineState.Start }
    override fun getTitle(): LiveData<Boolean> = initialLoading

    override fun getPageState(): LiveData<Boolean> = pageStateValue
    private val pageStateValue: LiveData<Boolean> = hasMoreInput

    /** The list's footer flag (RecentBooksPresenter): the paged list's own Boolean, pageState. */
    override fun pagingData(): LiveData<Boolean> = pageStateValue

    /** Later pages' load error (refreshingInput is the paged list's range state). */
    private val pageError: LiveData<CoroutineState.Error?> = refreshingInput.toErrorState()
    override fun error(): LiveData<CoroutineState.Error?> = pageError

    override fun setAuthority(authority: RecentBooksPreference.Authority) {
        // postValue allows calls from any thread; observers get the value on the next main-thread
        // pass.
        authorityInput.postValue(authority)
    }

    override fun setNewOnly(newOnly: Boolean) {
        // One state is marked done, the other one follows the new paging
        val state = when (newOnly) {
            true -> {
                loadingInput.postValue(CoroutineState.Success)
                // Paging reports its progress into this state, while loadingInput is already
                // marked Success.
                emptyInput
            }
            false -> {
                emptyInput.postValue(CoroutineState.Success)
                // Here the roles swap: emptyInput is done and loadingInput follows paging.
                loadingInput
            }
        }

        // Each call builds a new paged source. Every page waits for the genre list and takes its
        // labels from it.
        val data = createLiveData<Comic>(viewModelScope, state, refreshingInput, hasMoreInput) { offset: Int, limit: Int ->
            getRecentBooksComicPaging.getRecentBooksComicPaging(
                newOnly,
                authorityInput.value ?: RecentBooksPreference.Authority.All,
                orderInput.value ?: RecentBooksComicOrder.Recent,
                offset,
                limit
            ).combine(getGenres()) { response: Any?, genres: Any? -> ComicPageMapper.map(response as PagingResponse<Comic>, genres as List<Genre>) }
        }

        // Posting replaces the source that data switches to, so earlier pages stop being observed.
        comicsInput.postValue(data)
    }

    override fun setOrder(order: RecentBooksComicOrder?) {
        // Each call starts its own collector in the view model scope.
        viewModelScope.launch {
            RecentOrderCollector(this@RecentBooksViewModel, order).collect()
        }
    }
}
