/*
 * Waits 200 milliseconds, then asks the given requester to take focus.
 */
package comment.main.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun DelayedFocusRequest(focusRequester: FocusRequester) {
    delay(200L)
    focusRequester.requestFocus()
}
