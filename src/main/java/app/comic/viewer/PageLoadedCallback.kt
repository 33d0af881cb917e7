/*
 * When a page reports it has loaded, asks the fragment to preload the stored page of the same
 * episode. The callback's own index, uri and size are ignored, and nothing happens when page is
 * null.
 */
package app.comic.viewer

import android.net.Uri
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

class PageLoadedCallback(
    val pageIndex: Int,
    val viewer: ComicEpisodeContentsFragment,
    val episode: ComicEpisode,
    val page: Int?,
) : (Int, Uri, Int, Int) -> Unit {
    override fun invoke(index: Int, uri: Uri, width: Int, height: Int) {
        val b = viewer

        val pageNumber = page
        pageNumber?.let { pg ->
            b.preloadPage(episode, pg, pageIndex)
        }
    }
}
