package scrollbar

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * VerticalListScrollbar's drag step (the dispatcher's kind 7): scrolls the list to the item index
 * and pixel offset the thumb gives, in the order scrollToItem takes them.
 */
class ListScrollTo(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, offset: Int) {
        // scrollToItem suspends, so it runs in the scope.
        scope.launch {
            listState.scrollToItem(index, offset)
        }
    }
}
