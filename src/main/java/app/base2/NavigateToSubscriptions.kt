package app.base2

/**
 * Home screen event: open the subscriptions through the main screen's deep link.
 * It carries no data, so every such event is the same.
 */
object NavigateToSubscriptions : BaseComponent()
