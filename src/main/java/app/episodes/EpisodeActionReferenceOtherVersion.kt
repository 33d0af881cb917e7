package app.episodes

import app.marker.AbsenceMarker
import app.schema.Schema
import kotlin.jvm.internal.FunctionReferenceImpl
import app.transfer.DownloadAction as EpisodeDownloadAction
import com.lorvarix.library.data.core.comic.Episode

// The kinds of EpisodeActionReference (another version: 1, which casts to EpisodeListFragment3, and the
// schema flag, its default branch) that no caller constructs, moved here unchanged; left out of the build.
class EpisodeActionReferenceOtherVersion(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Computes a schema flag and returns it as a Boolean.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            1 -> {
                val episode = first as Episode
                val action = second as EpisodeDownloadAction
                val fragment = receiver as EpisodeListFragment3
                if (action != EpisodeDownloadAction.START) {
                    fragment.requestEpisodeAction(episode, action)
                } else {
                    val dialog = fragment.dialog
                    if (dialog == null || !dialog.isShowing) {
                        // only collected episodes ask for confirmation first
                        if (episode.stateProperties?.isCollected == true) {
                            fragment.checkNetworkThenRun { fragment.requestEpisodeAction(episode, action) }
                        } else {
                            fragment.requestEpisodeAction(episode, action)
                        }
                    }
                }
                Unit
            }
            else -> {
                val schema = first as Schema
                val index = (second as Number).toInt()
                val marker = receiver as AbsenceMarker
                // An element counts as absent-null when it is required yet nullable. The result is
                // stored on the marker and also returned.
                val isAbsentNull = !schema.isOptional(index) && schema.elementAt(index).isNullable
                marker.isAbsentNull = isAbsentNull
                isAbsentNull
            }
        }
    }
}
