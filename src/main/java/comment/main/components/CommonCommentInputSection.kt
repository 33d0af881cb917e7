/*
 * Chooses between a comment input preview bar and the full comment input bar, both aligned inside
 * the enclosing Box. In input mode the bar appears only when redirectToLogin returns false. A
 * submit either reports the blank-error string resource or turns progress on before passing the
 * comment and spoiler flag to onSubmit.
 */
package comment.main.components

import com.lorvarix.comics.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.comment.nav.NavigationArguments
import app.util7.redirectToLogin

@Composable
internal fun BoxScope.CommonCommentInputSection(
    navArgs: NavigationArguments,
    hintText: String,
    hintGuideText: String,
    showPreview: Boolean,
    enabled: Boolean,
    onShowProgressChange: (Boolean) -> Unit,
    onBlankError: (Int) -> Unit,
    onInputMode: () -> Unit,
    onSubmit: (String, Boolean) -> Unit,
    alignment: Alignment = Alignment.BottomCenter,
    errorMessageRes: Int = R.string.comment_input_blank_error,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {}
) {
    val context = LocalContext.current
    // Preview mode skips the login check and passes onInputMode as the bar's mode-change callback.
    if (showPreview) {
        CommentInputPreviewBar(
            onInputModeChange = onInputMode,
            modifier = modifier.align(alignment),
            hintText = hintText
        )
    } else {
        // When redirectToLogin returns true, nothing is drawn in place of the input bar.
        if (!redirectToLogin(navArgs, context)) {
            CommentInputBar(
                hintText = "$hintText $hintGuideText",
                enabled = enabled,
                // Blank comments report an error instead of being submitted
                onSubmitClick = { comment, isSpoiler ->
                    if (comment.isBlank()) {
                        onBlankError(errorMessageRes)
                    } else {
                        onShowProgressChange(true)
                        onSubmit(comment, isSpoiler)
                    }
                },
                modifier = modifier.align(alignment),
                onInputComment = onValueChange,
            )
        }
    }
}
