/*
 * Draws one grid cell for the episode at index. Edit mode shows the selection state, and an id in
 * selectedIds marks the cell checked. All three of the item's clicks report the episode through
 * onEpisodeClick.
 */
package offline.episodelist

import action2.EpisodeListUiState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.download.model.DownloadedEpisodeItem
import episodelist.components.EpisodeListItem

@Composable
fun LazyGridItemScope.EpisodeGridItemContent(
    index: Int,
    episodes: List<DownloadedEpisodeItem>,
    state: EpisodeListUiState,
    onEpisodeClick: (DownloadedEpisodeItem) -> Unit,
) {
    // The index comes from items over the same list, so it stays within range.
    val episode = episodes[index]
    // Content, status and select clicks all call onEpisodeClick with this episode.
    EpisodeListItem(
        item = episode,
        selected = state.isEditMode,
        checked = episode.episodeId in state.selectedIds,
        onContentClick = { onEpisodeClick(episode) },
        onStatusClick = { onEpisodeClick(episode) },
        onSelectClick = { onEpisodeClick(episode) },
    )
}
