/*
 * Lays out the retry confirmation as a title, a body text and a right-aligned row of two buttons
 * that report the user's choice through onConfirm and onDismiss. RetryDialogContent emits its
 * children without a layout container of its own, so the caller's layout decides how they are
 * arranged. The content keeps no state, and clicks are only passed on to the callbacks.
 */
package episodelist.components

import com.lorvarix.comics.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalizedTextButton
import app.download4.MiscUtils
import app.design.text.LocalizedText
import typography.fontSize14
import typography.fontSize20

/**
 * Content of the retry dialog: title, message and the retry and dismiss buttons.
 */
@Composable
internal fun RetryDialogContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
        // maxLines limits the title to two lines and the body below it to ten.
        LocalizedText(
            text = stringResource(R.string.download_retry_confirmation),
            fontSize = fontSize20,
            fontWeight = FontWeight.Medium,
            color = MiscUtils.getThemeColors().colorSlotH,
            lineHeight = 26.sp,
            textAlign = TextAlign.Start,
            maxLines = 2,
            softWrap = true
        )

        // These fixed spacers give 20dp after the title and 24dp before the buttons, whatever the
        // text length.
        Spacer(modifier = Modifier.height(20.dp))

        LocalizedText(
            text = stringResource(R.string.download_retry_confirmation_dialog_body),
            fontSize = fontSize14,
            fontWeight = FontWeight.Normal,
            color = MiscUtils.getThemeColors().colorSlotJ,
            lineHeight = 21.sp,
            textAlign = TextAlign.Start,
            maxLines = 10,
            softWrap = true
        )

        Spacer(modifier = Modifier.height(24.dp))

        // spacedBy with Alignment.End packs the buttons against the right edge with 12dp between
        // them. Retry comes first, so dismiss is the rightmost button and any free space stays on
        // the left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Retry has the colorSlotB background. Both buttons share a 40dp height, 4dp corners
            // and 12dp side padding, so they differ only in text and colors.
            LocalizedTextButton(
                text = stringResource(id = R.string.retry),
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                onClick = { onConfirm() },
                color = MiscUtils.getThemeColors().colorSlotJ,
                backgroundColor = MiscUtils.getThemeColors().colorSlotB,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(horizontal = 12.dp),
                modifier = Modifier.height(40.dp)
            )

            // Dismiss only calls onDismiss, so the caller's callback decides what happens after
            // the tap.
            LocalizedTextButton(
                text = stringResource(id = R.string.dialog_dismiss_label),
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                onClick = { onDismiss() },
                color = MiscUtils.getThemeColors().colorSlotN,
                backgroundColor = MiscUtils.getThemeColors().colorSlotY,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(horizontal = 12.dp),
                modifier = Modifier.height(40.dp)
            )
        }
}
