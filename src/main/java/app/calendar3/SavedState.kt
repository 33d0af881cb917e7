/*
 * Optional filter, month and date snapshot. Every field defaults to null.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class SavedState(
    val filter: CalendarPreference.Filter? = null,
    val month: CalendarPreference.Month? = null,
    val date: String? = null
)
