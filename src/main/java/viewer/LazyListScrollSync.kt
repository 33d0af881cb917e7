/*
 * Scrolls a lazy list to a 1-based page, once per change of targetPage, which rememberedPage
 * records.
 */
package viewer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun lazyListScrollSync(
    items: List<Any>,
    targetPage: Int,
    listState: LazyListState,
    rememberedPage: MutableIntState,
) {
    if (items.isEmpty()) return
    if (targetPage == rememberedPage.intValue) return

    rememberedPage.intValue = targetPage
    // Page 1 maps to index 0; with 10 items, page 15 clamps to 9.
    val targetIndex = (targetPage - 1).coerceIn(0, items.size - 1)
    if (targetIndex != listState.firstVisibleItemIndex) {
        listState.scrollToItem(targetIndex)
    }
}
