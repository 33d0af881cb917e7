package app.calendar4

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Inputs and outputs of the calendar screen: the paged comics, the screen state, one-shot comic
 * events, and the user actions the screen sends in.
 */
abstract class CalendarInputSink : ViewModel() {
    abstract val comics: Flow<PagingData<Comic>>

    abstract val uiState: StateFlow<CalendarUiState>

    abstract val uiEvents: SharedFlow<Comic>

    abstract fun start()

    abstract fun preferenceSelect(preference: CalendarPreference)

    abstract fun genreSelect(genreId: String?)

    abstract fun stateChange(state: ScreenState)

    abstract fun comicSubscribe(comic: Comic)

    abstract fun comicSelected(comic: Comic)

    abstract fun refresh()

    abstract fun retry()

    abstract fun errorConsume()

    abstract fun comicUnsubscribe(comic: Comic)

    abstract fun genresErrorConsume()

    abstract fun refreshConsume()

    abstract fun subscriptionComicConsume()

    abstract fun dateSelect(date: String?)

    abstract fun errorOccur(error: Throwable)

    abstract fun preferenceChange(preference: CalendarPreference?)

    abstract fun refreshChange(refresh: Boolean)

    abstract fun userChange(userId: Long, date: String?)
}

