package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

/**
 * Pairs a comic event with the calendar preference. Either one may be null.
 */
data class UiModel(
        val state: ComicUiEvent?,
        val preference: CalendarPreference?
)
