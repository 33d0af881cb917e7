package app.schedule

import app.calendar4.ComicUiEvent

/**
 * Asks the calendar screen to show its notice snackbar.
 */
object CalendarSnackbar : ComicUiEvent()
