package app.reader.settings

import app.viewer.settings.ComicEpisodeSettingsUiModel
import app.pageturn2.PageTurnMode

/**
 * Binding may be null once the sheet's view is gone, and every write is then skipped.
 */
class SettingsStateBinder(private val fragment: ViewerSettingsSheet) {
    fun bind(state: ComicEpisodeSettingsUiModel) {
        // The row is hidden, not just greyed out, when remembering is unavailable.
        fragment.binding?.positionRememberRow?.visibility = if (state.isPositionRememberEnabled) android.view.View.VISIBLE else android.view.View.GONE
        fragment.binding?.positionRememberSwitch?.isChecked = state.isPositionRememberOn
        fragment.binding?.positionRememberLabel?.isEnabled = state.isPositionRememberEnabled
        fragment.binding?.positionRememberSwitch?.isEnabled = state.isPositionRememberEnabled
        fragment.binding?.commentPreviewSwitch?.isChecked = state.isCommentPreviewOn
        fragment.binding?.commentPreviewLabel?.isEnabled = state.isCommentPreviewEnabled
        fragment.binding?.commentPreviewSwitch?.isEnabled = state.isCommentPreviewEnabled
        fragment.binding?.viewerModeSwitch?.isChecked = state.isPageViewerModeOn
        fragment.binding?.viewerModeSwitch?.isEnabled = state.isViewerModeEnabled
        fragment.binding?.viewerModeLabel?.isEnabled = state.isViewerModeEnabled

        // A missing argument counts as not cuttoon. Cuttoon mode disables page turn and double
        // page whatever the state says.
        val cuttoonMode = fragment.arguments?.getBoolean(ViewerSetting.IsCuttoon.value) == true
        val pageTurnEnabled = state.isPageTurnEffectEnabled && !cuttoonMode
        fragment.enabled = pageTurnEnabled
        fragment.binding?.pageTurnLabel?.isEnabled = pageTurnEnabled
        fragment.binding?.pageTurnSwitch?.isEnabled = pageTurnEnabled

        val mode = state.pageTurnEffect
        fragment.leftTransition = mode
        // NONE never overwrites defaultTransition, so it keeps the last effect other than NONE.
        if (mode != PageTurnMode.NONE) fragment.defaultTransition = mode
        fragment.updateModeSelection(mode)

        val doublePageEnabled = state.isDoublePageEnabled && !cuttoonMode
        fragment.binding?.doublePageSwitch?.isChecked = state.isDoublePageOn
        fragment.binding?.doublePageLabel?.isEnabled = doublePageEnabled
        fragment.binding?.doublePageSwitch?.isEnabled = doublePageEnabled

        // Without scrolling, toggled switches skip their animation and show the bound state at
        // once.
        if (fragment.scrollingEnabled.not()) {
            fragment.binding?.rootView?.jumpDrawablesToCurrentState()
        }
    }
}
