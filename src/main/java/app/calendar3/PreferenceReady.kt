/*
 * Calendar event that carries a calendar preference that is ready.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class PreferenceReady(val preference: CalendarPreference) : CalendarEvent()
