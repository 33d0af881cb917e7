/*
 * Holds a view's zoom scale and pan offsets as Compose snapshot state, so composables that read
 * them recompose on change. cycleZoom steps through fixed scales, onTransform applies pinch input
 * with the scale clamped to 0.5..3 and sets the gesturing flag, and applyPan applies drags. Both
 * pan paths bound each offset to ±(scale − 1) × container size / 2.
 */
package app.viewer.slider

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.util2.MathUtils

class ZoomState {

    val scale = mutableFloatStateOf(1f)

    val offsetX = mutableFloatStateOf(0f)

    val offsetY = mutableFloatStateOf(0f)

    val gesturing = mutableStateOf(false)

    /**
     * Scales below 1, reachable down to 0.5 through onTransform, count as not zoomed.
     */
    val isZoomed: Boolean get() = scale.floatValue > 1f

    // Steps 1x -> 1.75x -> 3x -> 1x, keeping the tapped point in view
    fun cycleZoom(center: Offset?, containerSize: IntSize?) {
        setGesturing(false)
        when {
            // A scale of exactly 1.75 falls to the next branch. Example: a point at (100, 200) in
            // a 1000×800 container gives offsets (500 − 100) × 0.75 = 300 and (400 − 200) × 0.75 =
            // 150.
            scale.floatValue < 1.75f -> {
                scale.floatValue = 1.75f
                // Without a point or container size, the scale changes but the previous offsets
                // stay.
                if (center != null && containerSize != null) {
                    val cx = containerSize.width / 2f
                    val cy = containerSize.height / 2f
                    setOffsetX((cx - center.x) * (1.75f - 1f))
                    setOffsetY((cy - center.y) * (1.75f - 1f))
                }
            }
            scale.floatValue < 3.0f -> {
                scale.floatValue = 3.0f
                if (center != null && containerSize != null) {
                    val cx = containerSize.width / 2f
                    val cy = containerSize.height / 2f
                    setOffsetX((cx - center.x) * (3.0f - 1f))
                    setOffsetY((cy - center.y) * (3.0f - 1f))
                }
            }
            else -> {
                scale.floatValue = 1f
                setOffsetX(0f)
                setOffsetY(0f)
            }
        }
    }

    fun resetZoom() {
        setGesturing(false)
        // Only a shrunken view is restored to 1x; a zoomed-in scale is left as is, though
        // gesturing is still cleared.
        if (scale.floatValue < 1f) {
            scale.floatValue = 1f
            setOffsetX(0f)
            setOffsetY(0f)
        }
    }

    fun onTransform(
        zoomChange: Float,
        panChange: Offset,
        containerSize: IntSize
    ) {
        setGesturing(true)
        // For example, 2.5 × 1.5 = 3.75 is held to 3.0.
        scale.floatValue = MathUtils.clamp(scale.floatValue * zoomChange, 0.5f, 3.0f)
        if (scale.floatValue > 1f) {
            // Panning is limited to the area the zoomed content extends past the container
            val maxOffX = (scale.floatValue - 1f) * containerSize.width / 2f
            val maxOffY = (scale.floatValue - 1f) * containerSize.height / 2f
            // At scale 2 in a 1000 px wide container, the offset may range from −500 to 500.
            setOffsetX(MathUtils.clamp(offsetX.floatValue + panChange.x, -maxOffX, maxOffX))
            setOffsetY(MathUtils.clamp(offsetY.floatValue + panChange.y, -maxOffY, maxOffY))
        } else {
            // At 1x or below, the content is recentred.
            setOffsetX(0f)
            setOffsetY(0f)
        }
    }

    fun applyPan(
        dragAmountX: Float,
        dragAmountY: Float,
        containerSize: IntSize
    ) {
        // Unlike onTransform, this neither checks the scale nor sets gesturing; at exactly 1x both
        // limits are 0, so the drag has no effect.
        val maxPanX = (scale.floatValue - 1f) * containerSize.width / 2f
        val maxPanY = (scale.floatValue - 1f) * containerSize.height / 2f
        setOffsetX(MathUtils.clamp(offsetX.floatValue + dragAmountX, -maxPanX, maxPanX))
        setOffsetY(MathUtils.clamp(offsetY.floatValue + dragAmountY, -maxPanY, maxPanY))
    }

    fun setOffsetX(value: Float) { offsetX.floatValue = value }
    fun setOffsetY(value: Float) { offsetY.floatValue = value }
    fun setGesturing(value: Boolean) { gesturing.value = value }
}
