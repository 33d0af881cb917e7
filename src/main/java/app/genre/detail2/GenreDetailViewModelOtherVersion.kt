package app.genre.detail2

import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

// The body of GenreDetailViewModel whose overrides nobody calls (fetchComics, syncGenres(force), fetchGenres, changeState,
// retryGenres, ...), on a GenreDetailUiState with regards that exists nowhere and events (Retry, Dismiss, Regard, GenresRetry)
// declared nowhere: another version's view model, moved here unchanged (class renamed); left out of the build. The class
// that is built is written onto the steps beside it (SyncGenresTask, LoadingToggler, GenreLoader, ...).
class GenreDetailViewModelOtherVersion(
    private val userState: UserSessionViewModel,
    private val syncUserGenres: SyncUserGenres,
    private val getGenres: GetGenres,
    private val getGenreDetailPreference: GetGenreDetailPreference,
    val getGenreDetailComics: GetGenreDetailComics,
) : GenreListViewModelBase() {
    /**
     * With no replay, a request emitted while the paging flow below has no collector is dropped.
     */
    private val mPagingRequests = MutableSharedFlow<GenreIdPreferencePair>()
    @OptIn(ExperimentalCoroutinesApi::class)
    private val mPagingData = mPagingRequests.flatMapLatest { (genreId, preference) ->
        getGenreDetailComics(GetGenreDetailComics.Params(genreId, preference))
    }.cachedIn(viewModelScope)

    /**
     * All six fields start null and are filled in by later fetches and setters, so every reader
     * must handle null.
     */
    private val mUiState = MutableStateFlow(GenreDetailUiState(null, null, null, null, null, null))
    override val uiState: StateFlow<GenreDetailUiState> = mUiState

    override fun getGenres(): MutableStateFlow<List<Genre>> = genresValue
    private val genresValue: MutableStateFlow<List<Genre>> = MutableStateFlow(emptyList())

    private val mEvents = MutableSharedFlow<GenreBase>()
    override fun getEvents(): SharedFlow<GenreBase> = eventsValue
    private val eventsValue: SharedFlow<GenreBase> = mEvents

    /**
     * Returns the same cached flow each time, so all collectors share one set of pages.
     */
    override val pagingData get() = mPagingData

    override fun retry() {
        viewModelScope.launch {
            // Only retries when the screen is in the error state
            if (mUiState.value.state != InitializationState.Error) return@launch
            mEvents.emit(Retry)
        }
    }

    override fun dismissDialog() {
        viewModelScope.launch {
            mEvents.emit(Dismiss)
        }
    }

    override fun onQueryChanged(query: String?) {
        viewModelScope.launch {
            mEvents.emit(Regard(query))
        }
    }

    override fun setQuery(genreId: String) {
        viewModelScope.launch {
            // An id not among the loaded regards, or any id before regards load, is ignored.
            val genre = mUiState.value.regards?.find { g -> g.id == genreId } ?: return@launch
            val id = genre.id ?: return@launch
            // The state is updated before the event, so handlers reading uiState already see the
            // new id.
            mUiState.emit(mUiState.value.copy(genreId = id))
            mEvents.emit(GenreIdChange(id))
        }
    }

    override fun setPreference(preference: GenreDetailPreference) {
        viewModelScope.launch {
            mUiState.emit(mUiState.value.copy(preference = preference))
            mEvents.emit(PreferenceChange(preference))
        }
    }

    override fun loadNextPage() {
        viewModelScope.launch {
            // Does nothing until a preference has been loaded or set.
            val preference = mUiState.value.preference ?: return@launch
            mEvents.emit(PreferenceShow(preference))
        }
    }

    override fun retryGenres() {
        viewModelScope.launch {
            // Only retries when loading the genres has failed
            if (mUiState.value.state != InitializationState.GenresError) return@launch
            mEvents.emit(GenresRetry)
        }
    }

    override fun changeState(state: InitializationState) {
        viewModelScope.launch {
            mUiState.emit(mUiState.value.copy(state = state))
        }
    }

    override fun fetchComics() {
        viewModelScope.launch {
            val model = mUiState.value
            // Both a genre id and a preference are required; until then no request is sent and the
            // current pages stay.
            val genreId = model.genreId ?: return@launch
            val preference = model.preference ?: return@launch
            mPagingRequests.emit(GenreIdPreferencePair(genreId, preference))
        }
    }

    override fun syncGenres(force: Boolean) {
        viewModelScope.launch {
            syncUserGenres(force)
        }
    }

    override fun fetchGenres(userId: Long, token: String?) {
        viewModelScope.launch {
            // Each emitted list replaces regards for as long as the flow keeps emitting.
            getGenres(userId, token).collect { genres ->
                mUiState.emit(mUiState.value.copy(regards = genres))
            }
        }
    }

    override fun selectComic(comic: Comic) {
        viewModelScope.launch {
            mEvents.emit(ComicSelect(comic))
        }
    }

    override fun fetchPreference() {
        viewModelScope.launch {
            // Every emission overwrites the preference, including one set earlier through
            // setPreference.
            getGenreDetailPreference().collect { preference ->
                mUiState.emit(mUiState.value.copy(preference = preference))
            }
        }
    }
}
