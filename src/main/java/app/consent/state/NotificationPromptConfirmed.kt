package app.consent.state

/**
 * One-off event sent when the user confirmed the notification prompt.
 */
object NotificationPromptConfirmed {
    override fun toString(): String = "NotificationPromptConfirmed"
}
