/*
 * Draws the cancel button of a system alert dialog as a LocalizedTextButton, or nothing when
 * showCancel is false. The label comes from the strTitle string resource id, and the button is
 * 40dp tall and at least 58dp wide.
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
fun SystemAlertDialogCancelButton(
    showCancel: Boolean,
    strTitle: Int,
    onClick: (() -> Unit)?,
) {
    // When showCancel is false this composable emits nothing at all, not an empty placeholder.
    if (showCancel) {
        // onClick may be null; the button then still takes taps, but the safe call makes them do
        // nothing.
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
        ) { onClick?.invoke() }
    }
}
