/*
 * Holds the episode viewer settings as a state flow and refreshes them from stored preferences.
 * updateProfile starts a loader in the view model's scope, and that loader collects the preference
 * flow for one episode. The collector writes each result into stateFlow, which stays internal and
 * mutable for that reason. The screen reads the settings only through the read-only view returned
 * by getProfileFlow.
 */
package app.profile.base

import androidx.lifecycle.viewModelScope
import app.pageturn2.PageTurnMode
import app.viewer.settings.ComicEpisodeSettingsUiModel
import com.lorvarix.library.domain.comic.episode.GetComicEpisodePreferenceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ComicEpisodePreferenceViewModel(
    internal val getComicEpisodePreferenceState: GetComicEpisodePreferenceState
) : ProfileViewModelBase() {

    /**
     * Initial state before the first preference arrives: everything off except position
     * remembering, with SLIDE mode.
     */
    internal val stateFlow = MutableStateFlow(
        value = ComicEpisodeSettingsUiModel(
            isCommentPreviewEnabled = false,
            isCommentPreviewOn = false,
            isViewerModeEnabled = false,
            isPageViewerModeOn = false,
            isPositionRememberEnabled = false,
            isPositionRememberOn = true,
            pageTurnEffect = PageTurnMode.SLIDE,
            isPageTurnEffectEnabled = false,
            isDoublePageEnabled = false,
            isDoublePageOn = false
        )
    )

    /**
     * Read-only view of the same flow, so observers see each collector write but cannot change the
     * value.
     */
    private val readOnlyState = stateFlow.asStateFlow()

    override fun getProfileFlow(): StateFlow<ComicEpisodeSettingsUiModel> = readOnlyState

    override fun updateProfile(
        episodeId: String,
        scrollEnabled: Boolean,
        commentPreviewEnabled: Boolean,
        positionRemember: Boolean,
        twoPage: Boolean
    ) {
        // Each call launches another collection, which lives until viewModelScope is cancelled.
        viewModelScope.launch {
            LoadPreferenceState(
                viewModel = this@ComicEpisodePreferenceViewModel,
                episodeId = episodeId,
                scrollEnabled = commentPreviewEnabled,
                commentPreviewEnabled = scrollEnabled,
                positionRemember = positionRemember,
                twoPage = twoPage
            ).load()
        }
    }
}
