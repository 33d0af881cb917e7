package app.comic6

import app.episode.ErrorLoggingHandler
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

class SaveEpisodePreferenceCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val episode: ComicEpisode,
    private val preference: ComicEpisodePreference,
) {
    suspend fun collect() {
        // Saved under the comic alias with the current auth token and user id; results go to
        // PREFERENCE_SAVE.
        Xg.x_2(
            viewModel.getPickLiveData
                .setPreference(
                    episode.comic.alias,
                    preference,
                    viewModel.getCombinedData.authToken,
                    viewModel.getCombinedData.userId,
                ),
            ErrorLoggingHandler(3, 4, null),
        )
            .collect(ResultCollector.PREFERENCE_SAVE)
    }
}
