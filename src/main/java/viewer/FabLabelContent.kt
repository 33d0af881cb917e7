/*
 * Draws the text returned by an AutoScrollSpeed, centred in a Box, using the theme's colorSlotH
 * colour and bodyXsMedium style; calling the instance inside a composable renders it.
 */
package viewer

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import autoscroll.AutoScrollSpeed
import app.download4.MiscUtils

class FabLabelContent(
    private val labelProvider: AutoScrollSpeed
) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // Read during composition, so each recomposition shows whatever label() returns at
            // that time.
            val text = labelProvider.label()
            val navTypography = MiscUtils.getThemeTypography()
            Text(
                text = text,
                color = MiscUtils.getThemeColors().colorSlotH,
                style = navTypography.bodyXsMedium
            )
        }
    }
}
