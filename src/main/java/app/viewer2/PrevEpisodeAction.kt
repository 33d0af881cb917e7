/*
 * Moves the viewer to the preceding episode by resetting it and clearing its loading flag. When a
 * current episode exists, it logs the selection, sets the viewer referer and requests permission
 * for the previous synopsis alias.
 */
package app.viewer2

import app.analytics2.AnalyticsTracker
import app.checker.AppInstallChecker
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

class PrevEpisodeAction(val viewer: EpisodeViewerFragment) {
    fun run() {
            viewer.resetViewer()
            viewer.isLoading = false
            (AppInstallChecker.currentEpisode(viewer) as ComicEpisode?)
            ?.run {
                AnalyticsTracker.trackEpisodeSelect(comic.title, episode.title, "viewer.toolbar.prev")
                viewer.getContentsViewModel().setReferer(ComicReferer.Viewer)
                viewer.requestEpisodePermission(comic.alias, episode.synopsisForPrevious?.alias)
            }
        }
}
