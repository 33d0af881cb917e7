/*
 * Shows the free coin zone screen by placing a single FreeCoinZoneKrFragment into R.id.container.
 * The base context goes through AppUtils.wrap, and the theme is applied before each onCreate and
 * configuration change. screenTracker records every resume.
 */
package com.lorvarix.comics.view.reward.kr

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import bindings.FreeCoinZoneKrActivityBinding
import com.lorvarix.comics.plus.R
import common.BackPressCallback
import rewards.BaseActivity
import rewards.FreeCoinZoneKrFragment
import screens.ScreenKeysKr
import theme.ThemeHelper
import tracking.TapjoyLifecycleHelper
import utils.AppUtils

class FreeCoinZoneKrActivity : BaseActivity() {

    private val screenTracker = TapjoyLifecycleHelper(ScreenKeysKr.FREE_COIN_ZONE)

    override fun attachBaseContext(base: Context?) {
        val languageConfiguredContext = AppUtils.wrap(base)
        // If AppUtils.wrap returns null, the unwrapped base is passed on so the activity still
        // receives a context.
        super.attachBaseContext(languageConfiguredContext ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before the layout is inflated below.
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, null, 6))
        FreeCoinZoneKrActivityBinding.inflate(layoutInflater).root.run { setContentView(this) }

        try {
            // commitNow runs the replacement synchronously, so the fragment is attached before
            // onCreate returns; replace also removes any fragment already in the container.
            supportFragmentManager.beginTransaction().replace(R.id.container, FreeCoinZoneKrFragment()).commitNow()
        } catch (t: Throwable) {
            // A failed fragment transaction is ignored.
        }
    }

    override fun onResume() {
        screenTracker.trackResume(this)
        super.onResume()
    }

    companion object {
        val requestCode: Int = 0
    }

}
