/*
 * Shows non-blank commentText in a snackbar after 200 ms, then clears it once showSnackbar
 * returns, which happens when the snackbar is dismissed.
 */
package app.comment.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun SnackbarMessageEffect(
    snackbarHostState: SnackbarHostState,
    commentText: MutableState<String>
) {
    if (commentText.value.isBlank()) return
    delay(200)
    snackbarHostState.showSnackbar(commentText.value)
    commentText.value = ""
}
