/*
 * Suspends for as long as the calling coroutine runs, turning a Boolean read from the list state
 * into a snapshot flow and handing each new value to a collector that holds the focus manager.
 */
package comment.reply

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import comment.main.components.ClearFocusCollector
import scrollbar.LazyListScrollbarStateProvider

suspend fun clearFocusOnScroll(
    listState: LazyListState,
    focusManager: FocusManager,
) {
    snapshotFlow { LazyListScrollbarStateProvider(listState, 2).invoke() as Boolean }.collect(
        ClearFocusCollector(
            focusManager,
            1,
        ),
    )
}
