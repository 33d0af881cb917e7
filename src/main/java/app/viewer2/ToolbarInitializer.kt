/*
 * On a comment-button tap, logs the interaction and selects the contents tab for this device's
 * UUID.
 */
package app.viewer2

import app.analytics2.AnalyticsTracker
import app.artist3.getDeviceUuid

class ToolbarInitializer(val viewer: EpisodeViewerFragment) {
    fun run() {
        AnalyticsTracker.trackCommentInteraction("viewer.toolbar")
        val deviceUuid = viewer.requireContext().getDeviceUuid()
        viewer.getContentsViewModel().selectTab(deviceUuid)
    }
}
