package app.schedule

import app.calendar4.ComicUiEvent

/**
 * Asks the calendar screen to open sign-in.
 */
object CalendarSignInRequest : ComicUiEvent()
