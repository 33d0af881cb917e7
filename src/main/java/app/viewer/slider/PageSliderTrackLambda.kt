/*
 * Draws the page slider's track: a full-width 2 dp rounded line in colorSlotV, overlaid from the
 * start edge by a colorSlotD segment whose width is the slider value's share of its range.
 */
package app.viewer.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download4.MiscUtils
import app.util2.MathUtils

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageSliderTrackLambda(sliderState: SliderState) {
    val range = sliderState.valueRange
    // The share is (value - start) / (end - start), clamped to 0..1; value 30 in range 0..120
    // gives 0.25, so a quarter of the width is filled. An empty or reversed range gives 0, so
    // nothing is divided by zero.
    val fraction = if (range.endInclusive > range.start + 0.0f) {
        MathUtils.clamp(
            (sliderState.value - range.start) / (range.endInclusive - range.start),
            0.0f,
            1.0f
        )
    } else {
        0.0f
    }
    Box(
        modifier = Modifier.fillMaxWidth().height(22.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    MiscUtils.getThemeColors().colorSlotV,
                    RoundedCornerShape(2.dp)
                )
        )
        // At share 0 only the base line is drawn.
        if (fraction > 0f) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(fraction)
                    .height(2.dp)
                    .background(
                        MiscUtils.getThemeColors().colorSlotD,
                        RoundedCornerShape(2.dp)
                    )
            )
        }
    }
}
