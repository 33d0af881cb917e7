/*
 * Starts a coroutine in the fragment's lifecycle scope that runs EpisodeImageLoader for the given
 * page index, and stores the Job in pageStates under that index. Width and height are ignored, and
 * page and pageIndex come from the constructor.
 */
package app.comic.viewer

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.launch

class PageJobLauncher(
    val pageIndex: Int,
    val viewer: ComicEpisodeContentsFragment,
    val episode: ComicEpisode,
    val page: Int?,
) : (Int, Uri, String?, Int, Int?) -> Unit {
    override fun invoke(
        index: Int,
        uri: Uri,
        url: String?,
        width: Int,
        height: Int?,
    ) {
        val b = viewer

        // A second launch for the same index replaces the stored Job without cancelling the
        // earlier one.
        b.pageStates[index] = b.lifecycleScope.launch {
            EpisodeImageLoader(b, uri, url, index, page, episode, pageIndex).load()
        }
    }
}
