package app.base2

/**
 * Home screen event: open the recent comics through the main screen's deep link.
 * It carries no data, so every such event is the same.
 */
object NavigateToRecents : BaseComponent()
