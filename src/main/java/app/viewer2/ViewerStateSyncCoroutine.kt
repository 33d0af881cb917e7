/*
 * Calls sync on the contents view model only when syncRequired currently holds true; a false or
 * unset value skips it.
 */
package app.viewer2

/*
 * Collaborators:
 * - app.viewer2.EpisodeViewerFragment
 * - app.viewer2.getContentsViewModel // app.viewer2.EpisodeViewerFragment.getContentsViewModel()
 */
class ViewerStateSyncCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run() {
        if (viewer.getContentsViewModel().syncRequired().value == true) {
            viewer.getContentsViewModel().sync()
        }
    }
}
