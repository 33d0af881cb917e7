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
     * Initial state before the first preference arrives: everything off except the page-turn
     * toast, with SLIDE mode.
     */
    internal val stateFlow = MutableStateFlow(
        value = ComicEpisodeSettingsUiModel(
            isEpisodeInfoVisible = false,
            isScrollPreviewEnabled = false,
            isDoublePreviewEnabled = false,
            isContentsFreeBarVisible = false,
            isOrientationVisible = false,
            isPageTurnToastVisible = true,
            pageTurnMode = PageTurnMode.SLIDE,
            isPageTurnEnabled = false,
            isRightToLeftVisible = false,
            isRightToLeftEnabled = false
        )
    )

    /**
     * Read-only view for observers; the collectors write stateFlow directly.
     */
    private val readOnlyState = stateFlow.asStateFlow()

    override val profileFlow: StateFlow<ComicEpisodeSettingsUiModel>
        get() = readOnlyState

    override fun updateProfile(
        episodeId: String,
        scrollEnabled: Boolean,
        commentPreviewEnabled: Boolean,
        positionRemember: Boolean,
        twoPage: Boolean
    ) {
        // Each call starts a separate collection; earlier ones keep running until their flow
        // completes or the scope is cleared.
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
