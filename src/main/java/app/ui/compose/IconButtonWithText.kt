package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.design.text.LocalizedText

/**
 * An outlined button with a label and an icon before it, after it, or none ([iconPlacement]).
 * Enabled, it is filled with [backgroundColor], its label drawn in [textColor] and its icon tinted
 * [iconTint]; disabled, it is filled with [disabledBackgroundColor], label and icon both drawn in
 * [disabledContentColor], and it ignores taps.
 */
// Unmangled JVM name: TextButtonContent (the restart lambda) calls it from Java.
@JvmName("IconButtonWithText")
@Composable
fun IconButtonWithText(
    text: String,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontWeight: FontWeight,
    textColor: Color,
    iconRes: Int,
    iconPlacement: IconPlacement,
    backgroundColor: Color,
    disabledContentColor: Color,
    iconTint: Color,
    cornerRadius: Dp,
    iconSize: Dp,
    iconSpacing: Dp,
    border: BorderStroke,
    contentPadding: PaddingValues,
    elevation: Dp,
    enabled: Boolean,
    disabledBackgroundColor: Color,
    modifier: Modifier,
    onClick: () -> Any?
) {
    Surface(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        color = if (enabled) backgroundColor else disabledBackgroundColor,
        shadowElevation = elevation,
        border = border,
    ) {
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(iconSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val labelColor = if (enabled) textColor else disabledContentColor
            val tint = if (enabled) iconTint else disabledContentColor
            when (iconPlacement) {
                IconPlacement.Start -> {
                    ButtonIcon(iconRes, iconSize, tint)
                    ButtonLabel(text, fontSize, lineHeight, fontWeight, labelColor)
                }
                IconPlacement.End -> {
                    ButtonLabel(text, fontSize, lineHeight, fontWeight, labelColor)
                    ButtonIcon(iconRes, iconSize, tint)
                }
                // No icon: iconRes is never loaded.
                IconPlacement.None -> ButtonLabel(text, fontSize, lineHeight, fontWeight, labelColor)
            }
        }
    }
}

@Composable
private fun ButtonIcon(iconRes: Int, iconSize: Dp, tint: Color) {
    // Decorative: the label next to it says what the button does.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(iconSize),
        tint = tint,
    )
}

@Composable
private fun RowScope.ButtonLabel(text: String, fontSize: TextUnit, lineHeight: TextUnit, fontWeight: FontWeight, color: Color) {
    LocalizedText(
        text = text,
        fontSize = fontSize,
        lineHeight = lineHeight,
        fontWeight = fontWeight,
        color = color,
        modifier = Modifier.align(Alignment.CenterVertically),
    )
}
