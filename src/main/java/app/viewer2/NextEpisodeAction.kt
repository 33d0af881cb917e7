/*
 * Moves the viewer to the following episode. It resets the viewer, clears its loading flag and
 * looks up the current episode. It then logs the selection and marks the referer as the viewer
 * before requesting permission for the next synopsis alias.
 */
package app.viewer2

import app.analytics2.AnalyticsTracker
import app.checker.AppInstallChecker
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

class NextEpisodeAction(val viewer: EpisodeViewerFragment) {
    fun run() {
            viewer.resetViewer()
            viewer.isLoading = false
            // Returns quietly when there is no current episode, after the reset above has already
            // run.
            val episode = AppInstallChecker.currentEpisode(viewer) as ComicEpisode? ?: return
            AnalyticsTracker.trackEpisodeSelect(episode.comic.title, episode.episode.title, "viewer.toolbar.next")
            viewer.getContentsViewModel().setReferer(ComicReferer.Viewer)
            viewer.requestEpisodePermission(episode.comic.alias, episode.episode.synopsisForNext?.alias)
    }
}
