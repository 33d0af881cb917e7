/*
 * Shows the notification settings fragment in a frame layout and reports a screen view on every
 * resume. Context localization and orientation handling follow the same pattern as the membership
 * settings screen. The toolbar home button is routed to the activity's back handling.
 */
package com.lorvarix.comics.view.settings.notification.information

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import com.lorvarix.comics.R
import app.tracking.ScreenTracker
import app.binding.FrameBinding6
import app.episodes.AccountUtils
import app.notifications.settings.BaseSettingsActivity
import app.notifications.settings.NotificationSettingsFragment
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen

class SettingsNotificationActivity : BaseSettingsActivity() {

    /**
     * Built once per activity instance with a fixed screen key and this class's name, so every
     * report carries the same screen identity.
     */
    private val viewModel = ScreenTracker(SecondaryScreen.NOTIFICATION_SETTINGS, SettingsNotificationActivity::class.java.name)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        FrameBinding6.inflate(layoutInflater).also { setContentView(it.root) }
        // Committed synchronously with no surrounding catch, so an exception from the transaction
        // propagates out of onCreate.
        supportFragmentManager.beginTransaction().replace(R.id.container, NotificationSettingsFragment()).commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Runs on each resume, including returns from the background, so a single visit can be
        // reported more than once.
        viewModel.trackScreen()
        super.onResume()
    }

}
