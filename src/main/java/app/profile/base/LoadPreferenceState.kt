/*
 * Runs one preference load for an episode. It fetches the episode's preference flow from the view
 * model's use case and collects it until the flow completes, handing each value to a
 * PreferenceStateCollector built from the stored flags.
 */
package app.profile.base

import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal class LoadPreferenceState(
    private val viewModel: ComicEpisodePreferenceViewModel,
    private val episodeId: String,
    private val scrollEnabled: Boolean,
    private val commentPreviewEnabled: Boolean,
    private val positionRemember: Boolean,
    private val twoPage: Boolean
) {
    /**
     * Suspends as long as the flow keeps emitting, so the launching coroutine stays active for
     * that time.
     */
    suspend fun load() {
        (viewModel.getComicEpisodePreferenceState.getComicEpisodePreferenceState(episodeId) as Flow<ComicEpisodePreference>)
            .onCompletion {
            }.collect(
                PreferenceStateCollector(
                    commentPreviewAllowed = scrollEnabled,
                    viewModel = viewModel,
                    scrollBlocked = commentPreviewEnabled,
                    twoPage = positionRemember,
                    positionRemember = twoPage
                )
            )
    }
}
