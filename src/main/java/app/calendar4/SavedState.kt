/*
 * Holds an optional filter, date and genre id as one value compared by all three fields.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class SavedState(
    val filter: CalendarPreference.Filter?,
    val date: String?,
    val genreId: String?
)
