package app.genre.detail2

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import explore.detail.ExploreComicsFetcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * One page of the selected genre's comics for paging.ComicPagingSource: the state's genre id and
 * preference (EventEmitter) go to GetGenreDetailComics (ExploreComicsFetcher kind 1), and the
 * comics' genre ids become the labels of GetGenres' genres (ComicGenreMapper).
 */
class GenrePagingFactory(private val viewModel: GenreDetailViewModel) : (Int, Int) -> Flow<PagingResponse<Comic>?> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(offset: Int, limit: Int): Flow<PagingResponse<Comic>?> =
        flow<Any?> { EventEmitter(viewModel.uiState.value).run(this) }
            .transformLatest { ExploreComicsFetcher(viewModel, offset, limit, 1).fetch(this, it) }
            .combine(viewModel.getGenres.invoke()) { page, genres ->
                ComicGenreMapper().map(page as PagingResponse<Comic>, genres as List<Genre>)
            }
}
