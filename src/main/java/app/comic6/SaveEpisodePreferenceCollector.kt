/*
 * Persists the given preference through the view model's setComicEpisodePreference use case. A
 * failure in that flow is handed to an ErrorLoggingHandler created with the thrown exception and
 * invoked at once.
 */
package app.comic6

import app.episode.ErrorLoggingHandler
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.flow.catch

class SaveEpisodePreferenceCollector(
    private val viewModel: EpisodeViewModel,
    private val episode: ComicEpisode,
    private val preference: ComicEpisodePreference,
) {
    /**
     * authToken and userId are read when collect runs, not at construction, so a user change in
     * between uses the newer values.
     */
    suspend fun collect() {
        // Saved under the comic alias with the current auth token and user id; results go to
        // SinkCollector.preferenceSink.
        viewModel.setComicEpisodePreference
                .setPreference(
                    episode.comic.alias,
                    preference,
                    viewModel.userState.authToken,
                    viewModel.userState.userId,
                )
            .catch { ErrorLoggingHandler(4, it)() }
            .collect(SinkCollector.preferenceSink)
    }
}
