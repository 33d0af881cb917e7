/*
 * Hosts an AccountSettingsFragment inside a frame container, with a localized base context and the
 * default orientation applied on creation and on every configuration change. The screen tracker
 * fires on each resume, and the toolbar up button is routed to the normal back press handling.
 */
package com.lorvarix.comics.view.settings.account.information.added.information

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import databinding.FrameContainerBinding
import app.episodes.AccountUtils
import app.injection.AccountSettingsFragment
import app.injection.HiltActivityBase
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker
import app.util2.MathUtils
import com.lorvarix.comics.R

internal class SettingsAccountAddedInformationActivity : HiltActivityBase() {

    val activityTracker: ScreenTracker =
        ScreenTracker(
            SecondaryScreen.ACCOUNT_EXTRA_SETTINGS,
            MathUtils.qualifier(SettingsAccountAddedInformationActivity::class)
        )

    override fun attachBaseContext(newBase: Context?) {
        // Falls back to the unwrapped base context when createLocalizedContext returns null, so
        // the activity still attaches with a usable context.
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate here and again in onConfigurationChanged, so the default
        // orientation is reapplied whenever the configuration changes.
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameContainerBinding.inflate(layoutInflater).root)
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns, and replace swaps out any fragment already sitting in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AccountSettingsFragment())
            .commitNow()
    }

    override fun onResume() {
        activityTracker.trackScreen()
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow (android.R.id.home) behaves like the back key, and returning true marks
            // the event as consumed.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
