/*
 * Event that toggleFilter emits, carrying the preference held in UI state.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class PreferenceFilterChange(internal val preference : CalendarPreference ) : CalendarPreferenceChange()
