/*
 * Scrolls the grid straight to the first item, without animation.
 */
package offline.episodelist

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun LazyGridState.scrollToTop() = scrollToItem(0)
