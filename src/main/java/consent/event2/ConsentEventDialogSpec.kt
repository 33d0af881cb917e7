package consent.event2

/**
 * cancelText is null for every event except LoginContentLoadFailed and NotificationPrompt.
 */
internal data class ConsentEventDialogSpec(
    val title: String,
    val message: String,
    val confirmText: String,
    val cancelText: String?,
)
