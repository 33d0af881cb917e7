package app.events2

/**
 * A click on the creative. Within a batch every click is handled, in order, before the batch's
 * last debounced event and its immediate events (CreativeSession.dispatchEvents).
 */
data class ClickHandler(override val type: String) : Event2()
