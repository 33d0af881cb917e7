package app.pages

/**
 * Nothing has been asked for yet. It carries no data, so every Idle is the same.
 */
object Idle : PageState()
