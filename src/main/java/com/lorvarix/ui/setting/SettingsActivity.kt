/*
 * Shows the settings screen: sets up the toolbar with an up arrow and title, puts a
 * SettingsFragment into its container on first creation, and records a screen view on every
 * resume.
 */
package com.lorvarix.ui.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commitNow
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import screen.ScreenTags
import settings.SettingsFragment
import tracker.ActivityPresenter

class SettingsActivity : BaseActivity() {
    private val lifecycleHelper = ActivityPresenter(ScreenTags.Settings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        val toolbar = findViewById<Toolbar>(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.settings)
        }

        // After recreation the fragment manager restores the fragment already in the container, so
        // replacing it only on a fresh start avoids a second instance. commitNow runs the
        // transaction before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                replace(R.id.fl_activity_settings, SettingsFragment())
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow takes the same path as the system back action.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The screen is tracked before super.onResume runs.
        lifecycleHelper.trackScreen(this, lifecycleHelper.screen)
        super.onResume()
    }
}
