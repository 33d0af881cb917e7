/*
 * Hosts ExtraSettingsFragment inside the account-settings layout, under a toolbar whose home
 * button acts as back, and reports the screen on each resume.
 */
package com.lorvarix.ui.setting.extra

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import screen.ScreenTags
import screentracking.ActivityPresenter
import settingsextra.ExtraSettingsFragment

class ExtraSettingsActivity : BaseActivity() {

    private val lifecycleHelper = ActivityPresenter(ScreenTags.ExtraSettings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_account)

        setSupportActionBar(findViewById<androidx.appcompat.widget.Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.run {
            setTitle(R.string.additional_info)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.fl_activity_settings, ExtraSettingsFragment())
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        // The screen is reported before super.onResume, on every resume and not only the first.
        lifecycleHelper.onResume(this, lifecycleHelper.screen)
        super.onResume()
    }

}
