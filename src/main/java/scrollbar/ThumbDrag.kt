package scrollbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import app.util2.MathUtils
import kotlin.math.abs

/**
 * The scrollbar thumb's per-drag step (CommentInputHandler's kind 0): moves the thumb position by
 * the drag, within 0 to the current maximum, and scrolls the list to the matching item index and
 * offset through the latest scroll callback.
 */
class ThumbDrag(
    private val stateHolder: MutableState<Any?>,
    private val maxScrollState: State<Any?>,
    private val totalSizeState: State<Any?>,
    private val itemSizeState: State<Any?>,
    private val onScrollState: State<Any?>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Drags shorter than two pixels are ignored and stay available to other handlers.
        if (abs(dragAmount) < 2f) return
        change.consume()

        val current = (stateHolder.value as Number).toFloat()
        val maxRange = (maxScrollState.value as Number).toFloat()
        // The position is kept within 0 to the current maximum.
        stateHolder.value = MathUtils.clamp(current + dragAmount, 0f, maxRange)

        val position = (stateHolder.value as Number).toFloat()
        // A maximum of 0 gives ratio 0 instead of dividing by zero.
        val ratio = if (maxRange > 0f) position / maxRange else 0f
        // For example, position 50 of a maximum of 200, with a total size of 4000, gives 1000.
        val scaled = ratio * (totalSizeState.value as Number).toFloat()

        // Split the scrolled distance into an item index and the offset within that item.
        val itemSize = (itemSizeState.value as Number).toFloat()
        val index = if (itemSize > 0f) (scaled / itemSize).toInt() else 0
        val offset = if (itemSize > 0f) (scaled % itemSize).toInt() else 0

        // The callback is read from state on every drag, so the latest one is always used.
        @Suppress("UNCHECKED_CAST")
        val onScrollTo = onScrollState.value as (Any?, Any?) -> Any?
        onScrollTo(index, offset)
    }
}
