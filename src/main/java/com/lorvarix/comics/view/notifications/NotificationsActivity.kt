/*
 * Hosts a list screen in a single frame. onCreate sets the orientation, registers back handling
 * and a toolbar menu whose home action dispatches back, and inflates the frame. It then
 * synchronously places a ListFragment in root_container. onResume reports the screen to the
 * tracker.
 */
package com.lorvarix.comics.view.notifications

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.lorvarix.comics.R
import app.binding.PlaceholderFrameBinding
import app.platform2.WindowUtils
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.base.InjectableActivity
import app.base.ListFragment
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker

class NotificationsActivity : InjectableActivity() {

    companion object {
        const val defaultIndex: Int = 0
    }

    private val screenTracker = ScreenTracker(
        SecondaryScreen.NOTIFICATIONS,
        MathUtils.nameOf(NotificationsActivity::class)
    )

    /**
     * Wraps the base context in the localized one from AccountUtils, and falls back to the plain
     * base when that returns null.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            AccountUtils.createLocalizedContext(base) ?: base
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs before super on every configuration change, in the same order used in onCreate.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        // The home button dispatches through the same back dispatcher as the system back key, so
        // both reach the callback registered just above.
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }), this, Lifecycle.State.CREATED)
        setContentView(PlaceholderFrameBinding.inflate(layoutInflater).root)
        // commitNow runs the replace before onCreate returns. Any throwable from it is caught and
        // turned into a back press instead of a crash.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.root_container, ListFragment())
                .commitNow()
        } catch (throwable: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        // Reported before super.onResume on every resume, not only the first.
        screenTracker.trackScreen()
        super.onResume()
    }
}
