/*
 * Lays out the body of a block-request popup inside a caller's column. It shows a title of up to
 * two lines, then a tappable row pairing an image with a description, then a Cancel and Confirm
 * pair aligned to the end edge. The caller owns both Boolean states and both callbacks. Tapping
 * the row flips visibleState. checkedState decides whether Confirm is enabled, and it is also the
 * value handed to onToggle.
 */
package comment.screen.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose2.singleClickable
import app.compose.util.addSpacer
import app.design.text.LocalizedText
import app.download4.MiscUtils.getThemeColors
import app.ui.compose.LocalizedTextButton
import comment.R
import typography.fontSize14
import typography.fontSize20

/**
 * Keeps no state of its own. Both MutableState objects belong to the caller, so their values
 * outlive this object only as long as the caller keeps those same state objects.
 */
class BlockRequestDialogContent(
    private val visibleState: MutableState<Boolean>,
    private val imageRes: Int,
    private val onCancel: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val checkedState: MutableState<Boolean>
) {

    /**
     * Emits its children straight into the enclosing column, so the title, spacers and rows stack
     * top to bottom in the order they are called here.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        LocalizedText(
            text = stringResource(R.string.blocklist_title),
            color = getThemeColors().colorSlotH,
            lineHeight = 26.sp,
            fontSize = fontSize20,
            maxLines = 2,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Medium,
            softWrap = true,
        )
        addSpacer(20f, Modifier)
        // The fixed 21dp height equals the description's 21sp line height at default font scale.
        // The remembered lambda is created once and reused across recompositions. It captures the
        // MutableState object itself, so each tap reads the current value: false becomes true, and
        // a second tap turns it back to false.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(21.dp)
                // Tapping the whole row flips the state shown by the image
                .singleClickable(remember { { visibleState.value = !visibleState.value } }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        ) {
            // Drawn at its intrinsic size with no scaling. The picture is whatever imageRes the
            // caller passed, and nothing in this class changes it.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "image description",
                contentScale = ContentScale.None,
            )
            LocalizedText(
                text = stringResource(R.string.blocklist_description),
                color = getThemeColors().colorSlotJ,
                lineHeight = 21.sp,
                fontSize = fontSize14,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal,
            )
        }
        addSpacer(24f, Modifier)
        // Both buttons are packed against the end edge with 12dp between them, Cancel first.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel only calls onCancel and changes neither state.
            LocalizedTextButton(
                text = stringResource(R.string.cancel),
                color = getThemeColors().colorSlotJ,
                backgroundColor = getThemeColors().colorSlotB,
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(0.dp),
                onClick = { onCancel() },
                modifier = Modifier.size(80.dp, 40.dp),
            )
            // Reading checkedState.value during composition subscribes this content to it, so
            // Confirm is re-rendered as enabled or disabled as soon as the caller's state changes.
            // The click passes the value the state holds at click time to onToggle.
            LocalizedTextButton(
                text = stringResource(R.string.confirm),
                selected = true,
                enabled = checkedState.value,
                color = getThemeColors().colorSlotN,
                backgroundColor = getThemeColors().colorSlotY,
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(0.dp),
                onClick = { onToggle(checkedState.value) },
                modifier = Modifier.size(80.dp, 40.dp),
            )
        }
    }
}
