package offline.viewer

import androidx.lifecycle.viewModelScope
import app.pageturn2.PageTurnMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.DownloadState

/**
 * Builds the sorted list of completed downloads, decides whether the viewer shows the
 * content as cross view, and then opens [episodeId].
 */
class LoadEpisodesJob(
    private val viewModel: OfflineViewerViewModel,
    private val episodeId: Long
) {
    suspend fun run() {
        // The last logged-in user id of the offline store; null becomes empty and takes the retry
        // path below.
        viewModel.userId = viewModel.episodeRepository.readPreferences()?.toString() ?: ""
        if (viewModel.userId.isBlank()) {
            // Emits Retry and stops; no episodes are loaded without a user.
            viewModel.viewModelScope.launch { EmitRetryJob(viewModel).run() }
            return
        }
        // first() takes one snapshot; later download changes are not seen here.
        val allEpisodes = viewModel.userRepository.load(viewModel.contentId, viewModel.userId).first()
        val completedEpisodes = allEpisodes.filter {
            // Only completed downloads are kept, and this order becomes the order of episodes.
            it.downloadState == DownloadState.COMPLETED
        }.sortedWith(SortComparator(2))
        val downloadedEpisodes = completedEpisodes.map { it.episodeId }
        viewModel.episodes = downloadedEpisodes
        val map = completedEpisodes.associate {
            it.episodeId to EpisodeMeta(it.episodeTitle, it.displayName)
        }
        viewModel.episodeIds = map
        // Falls back to the last episode when the requested one is not in the list.
        val isCrossView = allEpisodes.firstOrNull { it.episodeId == episodeId }?.isCuttoon ?: (allEpisodes.lastOrNull()?.isCuttoon ?: false)
        // Cross view forces the page-turn effect to NONE; otherwise the current effect stays.
        viewModel.uiState.update {
            it.copy(
                pageTurnEffect = if (isCrossView) PageTurnMode.NONE else it.pageTurnEffect,
                isCrossView = isCrossView
            )
        }
        viewModel.updateEpisodeNavigation(episodeId)
        viewModel.openEpisode(episodeId)
    }
}
