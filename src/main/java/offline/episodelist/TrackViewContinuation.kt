package offline.episodelist

import androidx.lifecycle.viewModelScope
import app.connection.ConnectionStates
import app.util7.isOnline
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offline.xapi.DownloadAction
import offline.xapi.DownloadEntryPoint
import offline.xapi.DownloadType
import offline.xapi.EpisodeViewData

internal suspend fun trackView(
    viewModel: DownloadedEpisodeListViewModel,
    episodeId: Long,
    episodeTitle: String,
    contentAlias: String,
) {
    // These three fields must be set first, because the tracking call below reads them back from
    // the view model.
    viewModel.contentId = episodeId
    viewModel.contentAlias = contentAlias
    viewModel._uiState.update { it.copy(comicTitle = episodeTitle) }

    // Loading is not awaited, so the view is tracked before the episodes arrive.
    viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
        viewModel.loadEpisodes()
    }

    // The connection state is taken once, at the moment of viewing.
    val connectionState = ConnectionStates.forOnline(viewModel.context.isOnline)
    viewModel.offlineXApiTracker.trackAction(
        action = DownloadAction.VIEWED,
        entryPoint = DownloadEntryPoint.DOWNLOAD_EPISODE_LIST,
        downloadType = DownloadType.DOWNLOAD_LIBRARY,
        eventData = EpisodeViewData(
            episodeId = viewModel.contentId.toString(),
            episodeTitle = viewModel._uiState.value.comicTitle,
            contentAlias = viewModel.contentAlias,
            connectionState = connectionState.getValue(),
        )
    )
}
