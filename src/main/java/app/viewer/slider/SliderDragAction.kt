package app.viewer.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/**
 * PageSlider's value-change step (the query function's slider kind): marks the drag, stores the
 * fraction, and maps it onto pages 1..pageCount for the callback. With pageCount 0 or 1 the
 * callback is skipped, though the drag state is still updated. Example: 10 pages and 0.5 give
 * 9 x 0.5 = 4.5, rounded to 5, so page 6.
 */
class SliderDragAction(
    private val onValueChange: ((Int) -> Unit)?,
    private val pageCount: Int,
    private val isDragging: MutableState<Boolean>,
    private val dragValue: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        isDragging.value = true
        dragValue.floatValue = value
        if (onValueChange != null && pageCount > 1) {
            // coerceIn keeps fractions outside 0..1 within 1..pageCount.
            onValueChange.invoke(((pageCount - 1) * value).roundToInt().plus(1).coerceIn(1, pageCount))
        }
    }
}
