/*
 * Moves the state to Initializing, fills calendar with CalendarMonth.mockup for the given month,
 * and clears any previous calendar error.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.calendar.CalendarPreference

internal suspend fun CalendarViewModel2.startMockupLoading(month: CalendarPreference.Month) {
    preferenceState.emit(preferenceState.value.copy(state = CalendarUiState.Initializing, calendar = CalendarMonth.mockup(month), calendarError = null))
}
