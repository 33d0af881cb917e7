/*
 * Routes to a coin zone screen chosen by locale and then finishes. KOREA opens
 * FreeCoinZoneEntryActivity, UNITED_STATES and JAPAN open TapjoyCoinZoneActivity, and any other
 * locale opens nothing. The activity component is built lazily and injected before locale is read.
 */
package com.lorvarix.ui.coinzone

import androidx.appcompat.app.AppCompatActivity

import android.content.Intent
import android.os.Bundle

import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.ui.coinzone.tapjoy.view.TapjoyCoinZoneActivity

import app.core.di.component.ActivityComponent
import app.core.locale.AppLocale
import app.core.locale.LocaleType
import app.shared.util.android.ext.appComponent

internal class CoinZoneProxyActivity : AppCompatActivity() {

    /**
     * Built on its first use in onCreate, where inject fills the locale field below.
     */
    private val component: Lazy<ActivityComponent> = lazy {
        appComponent(this).activityComponentFactory().create(this)
    }

    lateinit var locale: AppLocale

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.value.inject(this)

        // This local shadows the injected field. Only the LocaleType is needed below.
        val locale = this.locale.localeType()

        when (locale) {
            LocaleType.KOREA -> {
                LorvarixIntent.startActivity(this, Intent(this, FreeCoinZoneEntryActivity::class.java))
            }
            LocaleType.UNITED_STATES, LocaleType.JAPAN -> {
                LorvarixIntent.startActivity(this, Intent(this, TapjoyCoinZoneActivity::class.java))
            }
            else -> {
                //Nothing
            }
        }

        // Runs for every locale, including unhandled ones, so this activity never stays on top.
        finish()
    }
}
