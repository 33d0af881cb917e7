/*
 * Hosts the membership settings fragment inside a frame layout. The base context is swapped for a
 * localized one when the helper returns one, and the orientation helper runs before each super
 * call. System back and the toolbar home button both end up in the registered
 * SettingsBackPressCallback.
 */
package com.lorvarix.comics.view.settings.membership

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import com.lorvarix.comics.R
import app.binding.FrameBinding
import app.settings.account.SettingsBackPressCallback
import app.episodes.AccountUtils
import app.membership2.MembershipFragment
import app.membership2.MembershipSettingsBaseActivity
import app.platform2.WindowUtils

class MembershipSettingsActivity : MembershipSettingsBaseActivity() {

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
        FrameBinding.inflate(layoutInflater).also { setContentView(it.root) }
        onBackPressedDispatcher.addCallback(this, SettingsBackPressCallback(this))
        try {
            // commitNow runs the replace synchronously. If the fragment manager rejects it with an
            // IllegalStateException, the activity finishes instead of showing an empty container.
            supportFragmentManager.beginTransaction().replace(R.id.container, MembershipFragment()).commitNow()
        } catch (e: IllegalStateException) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
