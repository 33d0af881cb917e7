/*
 * Runs the episode collection only while the fragment's view lifecycle is at least RESUMED,
 * cancelling it when it drops below and restarting it on each resume.
 */
package app.viewer2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/*
 * Collaborators:
 * - app.viewer2.EpisodeFlowCollectCoroutine
 * - app.viewer2.EpisodeViewerFragment
 */
class LifecycleCollectCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run() {
        viewer.getViewLifecycleOwner().repeatOnLifecycle(
Lifecycle.State.RESUMED,
             { EpisodeFlowCollectCoroutine(viewer).run() }
        )
    }
}
