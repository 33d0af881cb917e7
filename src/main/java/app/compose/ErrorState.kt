/*
 * Shows a centered, full-screen network error message with a retry button that hands control back
 * to the caller through onRetry. A title, a message and the button are stacked vertically with
 * fixed spacers between them, and each reads its colors from getThemeColors() when composed.
 */
package app.compose


import com.lorvarix.comics.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.util.addSpacer
import app.design.text.LocalizedText
import app.download4.MiscUtils.getThemeColors
import app.ui.compose.LocalizedTextButton
import typography.fontSize14
import typography.fontSize16

/**
 * Keeps no state of its own, so any reload triggered by onRetry must happen in the caller, which
 * is invoked once per button click.
 */
@Composable
fun ErrorState(onRetry: () -> Unit) {
    // navigationBarsPadding comes before fillMaxSize, so the Box fills only the space left after
    // the navigation bar inset and the content centers within it.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal padding comes before fillMaxWidth, so the 16dp insets sit outside the
        // measured width, while the 21.5dp vertical padding applies inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .padding(vertical = 21.5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LocalizedText(
                text = stringResource(id = R.string.network_error_title),
                fontSize = fontSize16,
                lineHeight = 16.sp,
                fontWeight = FontWeight.Medium,
                color = getThemeColors().colorSlotI,
            )
            addSpacer(height = 8f, modifier = Modifier)
            LocalizedText(
                text = stringResource(id = R.string.network_error_message),
                fontSize = fontSize14,
                lineHeight = 21.sp,
                fontWeight = FontWeight.Normal,
                color = getThemeColors().colorSlotJ,
            )
            addSpacer(height = 26f, modifier = Modifier)
            // With a fixed 80 by 40 dp size and zero content padding, the label has to fit inside
            // that box.
            LocalizedTextButton(
                text = stringResource(id = R.string.network_error_btn),
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = getThemeColors().colorSlotN,
                backgroundColor = getThemeColors().colorSlotY,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.size(80.dp, 40.dp),
                onClick = { onRetry() },
            )
        }
    }
}
