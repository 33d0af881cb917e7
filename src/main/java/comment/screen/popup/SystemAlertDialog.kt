/*
 * Shows a Material 3 alert dialog with a message and optional cancel and confirm buttons. Its
 * height is capped to a share of the screen and it is filled with the theme's colorSlotA.
 * onDismiss serves both as the dismiss request and as the cancel button's action. The visibility
 * flags and label resource ids pass straight to the button composables.
 */
package comment.screen.popup

import com.lorvarix.comics.R
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

@Composable
fun SystemAlertDialog(
    messageRes: Int,
    cancelVisible: Boolean = true,
    confirmVisible: Boolean = true,
    cancelMessageRes: Int = R.string.system_alert_dialog_cancel,
    confirmMessageRes: Int = R.string.system_alert_dialog_confirm,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog may take up to 80% of the screen height
    val maxHeightPction = LocalConfiguration.current.screenHeightDp * 0.8f
    // On a screen 700dp tall, 700 × 0.8 gives a 560dp cap. The Float product becomes a Dp here.
    val maxHeightDP = maxHeightPction.dp

    // heightIn sets only an upper bound, so a short message keeps its natural height, and the 24dp
    // horizontal padding applies before the cap.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .heightIn(max = maxHeightDP),
        containerColor = ThemeColorsProvider.themeColorsLocal.current.colorSlotA,
        confirmButton = { SystemAlertDialogConfirmButton(confirmVisible, confirmMessageRes, onConfirm) },
        dismissButton = { SystemAlertDialogCancelButton(cancelVisible, cancelMessageRes, onDismiss) },
        text = { SystemAlertDialogText(messageRes) }
    )
}
