/*
 * Draws a 38 by 22 dp switch on a Canvas as a pill-shaped track with a white circular thumb,
 * taking the track color from the theme's composition local. The thumb's horizontal position
 * follows a 150 ms animated fraction between 0 and 1. The composable keeps no checked state of its
 * own: a tap only reports the flipped value through onCheckedChange, and the thumb moves only once
 * the caller passes that value back in.
 */
package app.compose.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: (state: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val themeColors = ThemeColorsProvider.themeColorsLocal.current

    // The disabled case is tested first, so a disabled switch shows colorSlotQ whether it is on or
    // off.
    val checkedTrackColor = when {
        !enabled -> {
            themeColors.colorSlotQ
        }

        checked -> {
            themeColors.colorSlotY
        }

        else -> {
            themeColors.colorSlotV
        }
    }

    // Targets 1 when checked and 0 when not, and the values in between over 150 ms slide the thumb
    // instead of making it jump.
    val thumbOffset by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        animationSpec = tween(durationMillis = 150),
        label = "thumbOffset"
    )
    // Remembered so the same source survives recomposition; with indication set to null, taps draw
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Canvas(
        modifier = modifier
            .size(width = 38.dp, height = 22.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (enabled) {
                        // The click still registers when the switch is disabled, but the callback
                        // is skipped.
                        onCheckedChange(!checked)
                    }
                }
            )
    ) {
        val width = size.width
        val height = size.height
        val corner = height / 2
        val thumbPadding = 2.dp.toPx()
        // Example in dp: a height of 22 with 2 of padding gives a radius of 9, so the center runs
        // from 11 at offset 0 to 11 + (38 - 18 - 4) = 27 at offset 1.
        val thumbRadius = (height - thumbPadding * 2) / 2.0f
        drawRoundRect(
            color = checkedTrackColor,
            size = Size(width, height),
            topLeft = Offset(0f, 0f),
            cornerRadius = CornerRadius(corner)
        )
        // The thumb slides between the padded left and right ends as the animation progresses.
        val thumbOffsetX =
            thumbPadding + thumbRadius + (width - thumbRadius * 2 - thumbPadding * 2) * thumbOffset
        // Half the height, the same value as the corner radius, so the thumb is centered
        // vertically in the track.
        val thumbOffsetY = corner
        drawCircle(
            color = Color.White,
            radius = thumbRadius,
            center = Offset(thumbOffsetX, thumbOffsetY)
        )
    }
}
