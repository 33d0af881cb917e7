package offline.episodelist

import androidx.compose.material3.SnackbarHostState

/**
 * Show a snackbar with a dismiss-only message.
 */
suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    // The result is ignored, so a dismissal and an action press are handled alike.
    snackbarHostState.showSnackbar(message)
}
