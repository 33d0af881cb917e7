package offline.episodelist

import action2.EpisodeListUiState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.download.model.DownloadedEpisodeItem
import episodelist.components.episodeListItem

@Composable
fun LazyGridItemScope.EpisodeGridItemContent(
    index: Int,
    episodes: List<DownloadedEpisodeItem>,
    state: EpisodeListUiState,
    onEpisodeClick: (DownloadedEpisodeItem) -> Unit,
) {
    // index must lie within episodes. The caller passes that list's size.
    val episode = episodes[index]
    // Card, cancel and resume clicks all call onEpisodeClick with this episode.
    episodeListItem(
        episode = episode,
        isEditMode = state.isEditMode,
        isSelected = episode.episodeId in state.selectedIds,
        onCardClick = { onEpisodeClick(episode) },
        onCancelClick = { onEpisodeClick(episode) },
        onResumeClick = { onEpisodeClick(episode) },
    )
}
