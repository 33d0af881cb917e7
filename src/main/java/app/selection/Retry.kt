package app.selection

/**
 * Event asking the downloads list to load again after an error.
 */
object Retry : UiEvent
