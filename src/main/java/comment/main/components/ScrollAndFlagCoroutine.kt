/*
 * Scrolls the list to a target item once, then makes content visible. isVisible becomes true right
 * away if the scroll already happened or the index is out of range. Otherwise it is set after the
 * scroll and a 200 ms pause.
 */
package comment.main.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay

suspend fun scrollAndFlagCoroutine(
    index: Int,
    items: LazyPagingItems<*>,
    listState: LazyListState,
    scrollOffset: Int,
    alreadyShown: MutableState<Boolean>,
    isVisible: MutableState<Boolean>
) {
    if (alreadyShown.value) {
        isVisible.value = true
        return
    }
    // Index 0 or below, or an index at or past itemCount, is skipped. For example, index 5 with 5
    // items never scrolls.
    if (index <= 0 || items.itemCount <= index) {
        isVisible.value = true
        return
    }
    listState.scrollToItem(index, scrollOffset)
    alreadyShown.value = true
    delay(200L)
    isVisible.value = true
}
