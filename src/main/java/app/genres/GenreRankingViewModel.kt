package app.genres

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.ranking.GetRanking
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.auth4.UserSessionViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.artist3.getAppLaunchTime
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import paging.ComicPagingSource

/**
 * Holds the genre ranking screen state in genreState, the genre bar's genres, and the one-shot
 * requests the steps beside it (SyncGenres, SelectGenre, SetRefresh, ...) send.
 */
class GenreRankingViewModel constructor(
    val userState: UserSessionViewModel,
    val syncUserGenres: SyncUserGenres,
    val getGenres: GetGenres,
    val getRanking: GetRanking
) : GenresStateHolder() {

    internal val genreState = MutableStateFlow(UiModel())
    override val uiState: StateFlow<GenresViewState?> =
        genreState.map { it.state }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val genres = MutableStateFlow<List<Genre>?>(null)

    // No replay: a request sent while nothing collects is dropped.
    val rankingRequests = MutableSharedFlow<GenreEvent>()
    val listColumns = MutableSharedFlow<GenreEvent>()
    val refreshRequests = MutableSharedFlow<Unit>()
    override val events: Flow<GenreEvent> = merge(rankingRequests, listColumns)

    // The category and genre of the last sync, which load() repeats.
    private var lastSync: Pair<Long, String>? = null

    fun syncGenres(categoryId: Long, genreId: String) {
        lastSync = categoryId to genreId
        viewModelScope.launch { SyncGenres(this@GenreRankingViewModel, categoryId, genreId) }
    }

    override fun load() {
        // The first load syncs the user's genres under the launch time, as the ranking tab does,
        // with the genre bar's "all" entry labelled.
        val (categoryId, genreId) = lastSync
            ?: (userState.application.getAppLaunchTime() to userState.application.getString(R.string.genre_filter_all))
        syncGenres(categoryId, genreId)
    }

    // The selected genre's realtime ranking ("_all": every genre), paged as the ranking tab pages it.
    @Suppress("UNCHECKED_CAST")
    val pagingData = rankingRequests.filterIsInstance<GenreIdReady>().flatMapLatest { ready ->
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)) {
            ComicPagingSource<Any> { offset, limit ->
                // Each comic shows its genre's label, as the genre bar names it.
                (getRanking.getRanking(RankingTab.Realtime, ready.genreId.takeIf { it != Genre.ID_ALL }.orEmpty(), "", offset, limit) as Flow<PagingResponse<Comic>?>)
                    .map { it?.MapComicsWithGenreLabel(genres.value.orEmpty()) as PagingResponse<Any>? }
            }
        }.flow
    }.cachedIn(viewModelScope)

    fun selectGenre(genreId: String, refresh: Boolean) {
        viewModelScope.launch { SelectGenre(this@GenreRankingViewModel, genreId, refresh) }
    }

    fun setRefresh(refresh: Boolean) {
        viewModelScope.launch { SetRefresh(this@GenreRankingViewModel, refresh) }
    }

    fun updateState(state: GenresViewState) {
        viewModelScope.launch { StateUpdate(state, this@GenreRankingViewModel) }
    }

    fun selectComic(comic: Comic) {
        viewModelScope.launch { EmitComicSelected(this@GenreRankingViewModel, comic) }
    }

    fun dismiss() {
        viewModelScope.launch { EmitDismissEvent(this@GenreRankingViewModel) }
    }

    fun showError(error: Throwable) {
        viewModelScope.launch { EmitErrorState(this@GenreRankingViewModel, error) }
    }

    fun retryGenres() {
        viewModelScope.launch { EmitGenresRetry(this@GenreRankingViewModel) }
    }

    fun retry() {
        viewModelScope.launch { EmitRetryEvent(this@GenreRankingViewModel) }
    }
}
