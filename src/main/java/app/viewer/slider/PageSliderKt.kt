/*
 * Draws a page-position bar: a divider, then a row holding a "current / total" label and a
 * Material 3 slider whose 0..1 value stands for pages 1..pageCount. PageSlider keeps two
 * remembered states, isDragging and dragValue. It passes both to the drag and finish actions it
 * builds and reads them back to drive the thumb. During a drag the thumb follows the pointer;
 * otherwise it eases toward the index passed in. PaginationText draws the label, which sits before
 * or after the slider depending on showCurrentPage.
 */
@file:JvmName("PageSliderKt")

package app.viewer.slider

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.download4.MiscUtils

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageSlider(
    index: Int,
    pageCount: Int,
    onValueChange: ((Int) -> Unit)?,
    showCurrentPage: Boolean,
    modifier: Modifier = Modifier
) {
    // The slider accepts input only when a callback is given and there are at least two pages; a
    // single page leaves no range to move across.
    val enabled = onValueChange != null && pageCount > 1
    // Maps the 1-based page index onto the slider's 0..1 range
    val targetValue = if (pageCount > 1) (index - 1) / (pageCount - 1).toFloat() else 0f
    val isDragging = remember { mutableStateOf(false) }
    // Seeded from targetValue only on first composition; the check below copies targetValue in
    // again on every recomposition while no drag is in progress.
    val dragValue = remember { mutableFloatStateOf(targetValue) }
    // While the user drags, the slider follows the drag instead of the external index
    if (!isDragging.value) {
        dragValue.floatValue = targetValue
    }
    // Snaps with no animation while dragging, so the thumb stays under the pointer, and uses a 100
    // ms tween when the value changes from outside.
    val animatedValue by animateFloatAsState(
        targetValue = dragValue.floatValue,
        animationSpec = if (isDragging.value) snap() else tween(100),
        label = "sliderSnap"
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(color = MiscUtils.getThemeColors().colorSlotW)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MiscUtils.getThemeColors().colorSlotA)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Exactly one label is drawn: left of the slider when showCurrentPage is true, right
            // of it otherwise.
            if (showCurrentPage) {
                PaginationText(index, isLeftAligned = true, pageCount)
            }
            Slider(
                value = animatedValue,
                onValueChange = remember(onValueChange, pageCount) {
                    // Rebuilt only when the callback or page count changes, and handed the same
                    // isDragging and dragValue states that this composable reads.
                    SliderDragAction(onValueChange, pageCount, isDragging, dragValue)
                },
                modifier = Modifier
                    .weight(1f)
                    .height(22.dp)
                    .graphicsLayer(
                        remember(showCurrentPage) {
                            // Built once per showCurrentPage value and cast to a graphics-layer
                            // block.
                            ModeLambda(showCurrentPage, 0) as GraphicsLayerScope.() -> Unit
                        }
                    ),
                enabled = enabled,
                onValueChangeFinished = remember(pageCount) {
                    // Keyed on pageCount only, and also handed dragValue and isDragging.
                    SliderSnapAction(pageCount, dragValue, isDragging)
                },
                thumb = { PageSliderThumbLambda(it) },
                track = { PageSliderTrackLambda(it) }
            )
            if (!showCurrentPage) {
                PaginationText(index, isLeftAligned = false, pageCount)
            }
        }
    }
}

@Composable
fun PaginationText(index: Int, isLeftAligned: Boolean, pageCount: Int) {
    // A fixed 62 dp box, aligned start or end by isLeftAligned, holds the index, a slash and
    // pageCount with 2 dp gaps; only the index uses colorSlotI.
    Row(
        modifier = Modifier.width(62.dp),
        horizontalArrangement = if (isLeftAligned) Arrangement.Start else Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = index.toString(),
            color = MiscUtils.getThemeColors().colorSlotI,
            style = MiscUtils.getThemeTypography().bodySmSemiBold
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "/",
            color = MiscUtils.getThemeColors().colorSlotJ,
            style = MiscUtils.getThemeTypography().bodySmRegular
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = pageCount.toString(),
            color = MiscUtils.getThemeColors().colorSlotJ,
            style = MiscUtils.getThemeTypography().bodySmRegular
        )
    }
}
