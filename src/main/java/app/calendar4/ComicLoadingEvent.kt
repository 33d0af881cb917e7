package app.calendar4

/**
 * Sent when another comic starts loading.
 */
object ComicLoadingEvent : ComicUiEvent()
