package app.selection

/**
 * Event that switches the downloads list in or out of edit mode; the selection is cleared either
 * way.
 */
object DismissAction : UiEvent
