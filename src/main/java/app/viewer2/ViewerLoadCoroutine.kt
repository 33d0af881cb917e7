/*
 * Runs the contents sync check on the main dispatcher and suspends the caller until it returns.
 */
package app.viewer2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Collaborators:
 * - app.viewer2.EpisodeViewerFragment
 */
class ViewerLoadCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run(): Unit = withContext(Dispatchers.Main) { ViewerStateSyncCoroutine(viewer).run() }
}
