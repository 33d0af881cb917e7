/*
 * Pushes a settings UI model onto the sheet's binding and fields, combining model flags with the
 * cuttoon argument for the page-turn and double-page controls. Every view access is null-safe, so
 * binding without views skips them.
 */
package app.reader.settings

import app.viewer.settings.ComicEpisodeSettingsUiModel
import app.pageturn2.PageTurnMode

class SettingsStateBinder(private val fragment: ViewerSettingsSheet) {
    fun bind(state: ComicEpisodeSettingsUiModel) {
        // The section is hidden and its label and switch are disabled together, while the checked
        // state is applied regardless.
        fragment.binding?.userSection?.visibility = if (state.isPositionRememberEnabled) android.view.View.VISIBLE else android.view.View.GONE
        fragment.binding?.userSwitch?.isChecked = state.isPositionRememberOn
        fragment.binding?.userText?.isEnabled = state.isPositionRememberEnabled
        fragment.binding?.userSwitch?.isEnabled = state.isPositionRememberEnabled
        fragment.binding?.onlyPageViewerSwitch?.isChecked = state.isCommentPreviewOn
        fragment.binding?.commentPreviewText?.isEnabled = state.isCommentPreviewEnabled
        fragment.binding?.onlyPageViewerSwitch?.isEnabled = state.isCommentPreviewEnabled
        fragment.binding?.scrollModeSwitch?.isChecked = state.isPageViewerModeOn
        fragment.binding?.scrollModeSwitch?.isEnabled = state.isViewerModeEnabled
        fragment.binding?.crossViewerText?.isEnabled = state.isViewerModeEnabled

        // Missing arguments or a missing key count as false, and true disables the page-turn and
        // double-page controls.
        val cuttoonMode = fragment.arguments?.getBoolean(ViewerSetting.IsCuttoon.value) == true
        val pageTurnEnabled = state.isPageTurnEffectEnabled && !cuttoonMode
        fragment.enabled = pageTurnEnabled
        fragment.binding?.modeText?.isEnabled = pageTurnEnabled
        fragment.binding?.modeSwitch?.isEnabled = pageTurnEnabled

        val mode = state.pageTurnEffect
        fragment.leftTransition = mode
        // NONE still reaches leftTransition but never overwrites defaultTransition, so that keeps
        // the last non-NONE mode.
        if (mode != PageTurnMode.NONE) fragment.defaultTransition = mode
        fragment.updateModeSelection(mode)

        val doublePageEnabled = state.isDoublePageEnabled && !cuttoonMode
        fragment.binding?.autoSwitch?.isChecked = state.isDoublePageOn
        fragment.binding?.autoText?.isEnabled = doublePageEnabled
        fragment.binding?.autoSwitch?.isEnabled = doublePageEnabled

        // Only when scrolling is off, drawables jump to their current state, so the switch changes
        // above show without animation.
        if (fragment.scrollingEnabled.not()) {
            fragment.binding?.root?.jumpDrawablesToCurrentState()
        }
    }
}
