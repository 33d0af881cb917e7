package app.comic6

import app.pribeto.StepSuspendLambda
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.domain.comic.episode.SetComicEpisodeViewed
import kotlinx.coroutines.CoroutineScope

class MarkEpisodeViewedJob(
    private val viewModel: EpisodeViewModel,
    private val episode: ComicEpisode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewed: SetComicEpisodeViewed = viewModel.setComicEpisodeViewed
        Xg.x_2(
            Xg.s_2.x(
                viewed.invoke(episode.episode.id, episode.episode.properties?.purchased ?: false, episode.comic.id),
                ComicEpisodeLoader(viewModel, episode, null)
            ),
            StepSuspendLambda(3, 8, null)
        ).collect(SinkCollector.INSTANCE)
    }

}
