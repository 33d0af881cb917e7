/*
 * Lays out the inside of a button row: an icon and a label, in an order chosen by IconPlacement.
 * The class only holds styling values and exposes Content as a RowScope extension, so it must be
 * called from within a Row, where the label can be vertically centred.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.design.text.LocalizedText

/**
 * iconAlpha is applied to the label as well as the icon, so one value fades the whole content.
 */
internal class IconButtonContent(
    private val iconPosition: IconPlacement,
    private val iconRes: Int,
    private val iconSize: Dp,
    private val iconAlpha: Float,
    private val iconTint: Color,
    private val spacing: Dp,
    private val label: String,
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val fontWeight: FontWeight,
    private val enabledColor: Color,
    private val disabledColor: Color
) {

    @Composable
    fun RowScope.Content() {
        // Each branch passes the same arguments to LocalizedText; only the presence and side of
        // the icon differ.
        when (iconPosition) {
            IconPlacement.START -> {
                // painterResource loads iconRes, and size fixes the icon box at iconSize on both
                // axes.
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .alpha(iconAlpha),
                    tint = iconTint
                )
                // spacing only ever sits between icon and label, never at the outer edges.
                Spacer(Modifier.width(spacing))
                // Centred vertically within the row so it lines up with an icon of any iconSize.
                LocalizedText(
                    text = label,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .alpha(iconAlpha),
                    textColor = textColor,
                    disabledTextColor = disabledTextColor,
                    fontWeight = fontWeight,
                    enabledColor = enabledColor,
                    textAlign = TextAlign.Center
                )
            }

            // Mirror of START: label first, then the same spacer and icon.
            IconPlacement.END -> {
                LocalizedText(
                    text = label,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .alpha(iconAlpha),
                    textColor = textColor,
                    disabledTextColor = disabledTextColor,
                    fontWeight = fontWeight,
                    enabledColor = enabledColor,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.width(spacing))
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .alpha(iconAlpha),
                    tint = iconTint
                )
            }

            // With no icon there is no Spacer, so spacing and every icon field except iconAlpha
            // have no effect.
            IconPlacement.NONE -> {
                LocalizedText(
                    text = label,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .alpha(iconAlpha),
                    textColor = textColor,
                    disabledTextColor = disabledTextColor,
                    fontWeight = fontWeight,
                    enabledColor = enabledColor,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
