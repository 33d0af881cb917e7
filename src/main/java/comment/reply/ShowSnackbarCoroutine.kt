/*
 * Shows a non-blank message in the snackbar host after 200 ms, and clears it once the snackbar is
 * dismissed.
 */
package comment.reply

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showSnackbarMessage(host: SnackbarHostState, snackbarMessage: MutableState<String>) {
    when {
        snackbarMessage.value.isBlank() -> return
    }
    delay(200L)

    host.showSnackbar(message = (snackbarMessage.value))
    snackbarMessage.value = ("")
}
