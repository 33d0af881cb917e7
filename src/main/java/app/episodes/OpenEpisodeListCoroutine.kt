/*
 * Opens the episode list that matches the referer, then dismisses the actions dialog. Episodes
 * logs "episode_list" and opens ComicCollectionsActivity with the comic alias. Collections logs
 * "collection_episode_list" and builds its intent through ComicUtils. Any other referer, or null,
 * opens nothing.
 */
package app.episodes

import android.content.Intent
import app.analytics2.AnalyticsTracker
import episodedetail.EpisodeDetailArgument
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

internal class OpenEpisodeListCoroutine constructor(
        private val fragment: EpisodeActionsDialog,
        private val referer: ComicReferer?,
        private val episodes: ComicEpisodes
) {
    suspend fun run() {
        fragment.context?.let { context ->
            val intent = when (referer) {
                ComicReferer.Episodes -> {
                    AnalyticsTracker.trackComicSelect(episodes.comic.title, "episode_list")
                    // This cast throws ClassCastException when the context is not a BaseActivity.
                    Intent(context as BaseActivity, ComicCollectionsActivity::class.java).apply {
                        putExtra(EpisodeDetailArgument.Alias.value, episodes.comic.alias)
                    }
                }
                ComicReferer.Collections -> {
                    AnalyticsTracker.trackComicSelect(episodes.comic.title, "collection_episode_list")
                    ComicUtils.createComicEpisodesIntent(context, episodes.comic.alias, null)
                }
                else -> null
            }
            if (intent != null) fragment.startActivity(intent)
        }
        // This runs whether or not an intent was started, including when the fragment has no
        // context.
        fragment.dismiss()
    }
}
