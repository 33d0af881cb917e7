/*
 * Lays out the downloaded-episode screen from an immutable UI state and sends user actions back as
 * EpisodeListEvent values through onAction. The top bar switches between a selection bar in edit
 * mode and a plain back bar. Below it comes either a centered spinner while loading, or a storage
 * summary header followed by the episode grid inside a pull-refresh layout. The header appears
 * only outside edit mode.
 */
package offline.episodelist

import action2.EpisodeListEvent
import action2.EpisodeListUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.pullrefresh.PullRefreshLayout
import app.theme.ThemeColorsProvider
import app.util7.EpisodeListTopBar
import episodelist.components.EpisodeListSubHeader
import episodelist.components.editModeTopBar

@Composable
fun EpisodeListContent(
    uiState: EpisodeListUiState,
    onAction: (EpisodeListEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val gridState = rememberLazyGridState()

    // Keyed on sortOrder, so every change of order jumps the grid back to the first item instead
    // of keeping an offset into the reordered list. It also runs once on first composition.
    LaunchedEffect(uiState.sortOrder) {
        gridState.scrollToItem(0)
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiState.isEditMode) {
            // All selected requires a non-empty list, because with zero episodes and zero
            // selections the size check alone would report true. Each callback is remembered
            // against onAction, so recompositions reuse the same lambda until onAction changes.
            editModeTopBar(
                selectedCount = uiState.selectedIds.size,
                isAllSelected = uiState.episodes.isNotEmpty() && uiState.selectedIds.size == uiState.episodes.size,
                onClose = remember(onAction) {
                    {
                        onAction(EpisodeListEvent.ExitEditMode)
                    }
                },
                onSelectAll = remember(onAction) {
                    {
                        onAction(EpisodeListEvent.ToggleSelectAll)
                    }
                },
                onDelete = remember(onAction) {
                    {
                        onAction(EpisodeListEvent.DeleteSelected)
                    }
                },
                onShare = remember(onAction) {
                    {
                        onAction(
                            EpisodeListEvent.ShareSelected
                        )
                    }
                },
            )
        } else {
            EpisodeListTopBar(
                onBackClick = remember(onAction) {
                    { onAction(EpisodeListEvent.Navigate.BackClick) }
                },
            )
        }

        if (uiState.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = ThemeColorsProvider.themeColorsLocal.current.colorSlotAK)
            }
        } else {
            if (!uiState.isEditMode) {
                // Sums file sizes as a Long starting from 0L, so an empty list gives 0. For
                // example, sizes 1_000 and 2_500 give 3_500.
                val totalSize = uiState.episodes.fold(0L) { acc, episode ->
                    acc + episode.fileSizeBytes
                }
                // The header's click sends ToggleSortOrder and its retry sends RefreshList. The
                // click lambda is rebuilt whenever uiState changes.
                EpisodeListSubHeader(
                    totalStorageUsed = totalSize,
                    sortOrder = uiState.sortOrder,
                    onEpisodeClick = remember(uiState, onAction) {
                        { onAction(EpisodeListEvent.ToggleSortOrder) }
                    },
                    onRetry = remember(onAction) {
                        { onAction(EpisodeListEvent.RefreshList) }
                    },
                )
            }

            PullRefreshLayout(
                onRefresh = remember { {} },
            ) {
                // The grid shares gridState with the sort-order effect above, so the scroll reset
                // applies to this grid.
                DownloadedEpisodeListContent(
                    gridState = gridState,
                    uiState = uiState,
                    onAction = onAction,
                )
            }
        }
    }
}
