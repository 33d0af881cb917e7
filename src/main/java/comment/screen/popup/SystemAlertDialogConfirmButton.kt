/*
 * Draws the confirm button of a system alert dialog with the same LocalizedTextButton styling as
 * the cancel button: fontSize14 Medium text in colorSlotH on colorSlotA, 40dp tall and at least
 * 58dp wide.
 */
package comment.screen.popup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download4.MiscUtils.getThemeColors
import app.ui.compose.LocalizedTextButton
import typography.fontSize14

@Composable
fun SystemAlertDialogConfirmButton(
    showCancel: Boolean,
    strTitle: Int,
    onClick: (() -> Unit)?,
) {
    // The button appears only while showCancel is true; when it is false nothing is emitted, so
    // this flag also controls whether the confirm button is visible.
    if (showCancel) {
        LocalizedTextButton(
            text = stringResource(id = strTitle),
            fontSize = fontSize14,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Medium,
            color = getThemeColors().colorSlotH,
            backgroundColor = getThemeColors().colorSlotA,
            cornerRadius = 4.dp,
            contentPadding = PaddingValues(12.dp, 0.dp),
            modifier = Modifier
                .height(40.dp)
                .defaultMinSize(minWidth = 58.dp)
        ) {
            // A null onClick leaves the button visible and tappable, but the tap has no effect.
            onClick?.invoke()
        }
    }
}
