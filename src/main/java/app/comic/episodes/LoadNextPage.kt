package app.comic.episodes

import kotlinx.coroutines.CoroutineScope

/**
 * Turns the download setting flag on (SettingsStore.setFlag); launched on the IO dispatcher.
 */
internal class LoadNextPage(
    private val viewModel: EpisodeListViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getPreferenceNumericKey.setFlag(true)
    }
}
