package app.comic.episodes

import kotlinx.coroutines.CoroutineScope

/**
 * Drops the download progress shown for the episodes and sets filterState back to true. Launched
 * on the IO dispatcher, so both values are posted.
 */
internal class DeleteSelectedLambda(
    private val viewModel: EpisodeListViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.episodeSummariesLiveData.postValue(emptyMap())
        viewModel.filterEnabled.postValue(true)
    }
}
