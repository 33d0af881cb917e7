package app.schedule

import app.calendar4.ComicUiEvent

/**
 * Asks the calendar screen to go back, to the stored back target if there is one.
 */
object CalendarBackRequest : ComicUiEvent()
