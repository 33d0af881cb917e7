/*
 * Shows the coin usage screen by inflating a layout and placing a new CoinUsageInfoFragment in its
 * container on every creation. Dependencies are injected on creation and on configuration changes,
 * each time before the superclass call. The toolbar home button and the back key both run
 * onBackPressed, which passes control to the BackNavigation helper navigateBack with the default
 * back behavior as the fallback lambda, while createIntent supplies the parent intent from
 * ParentIntents.
 */
package com.lorvarix.comics.view.settings.coin.usage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import coinusage.CoinUsageInfoFragment
import com.lorvarix.comics.plus.R
import contexts.BaseContextWrapper
import databinding.CoinUsageInfoSettingsActivityBinding
import injection.Injector
import intents.ParentIntents
import navigation.BackNavigation

class CoinUsageInfoSettingsActivity : AppCompatActivity(), BackNavigation {

    override fun attachBaseContext(context: Context?) {
        // Fall back to the original context when no wrapped one is available
        super.attachBaseContext(BaseContextWrapper.wrap(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Injector.inject(this)

        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)

        super.onCreate(savedInstanceState)

        val binding = CoinUsageInfoSettingsActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        try {
            // This must come after setContentView, since R.id.container lives in the inflated
            // layout; replace also removes any fragment restored into that container from saved
            // state.
            supportFragmentManager.commit {
                replace(R.id.container, CoinUsageInfoFragment(), null)
            }
        } catch (e: IllegalStateException) {
            // The transaction cannot be committed once the state has been saved
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var ret = true
        val id = item.itemId
        when (id) {
            // The up button takes the same path as the back key, so both go through navigateBack.
            android.R.id.home -> onBackPressed()
            else -> {
                ret = super.onOptionsItemSelected(item)
            }
        }
        return ret
    }

    override fun onBackPressed() {
        navigateBack(this) { super.onBackPressed() }
    }

    override fun createIntent(activity: Activity): Intent {
        return ParentIntents.create(activity)
    }

    companion object
}
