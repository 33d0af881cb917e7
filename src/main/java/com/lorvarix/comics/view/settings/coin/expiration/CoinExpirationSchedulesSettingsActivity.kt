/*
 * Shows the coin expiration schedules by placing CoinExpirationSchedulesFragment into
 * R.id.container. Like the other screens, it applies the theme before super and wraps the base
 * context for locale. The toolbar up button and the back key both go through navigateBack.
 */
package com.lorvarix.comics.view.settings.coin.expiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import bindings.CoinExpirationBinding
import coinexpiration.CoinExpirationSchedulesFragment
import com.lorvarix.comics.plus.R
import intents.LoginIntents
import locale.LocaleContextHolder
import navigation.LoginNavigator
import theme.ThemeHelper

class CoinExpirationSchedulesSettingsActivity : AppCompatActivity(), LoginNavigator {
    override fun loginIntent(activity: Activity): Intent = LoginIntents.create(activity)

    /**
     * The theme is applied before the superclass handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)

        val binding = CoinExpirationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is replaced on every onCreate, so after recreation a new instance replaces
        // any restored one. If commit throws IllegalStateException, the activity finishes instead
        // of staying on an empty container.
        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoinExpirationSchedulesFragment())
                .commit()
        } catch (e: IllegalStateException) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button routes through onBackPressed; other items go to the superclass.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextHolder.wrap(newBase) ?: newBase)
    }

    override fun onBackPressed() {
        // super.onBackPressed is the block handed to navigateBack.
        navigateBack(this) { super.onBackPressed() }
    }

    /************************************************
     * Companion
     */
    companion object
}
