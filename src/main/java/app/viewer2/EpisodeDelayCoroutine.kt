/*
 * Reports an episode to the contents view model as shown after a 10-second suspension; if the
 * calling coroutine is cancelled during that wait, the report is never made.
 */
package app.viewer2

import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.delay

/*
 * Collaborators:
 * - com.lorvarix.library.data.core.comic.episode.ComicEpisode
 * - app.viewer2.EpisodeViewerFragment
 * - app.viewer2.getContentsViewModel // app.viewer2.EpisodeViewerFragment.getContentsViewModel()
 */
class EpisodeDelayCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run(episode: ComicEpisode) {
        delay(10000L)
        viewer.getContentsViewModel().onEpisodeShown(episode)
    }
}
