package explore.detail

/**
 * Asks the filter sheet to refresh its state.
 */
object RefreshRequest : UiEvent()
