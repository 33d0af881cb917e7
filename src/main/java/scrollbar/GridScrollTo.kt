package scrollbar

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * VerticalGridScrollbar's drag step (the dispatcher's kind 0): scrolls the grid to the thumb's row
 * index and offset, rows counted in spans of [spanState].
 */
class GridScrollTo(
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val spanState: State<*>,
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, offset: Int) {
        // The scroll suspends, so it runs in the scope and invoke returns right away.
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            scrollGridToPage(gridState, index, offset, spanState as State<Number>)
        }
    }
}
