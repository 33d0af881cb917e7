/*
 * Collects a snapshotFlow of the boolean from LazyListScrollbarStateProvider over listState.
 * snapshotFlow emits only when that value changes, so focus clears once on each change to true.
 * The function suspends for as long as the collection runs.
 */
package comment.main.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import scrollbar.LazyListScrollbarStateProvider

suspend fun clearFocusOnScrollEffect(listState: LazyListState, focusManager: FocusManager) {
    snapshotFlow { LazyListScrollbarStateProvider(listState, 1).invoke() as Boolean }
        .collect(ClearFocusCollector(focusManager, 0))
}
