package app.download3

/**
 * Message, url and error are each nullable, independently of state.
 */
data class UiModel(
    val state: LoadState,
    val message: String?,
    val url: String?,
    val error: Throwable?
)
