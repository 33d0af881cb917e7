/*
 * Picks and shows a free-reading snackbar from two flags, anchored to the host's content layout.
 * Type 0 handles both flag cases, while any other type handles only the wait-for-free case.
 * Nothing is shown when the host has no binding.
 */
package app.episodes

import app.query.showSnackbar
import com.lorvarix.comics.R

class SnackbarHandler(private val host: EpisodeListFragment2, private val type: Int) : (Boolean, Boolean) -> Unit {

    override fun invoke(isWaitForFree: Boolean, isUsVersion: Boolean) {
        when (type) {
            0 -> {
                host.binding?.root?.also { root ->
                    when (isWaitForFree) {
                        // isUsVersion only picks between the two wait-for-free strings. The
                        // read-for-free string ignores it.
                        true -> when (isUsVersion) {
                            true -> R.string.wait_for_free_to_proceed_en
                            false -> R.string.wait_for_free_to_proceed
                        }
                        false -> R.string.read_episode_for_free
                    }.let { message ->
                        showSnackbar(root, 0, host.getString(message)).also { snackbar ->
                            snackbar.applyAnchorView(host.binding?.contentLayout)
                            snackbar.show()
                        }
                    }
                }
            }
            else -> {
                // For example, invoke(false, true) shows read_episode_for_free under type 0 but
                // shows nothing under any other type.
                host.binding?.root?.also { root ->
                    // Only the wait-for-free case shows a message here
                    if (isWaitForFree) {
                        val message = if (isUsVersion) R.string.wait_for_free_to_proceed_en else R.string.wait_for_free_to_proceed
                        showSnackbar(root, 0, host.getString(message)).also { snackbar ->
                            snackbar.applyAnchorView(host.binding?.contentLayout)
                            snackbar.show()
                        }
                    }
                }
            }
        }
    }
}
