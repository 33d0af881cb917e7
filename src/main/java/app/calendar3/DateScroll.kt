package app.calendar3

/**
 * Calendar event that carries the date string to scroll to.
 */
data class DateScroll(val date: String) : CalendarEvent()
