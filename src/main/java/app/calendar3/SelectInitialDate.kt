/*
 * Picks the day to select in the loaded calendar. If one is found, it moves the state to
 * DateInitializing with that date and emits DateReady. A requested date wins when the calendar
 * contains it. Otherwise, a loaded flag selects the first day that has comics, and failing that
 * the month preference decides. Nothing is emitted when no day qualifies.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

internal suspend fun CalendarViewModel2.selectInitialDate(date: String?) {
    val currentState = preferenceState.value
    val target: String? = when {
        currentState.calendar?.days?.any { it.date == date } == true -> date
        // isLoaded is nullable, so both null and false fall through to the month rule.
        currentState.isLoaded == true -> currentState.calendar?.days?.find { it.comics.isNotEmpty() }?.date
        else -> when (currentState.month) {
            CalendarPreference.Month.Previous -> {
                val loadedCalendar = currentState.calendar
                if (loadedCalendar == null) null
                else {
                    // Prefer the calendar's own date, then the first later day, then the last earlier day
                    val availableDays = loadedCalendar.days.filter { it.comics.isNotEmpty() }
                    var matchingDate: String? = null
                    var nextDate: String? = null
                    var previousDate: String? = null

                    availableDays.forEach { day ->
                        when {
                            day.date == loadedCalendar.date -> {
                                matchingDate = day.date
                            }
                            // For example, with the calendar day at 10 and comic days 5, 8, 12 and
                            // 15, nextDate keeps 12 and previousDate ends at 8, giving 12.
                            day.day > loadedCalendar.day && nextDate == null -> {
                                nextDate = day.date
                            }
                            day.day < loadedCalendar.day -> {
                                previousDate = day.date
                            }
                        }
                    }

                    matchingDate ?: nextDate ?: previousDate
                }
            }
            CalendarPreference.Month.Current -> currentState.calendar?.days?.find { it.comics.isNotEmpty() }?.date
            null -> null
        }
    }

    if (target != null) {
        preferenceState.value.calendar?.let { calendarMonth ->
            preferenceState.emit(preferenceState.value.copy(state = CalendarUiState.DateInitializing, date = target, isLoaded = null))
            preferenceEvents.emit(DateReady(calendarMonth, target))
        }
    }
}
