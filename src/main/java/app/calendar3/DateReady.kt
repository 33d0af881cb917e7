package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarMonth

/**
 * Calendar event that pairs a loaded calendar month with a date string.
 */
data class DateReady(
    val calendar: CalendarMonth,
    val date: String,
) : CalendarEvent()
