/*
 * Forwards an alias and an optional referer to the fragment's exitIfNotAdjacent; every kind,
 * listed or not, makes the same call.
 */
package app.viewer2

import com.lorvarix.library.data.core.comic.ComicReferer

class EpisodeRefererAction(
    val fragment: EpisodeViewerFragment,
    val kind: Int
) : (String, ComicReferer?) -> Unit {
    override fun invoke(alias: String, referer: ComicReferer?) {
        when(kind) {
            0 -> fragment.exitIfNotAdjacent(alias, referer)
            1 -> fragment.exitIfNotAdjacent(alias, referer)
            else -> fragment.exitIfNotAdjacent(alias, referer)
        }
    }

}
