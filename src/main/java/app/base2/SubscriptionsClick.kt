package app.base2

/**
 * Click on the home screen's subscriptions entry; the view model opens the subscriptions.
 * It carries no data, so every click is the same event.
 */
object SubscriptionsClick : ClickEvent()
