package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

/**
 * Pairs the load state with the calendar preference. Either one may be null.
 */
data class UiModel(
        val state: LoadState2?,
        val preference: CalendarPreference?
)
