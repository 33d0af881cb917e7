package app.comic.episodes

import kotlinx.coroutines.CoroutineScope

/**
 * The coin button in download mode: hands the episodes of the download selection, in list order,
 * to episodesFlow (as setSelected does), for the screen to start their downloads.
 */
internal class StartDownloadContinuation(
    private val viewModel: ComicEpisodesViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = viewModel.getDownloadSelection()
        val episodes = viewModel.episodeInfoLive.value?.first?.episodes.orEmpty()
            .filter { it.id.toString() in selection }
        viewModel.episodesFlow.emit(ArrayList(episodes))
    }
}
