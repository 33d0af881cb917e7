package offline.episodelist

import androidx.compose.material3.SnackbarHostState

/**
 * Show a snackbar, then run the given action once it is dismissed.
 */
suspend fun showSnackbarAction(
    snackbarHostState: SnackbarHostState,
    message: String,
    onActionDismissed: () -> Unit,
) {
    snackbarHostState.showSnackbar(message)
    // Runs only after showSnackbar returns. It is skipped if the coroutine is cancelled while the
    // snackbar is showing.
    onActionDismissed()
}
