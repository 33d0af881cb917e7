/*
 * Hosts a Compose list of downloaded episodes. It reads the comic id, title, alias, genre, artist
 * keys and two flags from the intent. These go, with this activity and a constant 1, to
 * EpisodeListContent, which is invoked as the activity's content. The locale is applied in
 * attachBaseContext, and the orientation is reset on creation and on configuration changes.
 */
package com.lorvarix.feature.offline.episodelist

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.platform2.WindowUtils
import com.lorvarix.library.core.createLorvarixLocaleContext
import offline.episodelist.EpisodeListContent
import offline.episodelist.InjectedComponentActivity

class DownloadedEpisodeListActivity : InjectedComponentActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // Falls back to the original context when newBase is null or the locale helper yields
        // null.
        super.attachBaseContext(newBase?.createLorvarixLocaleContext() ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // Missing extras fall back to defaults: id 0, empty title and alias, a null genre, an
        // empty artist list and false flags.
        val comicId = intent.getLongExtra("extra_comic_id", 0L)
        val comicTitle = intent.getStringExtra("extra_comic_title").orEmpty()
        val comicAlias = intent.getStringExtra("alias").orEmpty()
        val genreId = intent.getStringExtra("extra_genre_id")
        val artistIds = intent.getStringArrayExtra("extra_artist_keys")?.toList() ?: emptyList()
        val isAdult = intent.getBooleanExtra("extra_is_adult", false)
        val isRevised = intent.getBooleanExtra("extra_is_revised", false)
        setContent {
            EpisodeListContent(
                comicId,
                comicTitle,
                comicAlias,
                this@DownloadedEpisodeListActivity,
                genreId,
                artistIds,
                isAdult,
                isRevised,
                1,
            ).invoke(currentComposer, 0)
        }
    }

}
