package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

/**
 * Carries one CalendarPreference.Month rather than the whole preference.
 */
data class PreferenceMonthReady(val preferenceMonth: CalendarPreference.Month) : CalendarEvent()
