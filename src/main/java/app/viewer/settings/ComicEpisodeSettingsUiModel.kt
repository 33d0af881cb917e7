/*
 * Immutable UI state for the comic episode settings, pairing each option's availability flag with
 * its current on state or value, including the page-turn effect mode.
 */
package app.viewer.settings

import app.pageturn2.PageTurnMode

data class ComicEpisodeSettingsUiModel(
    val isCommentPreviewEnabled: Boolean,
    val isCommentPreviewOn: Boolean,
    val isViewerModeEnabled: Boolean,
    val isPageViewerModeOn: Boolean,
    val isPositionRememberEnabled: Boolean,
    val isPositionRememberOn: Boolean,
    val pageTurnEffect: PageTurnMode,
    val isPageTurnEffectEnabled: Boolean,
    val isDoublePageEnabled: Boolean,
    val isDoublePageOn: Boolean
)
