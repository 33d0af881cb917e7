/*
 * Opens the viewer settings bottom sheet as a child dialog of the viewer. It passes the episode's
 * display flags and the ad state as arguments keyed by ViewerSetting values. Arguments and frame
 * style are set before show, so the sheet has them when it is created.
 */
package app.viewer2

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.reader.settings.ViewerSetting
import app.reader.settings.ViewerSettingsSheet
import com.lorvarix.comics.R

class ViewerOptionsLauncher(val comicAlias: String, val isOnlyPageViewerMode: Boolean, val isScrollViewerMode: Boolean, val isCommentPreviewEnabled: Boolean, val isCrossViewer: Boolean, val viewer: EpisodeViewerFragment, val isCuttoon: Boolean) {
    fun run() {
        // Read when the sheet is launched, so it reflects isAdLoaded at that moment.
        val isUser = viewer.getContentsViewModel().isAdLoaded()
        ViewerSettingsSheet()
            .apply {
                arguments = bundleOf(
                    ViewerSetting.ComicAlias.value to comicAlias,
                    ViewerSetting.IsOnlyPageViewerMode.value to isOnlyPageViewerMode,
                    ViewerSetting.IsScrollViewerMode.value to isScrollViewerMode,
                    ViewerSetting.CommentPreviewEnabled.value to isCommentPreviewEnabled,
                    ViewerSetting.IsCrossViewer.value to isCrossViewer,
                    ViewerSetting.IsUser.value to isUser,
                    ViewerSetting.IsCuttoon.value to isCuttoon
                )
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Viewer_BottomSheet)
            }
            .also { it.show(viewer.childFragmentManager, ViewerSettingsSheet::class.simpleName) }
    }
}
