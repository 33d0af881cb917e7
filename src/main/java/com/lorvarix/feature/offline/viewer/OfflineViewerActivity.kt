/*
 * Shows an offline episode viewer in Compose. The window draws edge to edge on a colored
 * background and has FLAG_SECURE set, so its content is blocked from screenshots and from
 * non-secure displays. Episode and comic extras are read with defaults and passed, along with this
 * activity and a constant 1, to ViewerContentLambda.
 */
package com.lorvarix.feature.offline.viewer

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.platform2.EdgeToEdgeHost
import com.lorvarix.library.core.createLorvarixLocaleContext
import offline.viewer.HiltActivityBase
import offline.viewer.ViewerContentLambda

class OfflineViewerActivity : HiltActivityBase(), EdgeToEdgeHost {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.createLorvarixLocaleContext() ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off decor fitting and enabling edge-to-edge lets content lay out behind the
        // status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        // Setting the window background keeps the area behind the bars a fixed color instead of
        // the theme default.
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, 2131099731)))
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        val extras = intent.extras
        // With no extras bundle at all, every value takes its fallback: ids 0, empty strings, a
        // null genre, an empty artist list and false flags. A bundle that lacks a key still yields
        // 0 or null from these getters.
        val episodeId = extras?.getLong("extra_episode_id") ?: 0L
        val comicId = extras?.getLong("extra_comic_id") ?: 0L
        val episodeTitle = extras?.getString("extra_episode_title").orEmpty()
        val episodeName = extras?.getString("extra_episode_name").orEmpty()
        val comicTitle = extras?.getString("extra_comic_title").orEmpty()
        val comicAlias = extras?.getString("alias").orEmpty()
        val genreId = extras?.getString("extra_genre_id")
        val artistIds = extras?.getStringArray("extra_artist_keys")?.toList() ?: emptyList()
        val isAdult = extras?.getBoolean("extra_is_adult", false) ?: false
        val isRevised = extras?.getBoolean("extra_is_revised", false) ?: false
        setContent {
            ViewerContentLambda(
                episodeId,
                comicId,
                episodeTitle,
                episodeName,
                comicTitle,
                comicAlias,
                genreId,
                artistIds,
                isAdult,
                isRevised,
                this@OfflineViewerActivity,
                1,
            ).invoke(currentComposer, 0)
        }
    }

}
