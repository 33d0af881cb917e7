package zoom

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.viewer.slider.ZoomState

/**
 * One ZoomState for the whole composition of the caller; it starts at 1x, centred.
 */
@Composable
fun rememberZoomState(): ZoomState = remember { ZoomState() }

/**
 * The scale to draw at. While a pinch is in progress (gesturing) it follows the fingers at once;
 * a double-tap step (cycleZoom) or a reset springs to the new scale.
 */
@Composable
fun animateZoomScale(zoomState: ZoomState): Float {
    val scale by animateFloatAsState(
        targetValue = zoomState.scale.floatValue,
        animationSpec = if (zoomState.gesturing.value) snap() else spring(),
        label = "zoomScale",
    )
    return scale
}
