/*
 * Scrolls a lazy list directly to the given item index and pixel offset.
 */
package scrollbar

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollListToItem(
    listState: LazyListState,
    index: Int,
    offset: Int
) {
    listState.scrollToItem(index, offset)
}
