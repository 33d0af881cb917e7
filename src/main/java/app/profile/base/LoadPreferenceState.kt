package app.profile.base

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
     * Suspends until the preference flow completes, applying each emission to the view model
     * state.
     */
    suspend fun load() {
        viewModel.getComicEpisodePreferenceState.getComicEpisodePreferenceState(episodeId)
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
