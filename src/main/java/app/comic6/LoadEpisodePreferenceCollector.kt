package app.comic6

import app.pribeto.StepSuspendLambda
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

class LoadEpisodePreferenceCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val episode: ComicEpisode,
    private val forceReload: Boolean,
) {
    suspend fun collect() {
        // forceReload is passed as the emitter's isLoading, so a forced reload sets the menu flag
        // to false.
        Xg.x_2(
            viewModel.preferenceStateUseCase
                .getComicEpisodePreferenceState(episode.comic.alias),
            StepSuspendLambda(3, 6, null),
        )
            .collect(
                EpisodePreferenceEmitter(
                    viewModel,
                    episode,
                    forceReload,
                )
            )
    }
}
