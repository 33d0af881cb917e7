/*
 * Hosts the account-management screen, which puts an AccountSettingsFragment into its container
 * under a fixed tag. Back presses go through ActivityRouter's handleBackPressed, and the toolbar
 * up arrow reaches it via onBackPressed. Activity results are passed on to the fragment by looking
 * it up with the same tag. A screen view is tracked on each resume.
 */
package com.lorvarix.ui.setting.accounts

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import accountsettings.AccountSettingsFragment
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import screen.ScreenTags
import tracker.ActivityPresenter

class AccountSettingsActivity : BaseActivity(), ActivityRouter {
    private val lifecycleHelper = ActivityPresenter(ScreenTags.AccountSettings)

    /**
     * The lookup string must match the tag given in onCreate. If no fragment is attached under
     * that tag, the result is not forwarded, but super still gets it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.findFragmentByTag("AccountSettingsFragment")?.onActivityResult(
            requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // handleBackPressed receives finish as a lambda, so it decides when the activity closes.
        handleBackPressed(this) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_account)

        val toolbar = findViewById<Toolbar>(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setTitle(R.string.manage_account)
            setDisplayHomeAsUpEnabled(true)
        }

        // The fragment is added only on a fresh start. On recreation the restored fragment keeps
        // its tag, so result forwarding still finds it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // commit is asynchronous, so the fragment is not findable by tag until the
                // transaction runs.
                replace(R.id.fl_activity_settings, AccountSettingsFragment(), "AccountSettingsFragment")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        lifecycleHelper.trackScreen(this, lifecycleHelper.screen)
        super.onResume()
    }
}
