/*
 * Activity that hosts the publisher tabs screen. It applies the localized context, default
 * orientation, a back-press callback and a toolbar menu provider. It then adds a
 * PublisherTabsFragment into the frame layout unless one is already present.
 */
package com.lorvarix.comics.view.artist

import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.comic.episodes.DeferredAction
import app.episodes.AccountUtils
import app.artists.HiltArtistsActivity
import app.artists.PublisherTabsFragment
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.lorvarix.comics.R
import app.binding.FrameBinding9
import app.platform2.WindowUtils
import app.calendar.DispatchingCallback

class ArtistsActivity : HiltArtistsActivity() {

    override fun attachBaseContext(context: Context) {
        // Falls back to the original context when createLocalizedContext returns null.
        super.attachBaseContext(AccountUtils.createLocalizedContext(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, as onConfigurationChanged does before its super call.
        WindowUtils.setDefaultOrientation(this)

        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))

        addMenuProvider(
            ToolbarMenuProvider(
                onHomeClickCallback = DeferredAction(this, 27)::invoke,
                onItemSelectedCallback = DispatchingCallback(this, 28)::invoke
            ),
            this,
            Lifecycle.State.CREATED
        )

        setContentView(FrameBinding9.inflate(layoutInflater).root)

        try {
            // The tag lookup finds a fragment restored after recreation, so a second copy is not
            // stacked on top of it.
            if (null == supportFragmentManager.findFragmentByTag(PublisherTabsFragment::class.qualifiedName)) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        PublisherTabsFragment(),
                        PublisherTabsFragment::class.qualifiedName
                    )
                    .commitNow()
            }
        } catch (e: Throwable) {
            // Any failure while committing the fragment closes the screen through the back
            // dispatcher instead of crashing.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
