/*
 * Handles a viewer menu selection by item id: it toggles subscription, toggles full mode, or for
 * original mode either switches it off with a snackbar or opens the episodes dialog when it is
 * off. Each branch returns once handled, and an id matching none of the three does nothing. Every
 * state change goes through the contents view model that the fragment exposes.
 */
package app.viewer2

import android.view.MenuItem
import androidx.fragment.app.DialogFragment
import app.episodes.EpisodesDialogFragment
import app.checker.AppInstallChecker
import app.query.showSnackbar
import com.lorvarix.comics.R

/*
 * Collaborators:
 * - app.episodes.EpisodesDialogFragment
 * - snackbar.CustomSnackbar
 * - app.checker.AppInstallChecker
 * - app.viewer2.EpisodeViewerFragment
 * - app.viewer2.getContentsViewModel // app.viewer2.EpisodeViewerFragment.getContentsViewModel()
 */
class MenuActionCoroutine(
    private val item: MenuItem,
    private val viewer: EpisodeViewerFragment
) {
    suspend fun run() {
        val itemId = item.itemId
        if (itemId == R.id.menu_subscribe) {
            // With no current episode the subscribe toggle is skipped; a null subscription counts
            // as not subscribed, so it is set to true.
            AppInstallChecker.currentEpisode(viewer)?.let { comicEpisode ->
                val isSubscribed = comicEpisode.comic.subscription ?: false
                viewer.getContentsViewModel().setSubscription(!isSubscribed)
            }
            return
        }
        if (itemId == R.id.menu_full) {
            // If fullMode holds no value yet, nothing is toggled; the same holds for originalMode
            // below.
            viewer.getContentsViewModel().fullMode().value?.let { isFull ->
                viewer.getContentsViewModel().setFullMode(!isFull)
            }
            return
        }
        if (itemId == R.id.menu_original) {
            viewer.getContentsViewModel().originalMode().value?.let { isOriginal ->
                if (isOriginal) {
                    viewer.getContentsViewModel().setOriginalMode(false)
                    // The snackbar is shown only while the binding and its root exist, and it is
                    // anchored to binding.view.
                    viewer.binding?.root?.let { view ->
                        val snackbar = showSnackbar(view, -1, viewer.getString(R.string.original_mode_turned_off))
                        snackbar.applyAnchorView(viewer.binding?.view)
                        snackbar.show()
                    }
                } else {
                    try {
                        val fragment: DialogFragment = EpisodesDialogFragment()
                        fragment.setStyle(2, 2132083359)
                        fragment.show(viewer.childFragmentManager, EpisodesDialogFragment::class.java.getSimpleName())
                    } catch (e: Throwable) {
                        // Failing to show the dialog is ignored
                    }
                }
            }
            return
        }
    }
}
