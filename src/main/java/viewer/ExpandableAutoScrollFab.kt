/*
 * Draws a column with a round main button and, while a local menu flag is set, one small round
 * button per AutoScrollSpeed above it, in reverse enum order. When expanded, tapping the main
 * button stops auto scroll; otherwise it toggles the menu. Picking a speed reports it and closes
 * the menu, and the menu is also forced shut whenever expanded becomes false.
 */
package viewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import autoscroll.AutoScrollSpeed
import app.theme.ThemeColorsProvider

@Composable
fun ExpandableAutoScrollFab(
    expanded: Boolean,
    currentSpeed: AutoScrollSpeed,
    onSpeedSelected: (AutoScrollSpeed) -> Unit,
    onAutoScrollStop: () -> Unit,
    modifier: Modifier,
) {
    // The state object itself is kept so it can be handed to the button content below, while the
    // delegate gives this function plain read and write access.
    val speedMenuState = remember { mutableStateOf(false) }
    var isSpeedMenuOpen by speedMenuState

    // Keyed on expanded, so it reruns only when that flag changes; collapsing closes any open
    // speed menu.
    LaunchedEffect(expanded) { if (!expanded) isSpeedMenuOpen = false }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isSpeedMenuOpen) {
            AutoScrollSpeed.entries.reversed().forEach { speed ->
                Surface(
                    modifier = Modifier.size(40.dp).clip(CircleShape).clickable {
                        onSpeedSelected(speed)
                        isSpeedMenuOpen = false
                    },
                    shape = CircleShape,
                    color = ThemeColorsProvider.themeColorsLocal.current.colorSlotB,
                    shadowElevation = 2.dp
                ) {
                    FabLabelContent(speed)
                }
            }
        }
        Surface(
            modifier = Modifier.size(40.dp).clip(CircleShape).clickable {
                if (expanded) onAutoScrollStop() else isSpeedMenuOpen = !isSpeedMenuOpen
            },
            shape = CircleShape,
            color = ThemeColorsProvider.themeColorsLocal.current.colorSlotD,
            shadowElevation = 4.dp
        ) {
            ExpandableAutoScrollFabContent(expanded, currentSpeed, speedMenuState)
        }
    }
}
