package app.comic.episodes

import app.episode.viewer.SuspendAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FetchComicByAlias(
    private val viewModel: ComicEpisodesViewModel2,
    private val alias: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Errors are caught before collection, so only successful loads reach CountdownUpdater.
        viewModel.device.load(alias).catch(SuspendAdapter(3, 21, null)).collect(CountdownUpdater(viewModel, 1))
    }
}
