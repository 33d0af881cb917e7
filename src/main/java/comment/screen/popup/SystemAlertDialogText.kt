package comment.screen.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import typography.fontSize14

/**
 * The message of the system alert dialog: up to 10 lines of body text, start-aligned.
 */
@Composable
fun SystemAlertDialogText(messageRes: Int) {
    LocalizedText(
        text = stringResource(messageRes),
        fontSize = fontSize14,
        lineHeight = 21.sp,
        fontWeight = FontWeight.Normal,
        color = ThemeColorsProvider.themeColorsLocal.current.colorSlotL,
        textAlign = TextAlign.Start,
        maxLines = 10,
        overflow = TextOverflow.Clip,
        softWrap = true,
    )
}
