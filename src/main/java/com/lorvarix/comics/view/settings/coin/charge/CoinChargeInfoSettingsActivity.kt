/*
 * Hosts a CoinChargeFragment in a panel layout, with the same localized context and orientation
 * handling as the other settings screens. Back presses go through a SettingsBackPressCallback
 * registered on the dispatcher, and the toolbar up button is sent to that same dispatcher. If the
 * fragment transaction throws IllegalStateException, the activity finishes instead of staying on
 * an empty panel.
 */
package com.lorvarix.comics.view.settings.coin.charge

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import app.binding.PanelBinding
import app.coin.charge.CoinChargeFragment
import app.coin.charge.HiltCoinChargeActivityBase
import app.episodes.AccountUtils
import app.settings.account.SettingsBackPressCallback
import app.platform2.WindowUtils
import com.lorvarix.comics.R

internal class CoinChargeInfoSettingsActivity : HiltCoinChargeActivityBase() {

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
        setContentView(PanelBinding.inflate(layoutInflater).root)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, SettingsBackPressCallback(this))
        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoinChargeFragment())
                .commitNow()
        } catch (e: IllegalStateException) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Dispatching through onBackPressedDispatcher, rather than finishing directly, lets
            // the registered SettingsBackPressCallback handle the up button too.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
