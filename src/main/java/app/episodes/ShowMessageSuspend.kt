/*
 * Shows a bookmarked snackbar on the list's root, anchored to its content layout. Without a
 * binding it does nothing.
 */
package app.episodes

import app.query.showSnackbar
import com.lorvarix.comics.R

suspend fun EpisodeListFragment2.showMessage() {

    binding?.root?.also { root ->
        showSnackbar(root, -1, getString(R.string.comic_bookmarked)).also { snackbar ->
            snackbar.applyAnchorView(binding?.contentLayout)
            snackbar.show()
        }
    }

}
