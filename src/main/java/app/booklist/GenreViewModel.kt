package app.booklist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.book.GetBooks
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GenreViewModel(
    val getBooks: GetBooks,
    val getGenres: GetGenres,
) : ProductViewModel() {

    val loadingSource = MutableStateFlow(false)
    override val loading = loadingSource
    override val loadingVisible = MutableStateFlow(false)
    val genresErrorSource = MutableStateFlow<CoroutineState.Error?>(null)
    override val error = genresErrorSource
    override val secondaryError = MutableStateFlow<CoroutineState.Error?>(null)
    override val genres = MutableStateFlow<List<Genre>?>(null)
    override val expanded = MutableStateFlow<Boolean?>(null)

    /** Genre picks and filter picks; no replay, so a pick made while the host is gone is dropped. */
    val navigationSource = MutableSharedFlow<Genre>()
    val refreshSource = MutableSharedFlow<Boolean?>()
    val booksSource = MutableStateFlow(PagingData.empty<Comic>())
    val genreSelection = MutableLiveData<CoroutineState>()
    val selectedGenre = MutableLiveData<CoroutineState>()

    /** The running books pager; a new fetch or the end of the view stops it. */
    private var booksJob: Job? = null

    fun setLoading(loading: Boolean) {
        loadingVisible.value = loading
    }

    override fun toggleExpanded() {
        expanded.value = expanded.value?.not()
    }

    override fun selectGenre(genre: Genre) {
        viewModelScope.launch { emitGenre(this@GenreViewModel, genre) }
    }

    override fun selectFilter(filter: Boolean?) {
        viewModelScope.launch { emitFilter(this@GenreViewModel, filter) }
    }

    override fun viewState(): Flow<Genre> = navigationSource

    override fun pageState(): Flow<Boolean?> = refreshSource

    @Suppress("UNCHECKED_CAST")
    override fun pagingData(): Flow<PagingData<Any>> = booksSource as Flow<PagingData<Any>>

    // The pager outlives no view: it is collected in viewModelScope, so it is stopped with the view.
    override fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                booksJob?.cancel()
            }
        })
    }

    /**
     * Loads the books of genreId and the genre list. A failure of the list is published with a
     * retry that repeats this call.
     */
    override fun load(launchTime: Long, genreId: String?, tabName: String) {
        fetch(null, genreId, true)
        viewModelScope.launch {
            loadingSource.emit(true)
            genresErrorSource.emit(null)
            (getGenres() as Flow<List<Genre>>)
                .catch { handleError(this@GenreViewModel, it, launchTime, genreId, tabName) }
                .collect {
                    genres.emit(it)
                    expanded.emit(expanded.value ?: false)
                    loadingSource.emit(false)
                }
        }
    }

    /**
     * Pages the books of genreId (all genres when null) with the filter. force clears the shown
     * books first, as for a new genre.
     */
    override fun fetch(filter: Boolean?, genreId: String?, force: Boolean) {
        booksJob?.cancel()
        booksJob = viewModelScope.launch {
            try {
                secondaryError.emit(null)
                refreshBooks(this@GenreViewModel, force, genreId ?: Genre.ID_ALL, filter)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                loadingSource.emit(false)
                secondaryError.emit(CoroutineState.Error(e) { fetch(filter, genreId, true) })
            }
        }
    }
}
