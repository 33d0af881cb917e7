package app.recent3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicOrder
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicPaging
import com.lorvarix.library.domain.book.recent.comic.SetRecentBooksComicOrder
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import paging.pagedLiveData

class RecentBooksViewModel(
        internal val userState: UserSessionViewModel,
        internal val getGenres: GetGenres,
        internal val setRecentBooksComicOrder: SetRecentBooksComicOrder,
        internal val getRecentBooksComicOrder: GetRecentBooksComicOrder,
        internal val getRecentBooksComicPaging: GetRecentBooksComicPaging
) : RecentBooksViewModel2() {
    private val authorityInput = MutableLiveData<RecentBooksPreference.Authority>()
    /**
     * The same instance is exposed, so a value posted to either name reaches both.
     */
    override val authority: MutableLiveData<RecentBooksPreference.Authority> = authorityInput

    internal val orderInput = MutableLiveData<RecentBooksComicOrder?>()
    override val recentBooksComicOrder: MutableLiveData<RecentBooksComicOrder?> = orderInput

    private val comicsInput = MutableLiveData<LiveData<PagedList<Comic>>>()
    /**
     * Data follows whichever paged LiveData was posted last to comicsInput.
     */
    override val data: LiveData<PagedList<Comic>?> = LiveDataUtils.switchMapState(comicsInput)

    private val loadingInput = MutableLiveData<CoroutineState>()
    private val emptyInput = MutableLiveData<CoroutineState>()
    private val refreshingInput = MutableLiveData<CoroutineState>()
    /**
     * Starts false, so pageState reports no further pages until paging sets it.
     */
    private val hasMoreInput = MutableLiveData<Boolean>(false)
    override val loadingState: LiveData<CoroutineState?> =
        LiveDataUtils.mergeSources(loadingInput, emptyInput, refreshingInput)
    override fun getLoading(): LiveData<Unit?> = loadingValue
    private val loadingValue: LiveData<Unit?> = LiveDataUtils.switchMapEvents(loadingInput)
    /**
     * Fires on every loadingInput change and drops the state value itself.
     */
    override val refreshing: LiveData<Unit> = loadingInput.map { Unit }

    init {
        loadingInput.map { Unit }
    }

    override fun getEmpty(): LiveData<Unit?> = emptyValue
    private val emptyValue: LiveData<Unit?> = LiveDataUtils.switchMapEvents(refreshingInput)
    override val emptyChanged: LiveData<Unit> = refreshingInput.map { Unit }
    override fun getError(): LiveData<Unit?> = errorValue
    private val errorValue: LiveData<Unit?> = LiveDataUtils.switchMapEvents(emptyInput)
    override val errorChanged: LiveData<Unit> = emptyInput.map { Unit }

    init {
        emptyInput.map { Unit }
    }

    override fun getPageState(): LiveData<Boolean> = pageStateValue
    private val pageStateValue: LiveData<Boolean> = hasMoreInput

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
        val data = pagedLiveData(viewModelScope, state, refreshingInput, hasMoreInput) { offset, limit ->
            getRecentBooksComicPaging.getRecentBooksComicPaging(offset, limit)
                .combine(getGenres.getGenres()) { response, genres -> ComicPageMapper.map(response, genres) }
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
