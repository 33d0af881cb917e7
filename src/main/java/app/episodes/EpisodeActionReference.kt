package app.episodes

import app.transfer.DownloadAction as EpisodeDownloadAction
import com.lorvarix.library.data.core.comic.Episode
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound two-argument function reference; [kind] selects which receiver type and handler it stands for. */
class EpisodeActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Kind 0 handles download actions and returns Unit (kind 1, another version's, is in
     * EpisodeActionReferenceOtherVersion).
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val episode = first as Episode
                val action = second as EpisodeDownloadAction
                val fragment = receiver as EpisodeListFragment
                // Every action other than START runs immediately.
                if (action != EpisodeDownloadAction.START) {
                    fragment.performDownloadAction(episode, action)
                } else {
                    // starting a download goes through a confirmation, unless one is already showing
                    val dialog = fragment.downloadDialog
                    // While a confirmation is showing, another START is dropped rather than
                    // stacking a second dialog.
                    if (dialog == null || !dialog.isShowing) {
                        fragment.confirmDownload { fragment.performDownloadAction(episode, action) }
                    }
                }
                Unit
            }
            // Any other kind (kind 1, the schema flag) belongs to another version: EpisodeActionReferenceOtherVersion.
            else -> Unit
        }
    }
}
