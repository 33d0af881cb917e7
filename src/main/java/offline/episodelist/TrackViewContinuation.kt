/*
 * Records the opened episode on the view model, starts loading its episodes in the view model
 * scope, and reports a viewed download action tagged with the current network status.
 */
package offline.episodelist

import androidx.lifecycle.viewModelScope
import app.connection.ConnectionStates
import app.util7.isOnline
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import offline.xapi.DownloadAction
import offline.xapi.DownloadEntryPoint
import offline.xapi.DownloadType

internal suspend fun trackView(
    viewModel: DownloadedEpisodeListViewModel,
    episodeId: Long,
    episodeTitle: String,
    contentAlias: String,
) {
    // These are stored before the launch and the tracking call below, because both read contentId,
    // contentAlias and comicTitle back from the view model.
    viewModel.contentId = episodeId
    viewModel.contentAlias = contentAlias
    viewModel.uiState.update { it.copy(comicTitle = episodeTitle) }

    viewModel.viewModelScope.launch(viewModel.successFlow) {
        viewModel.loadEpisodes()
    }

    // Connectivity is sampled once here, so the tracked networkStatus reflects the state at call
    // time.
    val connectionState = ConnectionStates.forOnline(viewModel.context.isOnline)
    viewModel.offlineXApiTracker.trackAction(
        DownloadAction.VIEWED,
        DownloadEntryPoint.DOWNLOAD_EPISODE_LIST,
        DownloadType.DOWNLOAD_LIBRARY,
    ) { _, extensions ->
        extensions.copy(
            episodeId = viewModel.contentId.toString(),
            episodeTitle = viewModel.uiState.value.comicTitle,
            contentAlias = viewModel.contentAlias,
            networkStatus = connectionState.getValue(),
        )
    }
}
