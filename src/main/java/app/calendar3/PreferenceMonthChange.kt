/*
 * Calendar event that carries a month preference value to change to.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

/**
 * Calendar event that carries a month preference value that is ready.
 */
data class PreferenceMonthChange(val preferenceMonth: CalendarPreference.Month) : CalendarEvent()
