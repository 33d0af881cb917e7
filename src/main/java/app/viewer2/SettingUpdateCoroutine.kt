package app.viewer2

import stamping.StampPositionProvider
import comment.post.StampPosition

/*
 * Collaborators:
 * - stamping.StampPositionProvider
 * - app.viewer2.EpisodeViewerFragment
 */
class SettingUpdateCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run(params: StampPosition) {
        val fragments = viewer.getChildFragmentManager().getFragments()
        // Applies the stamp position to the first child StampPositionProvider only. With none present the
        // update is dropped.
        val owner = fragments.filterIsInstance<StampPositionProvider>().firstOrNull()
        owner?.moveToStampPosition(params)
    }
}
