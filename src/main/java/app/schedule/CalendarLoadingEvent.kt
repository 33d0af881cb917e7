package app.schedule

import app.calendar4.ComicUiEvent

/**
 * Asks the calendar screen to show the legal information dialog.
 */
object CalendarLoadingEvent : ComicUiEvent()
