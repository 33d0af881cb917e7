/*
 * Shows recent originals by placing a RecentOriginalContainerFragment in the frame's container,
 * passing along an optional tab from the launching intent. Setup follows the same order as the
 * sibling screens: orientation, back callback, content view, then a synchronous fragment commit.
 * Any failure in that commit becomes a back press.
 */
package com.lorvarix.comics.view.original.recent

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvarix.comics.R
import databinding.FrameContainerBinding
import app.platform2.WindowUtils
import app.artist3.getStringArg
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.recent.RecentOriginalBaseActivity
import app.recent.RecentOriginalContainerArgument
import app.recent.RecentOriginalContainerFragment
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker

class RecentOriginalActivity : RecentOriginalBaseActivity() {

    companion object {
        const val defaultIndex: Int = 0
    }

    private val screenTracker = ScreenTracker(
        SecondaryScreen.NEW_SERIES,
        MathUtils.nameOf(RecentOriginalActivity::class)
    )

    /**
     * Uses the localized context when AccountUtils supplies one, and otherwise the unchanged base.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            AccountUtils.createLocalizedContext(base) ?: base
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 6))
        setContentView(
            FrameContainerBinding.inflate(layoutInflater).root
        )
        // The Tab value is copied into the fragment's arguments only when the intent carries it.
        // Otherwise arguments stay unset, because the let block is skipped on null.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    RecentOriginalContainerFragment().apply { intent?.getStringArg(RecentOriginalContainerArgument.Tab)?.let { arguments = bundleOf(RecentOriginalContainerArgument.Tab.value to it) } })
                .commitNow()
        }
        catch (throwable: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        // Calls onResume on the tracker, where the notifications screen calls trackScreen; it
        // still runs before super.onResume.
        screenTracker.onResume()
        super.onResume()
    }
}
