package consent

/**
 * One-off requests from the consent event screen to its activity.
 */
sealed interface ConsentEventEvent

/** Open sign-in. */
data object ConsentLoginRequested : ConsentEventEvent

/** Open the system notification settings of this app. */
data object NotificationSettingsRequested : ConsentEventEvent

/** Open the app's own notification consent settings. */
data object ConsentSettingsRequested : ConsentEventEvent
