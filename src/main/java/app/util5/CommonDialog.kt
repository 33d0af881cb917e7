package app.util5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.dialog.CommonDialogContent

// The compose dialog frame (Dialog + CommonDialogContent) the comment, report and guide-line dialogs share;
// moved unchanged out of CommonKt.kt so those dialogs do not wait on that file's other helpers.
@Composable
fun CommonDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    scrollable: Boolean = true,
    content: (@Composable ColumnScope.() -> Unit)
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        CommonDialogContent(
            maxHeight = (LocalConfiguration.current.screenHeightDp * 0.8f).dp,
            scrollable = scrollable,
            content = content
        )()
    }
}
