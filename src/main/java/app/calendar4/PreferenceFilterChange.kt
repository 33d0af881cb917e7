package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

/**
 * Filter event that carries a non-null calendar preference.
 */
data class PreferenceFilterChange(
        val preference: CalendarPreference
) : FilterEvent()
