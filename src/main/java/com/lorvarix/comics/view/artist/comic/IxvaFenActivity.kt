/*
 * Activity that shows an artist's comic collections. The artist id comes from the launching
 * intent. In onCreate that id is passed to a ComicCollectionsFragment, and when no id can be
 * parsed the activity leaves at once. In onResume the same id is parsed again and sent to a
 * ScreenTracker as an IxvaFen key.
 */
package com.lorvarix.comics.view.artist.comic

import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.request.key.IxvaFen
import app.tracking.ScreenTracker
import app.episodes.AccountUtils
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.ixvafen.IxvaFenBaseActivity
import app.ixvafen.ArtistKey
import app.ixvafen.ComicCollectionsFragment
import com.lorvarix.comics.R
import app.binding.FrameBinding7
import app.platform2.WindowUtils
import app.deeplink.DeeplinkIntents
import app.util2.MathUtils

class IxvaFenActivity : IxvaFenBaseActivity() {

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))

        addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }),
            this,
            Lifecycle.State.CREATED
        )

        setContentView(FrameBinding7.inflate(layoutInflater).root)

        // This is null when the intent is null or parseArtistId yields no id.
        val arid = intent?.let {
            DeeplinkIntents.parseArtistId(it)
        }
        if (arid == null) {
            onBackPressedDispatcher.onBackPressed()
            // Returning here keeps the fragment transaction below from running without an artist
            // id.
            return
        }

        try {
            // There is no tag check here, so on recreation a fresh fragment replaces the restored
            // one.
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ComicCollectionsFragment().apply {
                        arguments = bundleOf(
                            ArtistKey.ArtistId.value to arid
                        )
                    }
                )
                .commitNow()
        } catch (e: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The tracker is built when the activity is constructed, with the class name and an IxvaFen
     * key over an empty string; onResume supplies the real key.
     */
    private val store =
        ScreenTracker(
            IxvaFen(""),
            MathUtils.nameOf(IxvaFenActivity::class)
        )

    override fun onResume() {
        val arid = intent?.let {
            DeeplinkIntents.parseArtistId(it)
        } ?: ""
        store.invokeScreen(IxvaFen(arid))
        super.onResume()
    }
}
