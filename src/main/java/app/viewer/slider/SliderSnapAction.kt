package app.viewer.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * PageSlider's drag-end step (the action's kind 2): snaps the slider value to the nearest of
 * (pageCount - 1) equal steps and ends the drag. A page count of 0 or 1 skips the snapping (it
 * would divide by zero). Example: 5 pages give 4 steps, and 0.3 becomes 1.2, then 1, then 0.25.
 */
class SliderSnapAction(
    private val pageCount: Int,
    private val dragValue: MutableFloatState,
    private val isDragging: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (pageCount > 1) {
            val steps = (pageCount - 1).toFloat()
            dragValue.floatValue = (dragValue.floatValue * steps).roundToInt() / steps
        }
        isDragging.value = false
    }
}
