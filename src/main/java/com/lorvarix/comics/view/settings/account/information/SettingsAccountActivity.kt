/*
 * Hosts account settings as a HomeFragment placed in R.id.frame under a tag equal to its qualified
 * class name. That tag lets onActivityResult find the fragment and pass results to it before the
 * superclass call. Back goes to SettingsBackPressCallback, and the toolbar home item is routed
 * through the same dispatcher, so both take one path.
 */
package com.lorvarix.comics.view.settings.account.information

import app.settings.account.SettingsBackPressCallback
import app.home.HiltBaseActivity
import app.home.HomeFragment
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import app.episodes.AccountUtils
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker
import app.util2.MathUtils

@AndroidEntryPoint
internal class SettingsAccountActivity : HiltBaseActivity() {

    private val logger = ScreenTracker(SecondaryScreen.ACCOUNT_SETTINGS, MathUtils.className(SettingsAccountActivity::class))

    override fun attachBaseContext(newBase: Context) {
        val localized = AccountUtils.createLocalizedContext(newBase)
        super.attachBaseContext(localized ?: newBase)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val supportFragmentManager = getSupportFragmentManager()
        // This is the same key used when the fragment is added, so the lookup finds that fragment.
        // If the fragment is not present the lookup gives null and forwarding is skipped.
        val fragmentKey = HomeFragment::class.qualifiedName
        val fragment = supportFragmentManager.findFragmentByTag(fragmentKey)
        fragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        val inflater = getLayoutInflater()
        val rootView = inflater.inflate(R.layout.activity_settings_account, null, false)
        // Only R.id.frame is required. A layout without it fails at once, with the resource name
        // in the message.
        if (ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.frame) == null) {
            val resourceName = rootView.getResources().getResourceName(R.id.frame)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(rootView as CoordinatorLayout)
        val backPressCallback = SettingsBackPressCallback(this)
        val onBackPressedDispatcher = this.onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragmentKey = HomeFragment::class.qualifiedName
        val fragment = HomeFragment()
        // Tagging with the class name is what lets the lookup in onActivityResult find this
        // fragment.
        val fragmentTransaction2 = fragmentTransaction.replace(R.id.frame, fragment, fragmentKey)
        fragmentTransaction2.commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val home = android.R.id.home == item.getItemId()
        if (home) {
            val onBackPressedDispatcher = this.onBackPressedDispatcher
            // Routes the home item through the dispatcher, so enabled callbacks such as
            // SettingsBackPressCallback handle it just as they handle the back key.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        val itemPressed = super.onOptionsItemSelected(item)
        return itemPressed
    }

    override fun onResume() {
        // Reports ACCOUNT_SETTINGS on every resume, before the superclass call.
        this.logger.trackScreen()
        super.onResume()
    }
    companion object {
    }
}
