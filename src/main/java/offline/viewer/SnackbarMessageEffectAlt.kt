/*
 * Shows the message on the host, suspending until it is dismissed.
 */
package offline.viewer

import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarMessageEffectAlt(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    snackbarHostState.showSnackbar(message)
}
