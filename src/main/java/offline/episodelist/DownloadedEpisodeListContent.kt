/*
 * Lays out the downloaded episodes of one comic as a vertical grid of cards with a scrollbar on
 * the right edge. Both share gridState, so the scrollbar follows the grid's scroll position. Each
 * cell is drawn by EpisodeGridItemContent from the episodes in the given state, and every click
 * there is passed to onEpisodeClick.
 */
package offline.episodelist

import action2.EpisodeListUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.model.DownloadedEpisodeItem
import scrollbar.VerticalGridScrollbar

@Composable
fun DownloadedEpisodeListContent(
    gridState: LazyGridState,
    state: EpisodeListUiState,
    onEpisodeClick: (DownloadedEpisodeItem) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Adaptive fits as many columns of at least 286dp as the width allows. For example, at
        // 700dp wide, the 16dp side paddings leave 668dp, and with 16dp spacing that gives 2
        // columns of 326dp each. Any width gives at least one column.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 286.dp),
            modifier = Modifier.fillMaxWidth(),
            state = gridState,
            contentPadding =
                PaddingValues(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 80.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                items(state.episodes.size) { index ->
                    EpisodeGridItemContent(index, state.episodes, state, onEpisodeClick)
                }
            },
        )
        // The scrollbar uses the same top and bottom padding as the grid content, so its track
        // spans the same height as the scrolled items.
        VerticalGridScrollbar(
            state = gridState,
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(),
            contentPadding =
                PaddingValues(
                    top = 8.dp,
                    end = 4.dp,
                    bottom = 80.dp,
                ),
        )
    }
}
