/*
 * Renders a chip's label as a Compose text element whose padding depends on the width the
 * enclosing BoxWithConstraints allows. The chip passes its scope into invoke, so the label reads
 * the measured maximum width itself.
 */
package app.content.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import typography.fontSize12

/**
 * The label of ActionChip, laid out in the chip's BoxWithConstraints scope.
 */
class ActionChipContent(
    private val label: String,
    private val softWrap:Boolean
) {
    @Composable
    operator fun invoke(p1: BoxWithConstraintsScope) {
        // The label gets 8.dp of padding on each side only when the chip may be wider than 41.dp
        // (35.dp plus 6.dp). At 41.dp or less the padding is dropped, so the text keeps the full
        // width.
        val isTextVisibleInCurrentLayout = p1.maxWidth > 35.dp + 6.dp
        // fillMaxHeight with a 28.sp line height and centered text fills the chip vertically.
        // wrapContentWidth with unbounded false keeps the label no wider than the incoming maximum
        // width.
        LocalizedText(
            modifier = Modifier.then(
                if (isTextVisibleInCurrentLayout) {
                    Modifier.padding(horizontal = 8.dp, vertical = 0.dp)
                } else {
                    Modifier
                }
            )
                .fillMaxHeight()
                .wrapContentWidth(unbounded = false),
            text = label,
            fontWeight = FontWeight.SemiBold,
            fontSize = fontSize12,
            lineHeight = 28.sp,
            color = ThemeColorsProvider.themeColorsLocal.current.colorSlotJ,
            textAlign = TextAlign.Center,
            softWrap=softWrap
        )
    }
}
