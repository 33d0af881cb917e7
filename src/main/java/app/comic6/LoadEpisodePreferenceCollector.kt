/*
 * Loads the preference state for the episode's comic alias and hands each emission to an
 * EpisodePreferenceEmitter. forceReload is passed as the emitter's isLoading flag, so a forced
 * reload sets the menu flag to false. Upstream errors go to a StepSuspendLambda handler.
 */
package app.comic6

import app.pribeto.StepSuspendLambda
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LoadEpisodePreferenceCollector(
    private val viewModel: EpisodeViewModel,
    private val episode: ComicEpisode,
    private val forceReload: Boolean,
) {
    suspend fun collect() {
        viewModel.getComicEpisodePreferenceState
            .getComicEpisodePreferenceState(episode.comic.alias)
            .catch(StepSuspendLambda(3, 6, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(
                EpisodePreferenceEmitter(
                    viewModel,
                    episode,
                    forceReload,
                ) as FlowCollector<Any?>
            )
    }
}
