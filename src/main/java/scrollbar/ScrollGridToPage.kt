/*
 * Scrolls a grid to item pageIndex times itemsPerPage plus offset; for example, page 3 at 20 per
 * page reaches item 60.
 */
package scrollbar

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

suspend fun scrollGridToPage(
    gridState: LazyGridState,
    itemsPerPage: Int,
    offset: Int,
    pageIndexState: State<Number>
) {
    val index = pageIndexState.value.toInt() * itemsPerPage
    gridState.scrollToItem(index, offset)
}
