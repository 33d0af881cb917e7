/*
 * Draws a full-screen overlay for the navigation guide inside an animated-visibility scope. It
 * fills a box with a theme colour and places one icon in it. The constructor's alignment chooses
 * where the icon sits, and its start and end padding inset the icon from the edges.
 */
package offline.viewer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme.ThemeColorsProvider

class NavigationGuideIcon(
    private val alignment: Alignment,
    private val iconRes: Int,
    private val startPadding: Dp,
    private val endPadding: Dp
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {

        // The colours come from the theme composition local that is current at this point in the
        // composition.
        val colors = ThemeColorsProvider.themeColorsLocal.current

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.colorSlotAF),
            contentAlignment = alignment,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = startPadding, end = endPadding),
                tint = Color.Unspecified,
            )
        }
    }
}
