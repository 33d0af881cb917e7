package app.comment

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import paging.InvalidPagingArgumentException

/**
 * One page of the tag's comics for paging.ComicPagingSource (through ComicListFlowFactory): the
 * state's tag labels and preference (stateEventMapper) go to GetTagDetail, and the comics' genre
 * ids become the labels of GetGenres' genres (comicGenreMerger).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
fun tagComicsPage(viewModel: TagDetailViewModel, offset: Int, limit: Int): Flow<PagingResponse<Comic>?> =
    flow<Pair<String?, TagDetailPreference?>> { stateEventMapper(viewModel.preferenceState.value) }
        .transformLatest<Pair<String?, TagDetailPreference?>, Any?> { input ->
            val tagLabels = input.first ?: throw InvalidPagingArgumentException("Tag labels could not be null.")
            val preference = input.second ?: throw InvalidPagingArgumentException("Preference could not be null.")
            emitAll(
                viewModel.tagDetail.getTagDetail(
                    tagLabels = tagLabels,
                    tagId = preference.filter.value,
                    order = preference.order.value,
                    page = offset,
                    size = limit,
                )
            )
        }
        .combine(viewModel.genres.invoke()) { page, genres ->
            comicGenreMerger(page as PagingResponse<Comic>, genres as List<Genre>)
        }
