/*
 * Runs the removeEpisode flow for the comic currently shown. Each emission is mapped through
 * LibraryFragment with both aliases and the options, and collected into CollectorKind.EPISODE.
 */
package app.comic.episodes

import app.pribeto.StepSuspendLambda as SuspendAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

class FetchEpisodesByAlias(
    private val viewModel: ComicEpisodesViewModel2,
    private val alias: String,
    private val options: List<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Returns without work when no episodes have been posted or the comic has no alias.
        val episodes = viewModel.episodeInfoLive.value?.first ?: return
        val comicAlias = episodes.comic?.alias ?: return
        // flatMapLatest cancels the previous inner flow each time removeEpisode emits again.
        val flow = viewModel.removeEpisode.invoke()
            .flatMapLatest(LibraryFragment(viewModel, comicAlias, alias, options, null) as suspend (Any?) -> Flow<Any?>)
            .catch(SuspendAdapter(3, 20, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        flow.collect(CollectorKind.EPISODE)
    }
}
