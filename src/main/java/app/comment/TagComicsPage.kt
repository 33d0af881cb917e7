package app.comment

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.tag.TagDetailPreference
import explore.detail.ExploreComicsFetcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * One page of the tag's comics for paging.ComicPagingSource (through ComicListFlowFactory): the
 * state's tag labels and preference (stateEventMapper) go to GetTagDetail (ExploreComicsFetcher
 * kind 2), and the comics' genre ids become the labels of GetGenres' genres (comicGenreMerger).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
fun tagComicsPage(viewModel: TagDetailViewModel, offset: Int, limit: Int): Flow<PagingResponse<Comic>?> =
    flow<Pair<String?, TagDetailPreference?>> { stateEventMapper(viewModel.preferenceState.value) }
        .transformLatest<Pair<String?, TagDetailPreference?>, Any?> {
            ExploreComicsFetcher(viewModel, offset, limit, 2).fetch(this, it)
        }
        .combine(viewModel.genres.invoke()) { page, genres ->
            comicGenreMerger(page as PagingResponse<Comic>, genres as List<Genre>)
        }
