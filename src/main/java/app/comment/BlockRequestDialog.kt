package app.comment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.comment2.ActivityVerb
import app.comment2.PostStatus
import app.util5.CommonDialog
import comment.screen.popup.BlockRequestDialogContent

/**
 * The block prompt, shown while [show] is set. The row ticks the agreement, which enables the
 * confirm button; confirming sends the block action, or unblock for a comment already blocked.
 */
@Composable
fun BlockRequestDialog(
    show: Boolean,
    displayType: PostStatus,
    onDismiss: () -> Unit,
    onSubmitClick: (String) -> Unit
) {
    if (!show) return
    val checkedState = remember { mutableStateOf(false) }
    CommonDialog(onDismissRequest = onDismiss) {
        Column {
            BlockRequestDialogContent(
                visibleState = checkedState,
                imageRes = if (checkedState.value) 2131231374 else 2131231378,
                onCancel = onDismiss,
                onToggle = { onSubmitClick(if (displayType == PostStatus.BLOCKED) ActivityVerb.unblock.name else ActivityVerb.block.name) },
                checkedState = checkedState
            )(this)
        }
    }
}
