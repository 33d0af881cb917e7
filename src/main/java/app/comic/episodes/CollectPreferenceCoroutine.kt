package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Keeps searchState (episodePreferenceStateFlow) on the stored episode-list preference. A failed
 * read posts the default preference through PreferenceErrorLambda.
 */
internal class CollectPreferenceCoroutine(
    private val viewModel: EpisodeListViewModel2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getComicEpisodesPreferenceState()
            .catch(PreferenceErrorLambda(viewModel, null) as suspend FlowCollector<ComicEpisodesPreference>.(Throwable) -> Unit)
            .collect { viewModel.episodePreferenceStateFlow.postValue(it) }
    }
}
