/*
 * Picks what sits at the centre of an expandable auto-scroll floating button: a white close icon
 * while the button is expanded, otherwise a white caption. The caption is the speed's own label
 * when labelEnabled is true and the fixed word "Auto" when it is not, both in the theme's
 * extra-small medium body style.
 */
package viewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import autoscroll.AutoScrollSpeed
import app.download4.MiscUtils

// -------------------------------
// Auto Scroll Expandable FAB content
// -------------------------------
@Composable
fun ExpandableAutoScrollFabContent(
    labelEnabled: Boolean,
    label: AutoScrollSpeed,
    expanded: MutableState<Boolean>
) {
    Box(contentAlignment = Alignment.Center) {
        // Reading expanded.value here makes this content recompose whenever the shared state is
        // toggled elsewhere; this function only reads it and never writes it.
        if (expanded.value) {
            Icon(
                Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        } else {
            if (labelEnabled) {
                Text(
                    text = label.label(),
                    color = Color.White,
                    style = MiscUtils.getThemeTypography().bodyXsMedium
                )
            } else {
                Text(
                    text = "Auto",
                    color = Color.White,
                    style = MiscUtils.getThemeTypography().bodyXsMedium
                )
            }
        }
    }
}
