/*
 * Draws an empty page slot in a row of paired pages. The outer box takes a weighted share of the
 * row's width and its full height, and an inner box in the theme's slot colour either fills it or
 * keeps the given aspect ratio.
 */
package viewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeColorsProvider

@Composable
fun RowScope.BlankPairedPageContent(
    isRightSlot: Boolean,
    pageAspectRatio: Float?
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        contentAlignment = if (isRightSlot) {
            Alignment.CenterStart
        } else {
            Alignment.CenterEnd
        }
    ) {
        val pageModifier = if (pageAspectRatio == null) {
            Modifier.fillMaxSize()
        } else {
            // Width is tried first, so a ratio of 0.5 in a slot 300 wide gives a page 600 tall
            // when that height fits.
            Modifier.aspectRatio(pageAspectRatio, matchHeightConstraintsFirst = false)
        }
        Box(
            modifier = pageModifier.background(ThemeColorsProvider.themeColorsLocal.current.colorSlotA)
        )
    }
}
