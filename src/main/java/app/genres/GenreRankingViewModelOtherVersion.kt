package app.genres

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.ranking.GetRanking
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import app.auth4.UserSessionViewModel
import app.tagsearch.pagingDataFlow

// The body of GenreRankingViewModel whose overrides nobody calls (syncGenres, handleState, selectGenre(pageId, genreId), ...),
// against a GenresStateHolder with pagingData/genreStateFlow/rankingEvents that no reader uses and a UiModel with
// isLoading/selected/previous that exists nowhere: another version's view model, moved here unchanged (class renamed);
// left out of the build. The class that is built is written onto the steps beside it (SyncGenres, SelectGenre, ...).
/**
 * Holds the genre screen state, the paged list for the selected genre, the selected comic and
 * ranking reload signals.
 */
class GenreRankingViewModelOtherVersion constructor(
    val userState: UserSessionViewModel,
    private val syncUserGenres: SyncUserGenres,
    private val getGenres: GetGenres,
    val getRanking: GetRanking
) : GenresStateHolder() {

    /**
     * No replay, so a request emitted before pagingData is collected is dropped and nothing loads
     * until the next one.
     */
    private val pagingRequests = MutableSharedFlow<Unit>()

    // Each request restarts the paged stream; the result is cached in the view model scope.
    override val pagingData = pagingRequests
        .flatMapLatest {
            // flatMapLatest cancels the previous paged stream when a new request arrives.
            pagingDataFlow(
                isLoggedIn = userState.isLoggedIn,
                fetchPage = { genreId, beforeToken ->
                    getGenres(genreId, beforeToken)
                }
            )
        }
        .cachedIn(viewModelScope)

    val genreState = MutableStateFlow(GenresViewState.UiModel())
    override val genreStateFlow: StateFlow<GenresViewState.UiModel> = genreState

    override val selectedComic = MutableStateFlow<Comic?>(null)

    val rankingRequests = MutableSharedFlow<Unit>()
    override val rankingEvents: SharedFlow<Unit> = rankingRequests

    override fun syncGenres() {
        viewModelScope.launch {
            // Each emit builds a fresh UiModel, so the other fields go back to their defaults.
            genreState.emit(GenresViewState.UiModel(isLoading = true))
            syncUserGenres.invoke(null)
            genreState.emit(GenresViewState.UiModel(isLoading = false))
        }
    }

    override fun handleState(state: GenresViewState) {
        // Reduces against the current value, so the new state builds on the latest one.
        viewModelScope.launch { genreState.emit(state.reduce(genreState.value)) }
    }

    override fun showError(error: Throwable) {
        viewModelScope.launch {
            genreState.emit(
                genreState.value.copy(
                    isLoading = false,
                    error = error
                )
            )
        }
    }

    override fun setLoading(on: Boolean) {
        viewModelScope.launch {
            genreState.emit(
                genreState.value.copy(
                    isLoading = on
                )
            )
        }
    }

    override fun selectGenre(pageId: Long, genreId: String?) {
        viewModelScope.launch {
            // Read before the emit below, so the comparison sees the old selection.
            val prev = genreState.value.selected.value

            genreState.value.selected.emit(GenreId(pageId = pageId, genreId = genreId))

            // Paging restarts only when the genre id changes. If prev is not a GenreId and genreId
            // is null, both sides are null and no request is sent.
            if ((prev as? GenreId)?.genreId != genreId) {
                pagingRequests.emit(Unit)
            }
        }
    }

    override fun selectComic(comic: Comic) {
        viewModelScope.launch {
            selectedComic.emit(comic)
        }
    }

    override fun loadGenres() {
        viewModelScope.launch {
            genreState.emit(GenresViewState.UiModel(isLoading = true))
            getGenres(null, null)
            genreState.emit(GenresViewState.UiModel(isLoading = false))
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            // Captured first, because the emits below clear the comic and replace the UiModel.
            val selected = genreState.value.selected.value
            val comic = selectedComic.value
            selectedComic.emit(null)
            genreState.emit(GenresViewState.UiModel(isLoading = true))

            // The genre is reselected only when no comic was selected. selectGenre launches its
            // own coroutine, so the loading flag below may be cleared before it runs.
            if (selected is GenreId && comic == null) {
                selectGenre(selected.pageId, selected.genreId)
            }

            genreState.emit(GenresViewState.UiModel(isLoading = false))
        }
    }

    override fun setGenreChecked(genreId: String?, checked: Boolean) {
        viewModelScope.launch {
            genreState.emit(
                genreState.value.copy(
                    previous = when {
                        // Checking and unchecking resort the previous list differently.
                        checked -> genreState.value.previous.resortForCheck(genreId)
                        else -> genreState.value.previous.resortForUncheck(genreId)
                    }
                )
            )
        }
    }

    override fun reloadRanking() {
        // No replay, so the signal is lost if nobody is collecting.
        viewModelScope.launch { rankingRequests.emit(Unit) }
    }
}
