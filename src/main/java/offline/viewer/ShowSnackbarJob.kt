package offline.viewer

import androidx.compose.material3.SnackbarHostState

/**
 * Shows [message] in the snackbar host with the default options.
 */
class ShowSnackbarJob(
    private val snackbarState: SnackbarHostState,
    private val message: String
) {
    /**
     * Suspends until the snackbar is dismissed or its action is performed.
     */
    suspend fun run() {
        snackbarState.showSnackbar(message)
    }
}
