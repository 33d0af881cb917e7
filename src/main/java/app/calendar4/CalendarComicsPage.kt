package app.calendar4

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import explore.detail.ExploreComicsFetcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * One page of the calendar's comics for paging.ComicPagingSource (through FlowFactory): the
 * state's date, preference and genre id (StateEmitter) go to GetCalendar (ExploreComicsFetcher
 * kind 6). The state is read once, when the page's flow is collected.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
fun calendarComicsPage(viewModel: CalendarViewModel, offset: Int, limit: Int): Flow<PagingResponse<Comic>?> =
    flow<Triple<*, *, *>> { StateEmitter(viewModel.uiStateFlow.value).emit(this) }
        .transformLatest<Triple<*, *, *>, Any?> {
            ExploreComicsFetcher(viewModel, offset, limit, 6).fetch(this, it)
        } as Flow<PagingResponse<Comic>?>
