package app.consent.state

/**
 * Dialog shown when the user asks to join with notifications off; joining needs them on.
 */
object NotificationPrompt : ConsentEventDialog
