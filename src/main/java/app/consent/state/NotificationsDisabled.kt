package app.consent.state

/**
 * One-off event sent when notifications are off, so nothing was fetched.
 */
object NotificationsDisabled {
    override fun toString(): String = "NotificationsDisabled"
}
