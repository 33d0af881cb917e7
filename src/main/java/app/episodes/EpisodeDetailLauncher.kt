/*
 * Opens the episodes detail activity for the comic's alias, which it puts into the intent through
 * putQueryString.
 */
package app.episodes

import android.content.Intent
import app.artist3.putQueryString
import episodedetail.EpisodeDetailArgument
import com.lorvarix.comics.view.comic.episodes.detail.ComicEpisodesDetailActivity
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

class EpisodeDetailLauncher(
    private val fragment: EpisodeListFragment,
    private val episodes: ComicEpisodes
) {
    fun launch() {
        val context = fragment.context
        // A detached fragment has no context, so the launch is skipped silently instead of
        // throwing.
        if (context != null) {
            val alias = episodes.comic.alias
            val intent = Intent(context, ComicEpisodesDetailActivity::class.java).apply {
                putQueryString(EpisodeDetailArgument.Alias, alias)
            }
            fragment.startActivity(intent)
        }
    }
}
