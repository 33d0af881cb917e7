/*
 * Shows a collapsed comment bar: a 64.dp strip holding a bordered, rounded row with the hint text
 * and a small button. Tapping the row or pressing the button both call onInputModeChange, which
 * lets the caller switch to the real input. Colours are read from MiscUtils.getThemeColors on each
 * composition, and the strip's extra drawing comes from a remembered DispatchFunction.
 */
package comment.main.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.text.LocalizedText
import app.download4.MiscUtils
import app.billing.flow.DispatchFunction
import app.ui.compose.LocalizedTextButton
import app.compose2.singleClickable as clickableModifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import typography.fontSize12
import typography.fontSize14

/**
 * The caller's modifier is chained first, so its placement applies before the fixed height,
 * background and padding.
 */
@Composable
fun CommentInputPreviewBar(
    hintText: String,
    modifier: androidx.compose.ui.Modifier,
    onInputModeChange: () -> Unit
) {
    // borderColor keys the remembered draw lambda, so DispatchFunction is rebuilt only when this
    // colour changes. The colour's packed value is passed to it as a Long.
    val borderColor = MiscUtils.getThemeColors().colorSlotX

    // Order matters here. The background and drawBehind paint the full 64.dp strip before the
    // vertical 8.dp padding, which leaves 64 − 16 = 48.dp of height for the row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MiscUtils.getThemeColors().colorSlotA)
            .drawBehind(remember(borderColor) { DispatchFunction(borderColor.value.toLong(), 4) as (DrawScope) -> Unit })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border and the background use the same 4.dp rounded shape, so the fill stays inside
        // the outline. The click handler comes after the padding, so it covers only the area
        // inside the 12.dp by 8.dp inset.
        Row(
            modifier = androidx.compose.ui.Modifier
                .border(
                    width = 1.dp,
                    color = MiscUtils.getThemeColors().colorSlotV,
                    shape = RoundedCornerShape(4.dp)
                )
                .fillMaxSize()
                .background(
                    color = MiscUtils.getThemeColors().colorSlotB,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .clickableModifier { onInputModeChange() },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the hint all the width left after the button and the 8.dp gap, so a
            // long hint shrinks instead of pushing the button out of the row.
            LocalizedText(
                text = hintText,
                fontSize = fontSize14,
                lineHeight = 21.sp,
                fontWeight = FontWeight.Normal,
                color = MiscUtils.getThemeColors().colorSlotK,
                textAlign = TextAlign.Start,
                modifier = androidx.compose.ui.Modifier.weight(1.0f)
            )
            // The button has a fixed 41.dp by 28.dp size and zero content padding, so its label
            // fits within the box alone. It calls the same onInputModeChange as the row.
            LocalizedTextButton(
                text = stringResource(2132017587),
                modifier = androidx.compose.ui.Modifier
                    .size(41.dp, 28.dp),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                fontSize = fontSize12,
                lineHeight = fontSize12,
                fontWeight = FontWeight.SemiBold,
                color = MiscUtils.getThemeColors().colorSlotM,
                backgroundColor = MiscUtils.getThemeColors().colorSlotAB,
                cornerRadius = 4.dp,
                onClick = { onInputModeChange() }
            )
        }
    }
}
