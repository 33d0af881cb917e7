package app.viewer2

import app.comment.input2.BindingOwner
import comment.post.StampPosition

/*
 * Collaborators:
 * - app.comment.input2.BindingOwner
 * - app.viewer2.EpisodeViewerFragment
 */
class SettingUpdateCoroutine(private val viewer: EpisodeViewerFragment) {
    suspend fun run(params: StampPosition) {
        val fragments = viewer.getChildFragmentManager().getFragments()
        // Applies the stamp position to the first child BindingOwner only. With none present the
        // update is dropped.
        val owner = fragments.filterIsInstance<BindingOwner>().firstOrNull()
        owner?.moveToStamp(params)
    }
}
