package app.calendar3

/**
 * State of the calendar's filter sheet: the saved filter, month and date, or null before any is
 * applied.
 */
data class CalendarPreferenceState(val savedState: SavedState?)
