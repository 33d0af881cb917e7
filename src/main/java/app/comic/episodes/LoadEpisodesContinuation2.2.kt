package app.comic.episodes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class LoadEpisodesContinuation2(
    private val viewModel: EpisodesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch covers only failures from getEpisodes; an exception thrown inside the collector
        // still escapes.
        viewModel.getEpisodes()
            .catch(EpisodesErrorLambda(viewModel, null, 0))
            .collect(EpisodesCollector(viewModel, 0))
    }
}
