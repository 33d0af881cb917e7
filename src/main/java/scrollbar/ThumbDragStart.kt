package scrollbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * The scrollbar thumb's drag-start step (the dispatcher's kind 3): marks the thumb pressed and
 * starts the drag from the thumb's current offset.
 */
class ThumbDragStart(
    private val isThumbPressed: MutableState<Boolean>,
    private val thumbOffset: State<Number>,
    private val dragStartOffset: MutableState<Float>,
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        isThumbPressed.value = true
        dragStartOffset.value = thumbOffset.value.toFloat()
    }
}
