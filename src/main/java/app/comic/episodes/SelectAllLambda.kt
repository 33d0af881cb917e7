package app.comic.episodes

import kotlinx.coroutines.CoroutineScope

/**
 * Turns the download setting flag on (SettingsStore.setFlag).
 */
internal class SelectAllLambda(
    private val viewModel: EpisodeListViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.specs.setFlag(true)
    }
}
