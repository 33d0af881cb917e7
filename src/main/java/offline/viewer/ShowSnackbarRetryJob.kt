package offline.viewer

import androidx.compose.material3.SnackbarHostState

/**
 * Shows [message] in the snackbar host with the default options.
 */
class ShowSnackbarRetryJob(
    private val snackbarState: SnackbarHostState,
    private val message: String
) {
    /**
     * Only the message is passed, so the snackbar shows no action button.
     */
    suspend fun run() {
        snackbarState.showSnackbar(message)
    }
}
