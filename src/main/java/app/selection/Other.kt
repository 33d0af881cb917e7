package app.selection

/**
 * Event of the downloads list's remaining action (ViewActionRunnable id 2).
 */
object Other : UiEvent
