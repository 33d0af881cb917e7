/*
 * Draws the given snackbar data with the NoticeSnackBar composable.
 */
package comment.reply

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.snackbar.NoticeSnackBar

@Composable()
internal fun ReplySnackbarComposable(data: SnackbarData) {
    NoticeSnackBar(data)
}
