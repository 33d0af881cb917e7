package app.comic6

import kotlinx.coroutines.flow.collect
import app.home5.ActionSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

class LoadEpisodeAliasesCollector(
    private val episode: ComicEpisode,
    private val viewModel: EpisodeViewModel,
    private val collector: (() -> Any?)?,
) {
    suspend fun collect() {
        val flow = viewModel.removeComicEpisodeExcluded.removeComicEpisodeExcluded(
            episode.comic.alias,
            // previous, current and next episode aliases, skipping missing neighbours
            buildList {
                // The order is previous, current, next; missing neighbours are dropped, so a first
                // episode gives current then next.
                add(episode.episode.synopsisForPrevious?.alias)
                add(element = episode.episode.alias)
                add(episode.episode.synopsisForNext?.alias)
            }.filterNotNullTo(ArrayList()),
        )
        // The lambda runs once, when the removal ends (the viewer's bind replaces its contents).
        flow.onCompletion(ActionSuspendLambda(collector, null, 3) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .collect()
    }
}
