/*
 * Event pairing the current calendar preference with a date string, sent by CalendarShowEmitter.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class CalendarShow(val preference: CalendarPreference, val date: String) :
    CalendarEvent()
