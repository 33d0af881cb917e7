/*
 * Renders a Material3 snackbar as a rounded full-width row holding a message and an optional
 * clickable action label. LdsSnackbar takes the message and action label from the snackbar's
 * visuals and hands them to LdsSnackbarContent, wiring the click to performAction.
 * LdsSnackbarContent reads theme colors and typography from MiscUtils each time it composes.
 */
@file:JvmName("LdsSnackbarKt")
package app.ui.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download4.MiscUtils

@Composable
fun LdsSnackbar(snackbarData: SnackbarData){
    // The lambda passes a click on the action text to performAction, which reports to the snackbar
    // host that the action was taken.
    LdsSnackbarContent(snackbarData.visuals.message, snackbarData.visuals.actionLabel) { snackbarData.performAction() }
}

@Composable
fun LdsSnackbarContent(message: String,
    actionLabel: String?,
    onActionClick: () -> Unit
){
    Row(Modifier
            .fillMaxWidth()
            .background(
                MiscUtils.getThemeColors().colorSlotE,
                RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // weight(1f) gives the message whatever width the action text leaves. A long action label
        // therefore narrows the message, which wraps to at most two lines and ends in an ellipsis.
        Text(
            message,
            Modifier.weight(1.0f),
            MiscUtils.getThemeColors().colorSlotM,
            textAlign = if (actionLabel == null) TextAlign.Center else TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MiscUtils.getThemeTypography().body2xsRegular
        )
        // When actionLabel is null, no spacer or action text is drawn, and the message above is
        // centered instead of start-aligned.
        if (actionLabel != null) {
            Spacer(Modifier.width(12.dp))
            Text(
                actionLabel,
                Modifier
                    .clickable(onClick = onActionClick)
                    .padding(8.dp),
                MiscUtils.getThemeColors().colorSlotAM,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MiscUtils.getThemeTypography().body2xsRegular
            )
        }
    }
}
