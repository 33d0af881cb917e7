package app.download3

/**
 * Message, uri and error are each nullable, independently of state.
 */
data class UiModel(
    val state: ActivityEntryPoint,
    val message: String?,
    val uri: String?,
    val error: Throwable?
)
