/*
 * Snapshot of the downloaded-episode list screen: its title, episodes, sort order, edit mode with
 * selected ids, and a loading flag.
 */
package action2

import app.download.model.DownloadedEpisodeItem
import app.download.model.SortOrder

data class EpisodeListUiState(
    @JvmField val comicTitle: String?,
    @JvmField val episodes: List<DownloadedEpisodeItem>,
    @JvmField val sortOrder: SortOrder,
    val isEditMode: Boolean,
    val selectedIds: Set<Long>,
    val isLoading: Boolean,
)
