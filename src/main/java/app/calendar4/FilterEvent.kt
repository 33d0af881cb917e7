package app.calendar4

/**
 * An event of the calendar's filter sheet.
 */
abstract class FilterEvent : ComicUiEvent()
