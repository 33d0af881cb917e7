/*
 * Turns the contents view model's episode LiveData into a flow and runs the delayed shown-report
 * for each episode it emits.
 */
package app.viewer2

import androidx.lifecycle.asFlow
import app.datastore.TransformingFlow
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.flow.collectLatest

/*
 * Collaborators:
 * - com.lorvarix.library.data.core.comic.episode.ComicEpisode
 * - app.datastore.TransformingFlow
 * - app.viewer2.EpisodeDelayCoroutine
 * - app.viewer2.EpisodeViewerFragment
 * - app.viewer2.getContentsViewModel // app.viewer2.EpisodeViewerFragment.getContentsViewModel()
 */
class EpisodeFlowCollectCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run() {
        val episodeFlow = viewer.getContentsViewModel().episode().asFlow()
        // collectLatest cancels the previous block's 10-second delay on each new emission, so only
        // an episode that stays current for the full wait is reported; the cast throws if an
        // element is not a ComicEpisode.
        TransformingFlow(episodeFlow, 12).collectLatest { episode ->
            EpisodeDelayCoroutine(viewer).run(episode as ComicEpisode)
        }
    }
}
