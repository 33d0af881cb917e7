package app.calendar4

/**
 * Sent once a non-empty genre list is in the state.
 */
object GenresReady : ComicUiEvent()
