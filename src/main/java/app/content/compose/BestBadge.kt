/*
 * Draws a small, fixed-height badge in Compose showing the localized "best" string from resources
 * on a theme-colored rounded rectangle.
 */
package app.content.compose


import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download4.MiscUtils.getThemeColors
import app.design.text.LocalizedText
import typography.fontSize10

@Composable
fun BestBadge() {
    // The background is applied before the padding, so the 4.dp horizontal inset lies inside the
    // colored area. defaultMinSize keeps the badge at least 33.dp wide for short text, and the
    // 16.sp line height matches the 16.dp height.
    LocalizedText(
        modifier = Modifier
            .defaultMinSize(minWidth = 33.dp)
            .height(16.dp)
            .background(
                color = getThemeColors().colorSlotAH,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 4.dp, vertical = 0.dp),
        text = stringResource(R.string.best),
        fontWeight = FontWeight.SemiBold,
        fontSize = fontSize10,
        lineHeight = 16.sp,
        color = getThemeColors().colorSlotM,
        textAlign = TextAlign.Center,
    )
}
