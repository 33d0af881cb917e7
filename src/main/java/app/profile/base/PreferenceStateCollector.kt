/*
 * Turns each stored episode preference into the settings UI model and writes it into the view
 * model's state flow, combining the preference with the flags the collector was built with.
 */
package app.profile.base

import app.viewer.settings.ComicEpisodeSettingsUiModel
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceStateCollector(
    private val commentPreviewAllowed: Boolean,
    private val viewModel: ComicEpisodePreferenceViewModel,
    private val scrollBlocked: Boolean,
    private val twoPage: Boolean,
    private val positionRemember: Boolean
) :
    FlowCollector<ComicEpisodePreference> {
    override suspend fun emit(preference: ComicEpisodePreference) {
        // This is true unless comment preview is not allowed and the preference asks for scroll.
        // For example, allowed=false with scroll=true gives false; any other pair gives true.
        val enablePageTurn = !(!commentPreviewAllowed && preference.scroll)
        var oldValue: ComicEpisodeSettingsUiModel
        var newVal: ComicEpisodeSettingsUiModel
        // Compare-and-set loop: if another writer changed the value between the read and the set,
        // the equality check fails and the copy is rebuilt from the newer value.
        viewModel.stateFlow.also { state ->
            do {
                oldValue = state.value
                // The comment-preview flags can be true only when scrollBlocked is true and
                // commentPreviewAllowed is false. The other fields mirror the preference or the
                // stored flags.
                newVal = oldValue.copy(
                    isCommentPreviewEnabled = scrollBlocked && !commentPreviewAllowed && preference.scroll,
                    isCommentPreviewOn = scrollBlocked && !commentPreviewAllowed && preference.commentPreview,
                    isViewerModeEnabled = twoPage,
                    isPageViewerModeOn = enablePageTurn,
                    isPositionRememberEnabled = positionRemember,
                    isPositionRememberOn = preference.positionRemember,
                    pageTurnEffect = preference.pageTurnEffect,
                    isPageTurnEffectEnabled = enablePageTurn,
                    isDoublePageEnabled = enablePageTurn,
                    isDoublePageOn = preference.doublePage
                )
            } while (!state.compareAndSet(oldValue, newVal))
        }
    }
}
