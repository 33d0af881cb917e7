package offline.episodelist

import androidx.compose.material3.SnackbarHostState

/**
 * Show a snackbar with the given message.
 */
internal suspend fun showEventSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    // Suspends until the snackbar is dismissed or its action is taken.
    snackbarHostState.showSnackbar(message)
}
