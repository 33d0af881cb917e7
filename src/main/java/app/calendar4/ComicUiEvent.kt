package app.calendar4

/**
 * Base of the one-shot events the calendar view models send to their screens.
 */
abstract class ComicUiEvent
