package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic

/**
 * State of the calendar screen: its load [state], the saved [preference] and [month], the loaded
 * [calendar] and selected [date], the [comic] whose subscription is being changed and the signed-in
 * [userId]. Every field is empty until the step that fills it runs.
 */
data class CalendarUiState2(
    val state: CalendarUiState? = null,
    val preference: CalendarPreference? = null,
    val applied: Boolean = false,
    val month: CalendarPreference.Month? = null,
    val calendar: CalendarMonth? = null,
    val calendarError: Throwable? = null,
    val error: Throwable? = null,
    val date: String? = null,
    val isLoaded: Boolean? = null,
    val comic: Comic? = null,
    val userId: Long? = null,
)
