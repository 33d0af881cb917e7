package app.calendar4

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import paging.InvalidPagingArgumentException

/**
 * One page of the calendar's comics for paging.ComicPagingSource (through FlowFactory): the
 * state's date, preference and genre id (StateEmitter) go to GetCalendar. The state is read
 * once, when the page's flow is collected.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
fun calendarComicsPage(viewModel: CalendarViewModel, offset: Int, limit: Int): Flow<PagingResponse<Comic>?> =
    flow<Triple<*, *, *>> { StateEmitter(viewModel.uiStateFlow.value).emit(this) }
        .transformLatest<Triple<*, *, *>, Any?> { input ->
            // Here the date is first, the preference is in the middle and the genre ID is
            // third. The preference is checked last.
            val date = input.first as String? ?: throw InvalidPagingArgumentException("Date could not be null.")
            val genreId = input.third as String? ?: throw InvalidPagingArgumentException("Genre ID could not be null.")
            val calendarPreference = input.second as CalendarPreference? ?: throw InvalidPagingArgumentException("Preference could not be null.")
            emitAll(
                viewModel.getCalendar.getCalendar(
                    date = date,
                    platform = calendarPreference.filter.value,
                    genreId = genreId,
                    offset = offset,
                    limit = limit,
                )
            )
        } as Flow<PagingResponse<Comic>?>
