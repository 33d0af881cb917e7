/*
 * Marks an episode as viewed, then loads data for it. Each value from setViewed is turned into a
 * flow by ComicEpisodeLoader. Errors are handled by the catch step, and whatever results is sent
 * to the log sink.
 */
package app.comic6

import app.pribeto.StepSuspendLambda
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.domain.comic.episode.SetComicEpisodeViewed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat

class MarkEpisodeViewedJob(
    private val viewModel: EpisodeViewModel,
    private val episode: ComicEpisode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewed: SetComicEpisodeViewed = viewModel.setComicEpisodeViewed
        // An episode with no properties is reported as not purchased. flatMapConcat runs the
        // loader flows one at a time, in order.
        viewed.setViewed(episode.episode.id, episode.episode.properties?.purchased ?: false, episode.comic.id)
            .flatMapConcat(ComicEpisodeLoader(viewModel, episode, null) as suspend (Any?) -> kotlinx.coroutines.flow.Flow<Any?>)
            .catch(StepSuspendLambda(3, 8, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(SinkCollector.logSink)
    }

}
