package app.comic.episodes

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the allow-download-start setting, then stores the loaded preference again, so the list
 * is loaded anew through CollectPreferenceCoroutine.
 */
internal class RefreshLambda(
    private val viewModel: EpisodeListViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.didSet.clearSettings()
        viewModel.persistPreference()
    }
}
