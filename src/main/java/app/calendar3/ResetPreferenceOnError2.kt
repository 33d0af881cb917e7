/*
 * When loading fails, substitutes a default CalendarPreference. It is stored in state first and
 * then announced with PreferenceReady, in the same order PreferenceCollector2 uses.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

internal suspend fun CalendarViewModel2.resetPreferenceOnError() {
    val default = CalendarPreference()
    preferenceState.emit(preferenceState.value.copy(preference = default))
    preferenceEvents.emit(PreferenceReady(default))
}
