/*
 * Calendar event that carries the date string a change targets.
 */
package app.calendar3

data class DateChange(val date: String) : CalendarEvent()
