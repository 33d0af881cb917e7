package app.comic.episodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import playback.DownloadState

/**
 * Keeps the view model's download LiveData on the state holder and the download settings: the
 * states by id (episodeSelection, FavoriteMapLambda), the progress by id (selectedEpisodes,
 * ReferrerMapLambda), the cellular-download setting (sortState, FavoriteFlagLambda) and the
 * download-start setting (filterState, NotificationFlagLambda). Each collect runs for as long as
 * the view model, so each gets its own child coroutine.
 */
@Suppress("UNCHECKED_CAST")
internal class CollectEpisodesCoroutine(
    private val viewModel: EpisodeListViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            viewModel.downloadStateHolder.states
                .collectLatest(FavoriteMapLambda(viewModel, null) as suspend (Map<Long, DownloadState>) -> Unit)
        }
        scope.launch {
            viewModel.downloadStateHolder.progress
                .collectLatest(ReferrerMapLambda(viewModel, null) as suspend (Map<Long, Int>) -> Unit)
        }
        scope.launch {
            viewModel.getPreferenceKey.observeSettings()
                .collectLatest(FavoriteFlagLambda(viewModel, null) as suspend (Any?) -> Unit)
        }
        scope.launch {
            viewModel.getPreferenceKey.observeFlag()
                .collectLatest(NotificationFlagLambda(viewModel, null) as suspend (Any?) -> Unit)
        }
    }
}
