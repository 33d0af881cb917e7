/*
 * Builds the Intent that opens ComicEpisodeActivity for one episode, storing the comic and episode
 * aliases as query-string extras. The referer's value is added only when a referer is given, so
 * otherwise that key is absent.
 */
package app.viewer2

import android.content.Intent
import app.artist3.putQueryString
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.lorvarix.comics.view.comic.episode.ComicEpisodeActivity
import com.lorvarix.library.data.core.comic.ComicReferer

object EpisodeIntents {
    @JvmStatic
    fun newIntent(
        context: FragmentContextWrapper,
        comicAlias: String,
        episodeAlias: String,
        referer: ComicReferer?
    ): Intent {
        return Intent(context, ComicEpisodeActivity::class.java).apply {
            putQueryString(ComicParam.ComicAlias, comicAlias)
            putQueryString(ComicParam.EpisodeAlias, episodeAlias)
            referer?.also {
                putQueryString(ComicParam.ComicReferer, it.value)
            }
        }
    }
}
