/*
 * Event carrying a calendar month that has days and at least one comic.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarMonth

data class CalendarReady(val calendar: CalendarMonth) : CalendarEvent()
