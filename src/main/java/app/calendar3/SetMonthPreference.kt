/*
 * Switches the month preference, treating null as Current. It clears the loaded calendar and
 * selected date, then emits PreferenceMonthReady with the month actually used.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

internal suspend fun CalendarViewModel2.setMonthPreference(preference: CalendarPreference.Month?) {
    val target = preference ?: CalendarPreference.Month.Current
    preferenceState.emit(preferenceState.value.copy(month = target, calendar = null, date = null))
    preferenceEvents.emit(PreferenceMonthReady(target))
}
