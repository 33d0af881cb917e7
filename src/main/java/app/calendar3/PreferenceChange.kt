/*
 * Calendar event that carries the calendar preference that was just applied.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class PreferenceChange(val preference: CalendarPreference) : CalendarEvent()
