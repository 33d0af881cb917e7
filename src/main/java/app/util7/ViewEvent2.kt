package app.util7

/**
 * One-off events of the notifications screen (NotificationViewModel.events). ListFragment hands
 * them to EventCollector kind 8. NotificationSelect and NotificationRead carry a notification.
 */
sealed class ViewEvent2

/**
 * Sent by retry; the list loads again.
 */
object RefreshEvent : ViewEvent2()

/**
 * Sent by refresh while the screen shows an error; the list loads again with the refresh flag set.
 */
object LoginRequiredEvent : ViewEvent2()

/**
 * Sent by goBack, which the screen calls once its collectors run; the list loads.
 */
object ReloadEvent : ViewEvent2()

/**
 * Sent when loading fails as unauthorized; the screen opens sign-in.
 */
object NavigationEvent : ViewEvent2()
