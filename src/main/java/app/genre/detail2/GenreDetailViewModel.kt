package app.genre.detail2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.genre.detail.GetGenreDetailComics
import com.lorvarix.library.domain.genre.detail.GetGenreDetailPreference
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import paging.ComicPagingSource

/**
 * Holds the genre comic list screen: the screen state in uiState (state, genres, genre id,
 * preference, refresh), the genre bar's genres, the one-shot GenreBase events, and the comic pages,
 * which start over on each paging request. The work is done by the steps beside it
 * (SyncGenresTask, selectGenre, GenreLoader, LoadingToggler, ...).
 */
class GenreDetailViewModel(
    @JvmField val userState: UserSessionViewModel,
    val syncUserGenres: SyncUserGenres,
    val getGenres: GetGenres,
    val getGenreDetailPreference: GetGenreDetailPreference,
    val getGenreDetailComics: GetGenreDetailComics,
) : GenreListViewModelBase() {

    internal val uiState = MutableStateFlow(UiModel2(null, null, null, null, null, null))
    internal val genresState = MutableStateFlow<List<Genre>?>(null)

    // No replay: an event or request sent while nothing collects is dropped.
    internal val eventChannel = MutableSharedFlow<GenreBase>()
    internal val pagingRequests = MutableSharedFlow<Unit>()

    /**
     * Each paging request starts a new Pager over the genre comics; cachedIn shares the pages
     * between collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val pagingData: Flow<PagingData<Comic>> = pagingRequests.flatMapLatest {
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            ComicPagingSource(GenrePagingFactory(this))
        }.flow
    }.cachedIn(viewModelScope)

    override fun getState(): MutableStateFlow<UiModel2> = uiState

    override fun getGenres(): StateFlow<List<Genre>?> = genresState

    override fun getEvents(): SharedFlow<GenreBase> = eventChannel

    override fun getFlow(): Flow<PagingData<Comic>> = pagingData

    /** Syncs the user's genres; [label] names the "all" entry of the genre bar. */
    override fun selectComic(syncId: Long, label: String) {
        viewModelScope.launch { SyncGenresTask(this@GenreDetailViewModel, syncId, label).run() }
    }

    override fun onQueryChanged(genreId: String?) {
        viewModelScope.launch { selectGenre(this@GenreDetailViewModel, genreId) }
    }

    /** Loads the preference for the selected genre. */
    override fun loadPreference() {
        viewModelScope.launch { GenreLoader(this@GenreDetailViewModel).run() }
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch { LoadingToggler(this@GenreDetailViewModel, loading).run() }
    }

    override fun setGenresState(genresState: GenresState) {
        viewModelScope.launch { updateStatus(this@GenreDetailViewModel, genresState) }
    }

    override fun openComic(comic: Comic) {
        viewModelScope.launch { ComicSelector(this@GenreDetailViewModel, comic).run() }
    }

    override fun reload() {
        viewModelScope.launch { GenresRefresher(this@GenreDetailViewModel).run() }
    }

    override fun retry() {
        // Only reloads when the comic list is in the error state.
        if (uiState.value.state == GenresState.Error) reload()
    }

    /** After a failed genre sync, asks the screen to sync the genres again. */
    override fun clearSelection() {
        viewModelScope.launch {
            if (uiState.value.state != GenresState.GenresError) return@launch
            eventChannel.emit(ComicLaunchRequest)
        }
    }

    override fun setQuery(genreId: String?) {
        viewModelScope.launch {
            // An id not among the loaded genres, or any id before the genres load, is ignored.
            val genre = uiState.value.genres?.find { g -> g.id == genreId } ?: return@launch
            val id = genre.id ?: return@launch
            // The state is updated before the event, so handlers reading the state already see
            // the new id.
            uiState.emit(uiState.value.copy(genreId = id))
            eventChannel.emit(GenreIdChange(id))
        }
    }

    override fun setPreference(preference: GenreDetailPreference) {
        viewModelScope.launch {
            uiState.emit(uiState.value.copy(preference = preference))
            eventChannel.emit(PreferenceChange(preference))
        }
    }

    /** The screen's start (HomeFragment, its only caller): reload its page and sync the genres. */
    override fun dismissDialog() {
        viewModelScope.launch { eventChannel.emit(ActivityLogRecord) }
    }

    /** Asks the screen to show the preference sheet; does nothing until a preference is loaded. */
    override fun loadNextPage() {
        viewModelScope.launch {
            val preference = uiState.value.preference ?: return@launch
            eventChannel.emit(PreferenceShow(preference))
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
