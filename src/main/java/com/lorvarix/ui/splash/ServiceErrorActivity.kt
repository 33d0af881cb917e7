/*
 * Shows a blocking error or maintenance screen built from the ServiceStateResult in the launching
 * intent, and offers a retry that restarts the splash flow. The locale is read from the app
 * component before super.onCreate, and its language code picks the title, header and footer from
 * the result's per-language maps. If the intent carries no state, the activity finishes at once
 * with an empty layout.
 */
package com.lorvarix.ui.splash

import analytics.ScreenTracker
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvarix.api.common.model.ServiceState
import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.base.BaseActivity
import databinding.ServiceErrorActivityBinding
import di.AppComponent
import di.HasAppComponent
import extensions.get
import extra.ExtraKey
import locale.LezhinLocale
import localization.LocaleProvider
import setup.setupActivity
import tracker.TrackerScreen

class ServiceErrorActivity : BaseActivity() {

    /**
     * Tracked on every onResume, so each return to this screen is recorded again.
     */
    private val screenTracker = ScreenTracker(TrackerScreen.ServiceError)

    /**
     * Resolved on first access in onCreate; null when the application does not implement
     * HasAppComponent.
     */
    private val appComponentLazy =
        lazy<AppComponent?> { (application as? HasAppComponent)?.appComponent }

    private lateinit var lorvarixLocale: LezhinLocale

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity()
        // The application must implement HasAppComponent, or lorvarixLocale is never assigned and
        // the text lookups below throw on access.
        appComponentLazy.value?.let {
            // The provided locale must never be null.
            lorvarixLocale = checkNotNull((it.localeProvider as LocaleProvider).lorvarixLocale())
        }
        super.onCreate(savedInstanceState)
        val binding = ServiceErrorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra is optional; when it is absent the trailing elvis finishes the activity
        // instead of showing a blank screen.
        intent.get<ServiceStateResult>(ExtraKey.ServiceState)?.run {
            // ERROR and INSPECT get different images, while NORMAL leaves the icon null.
            binding.icon = when (status) {
                ServiceState.ERROR -> {
                    ContextCompat.getDrawable(this@ServiceErrorActivity, R.drawable.service_error_image)
                }
                ServiceState.INSPECT -> {
                    ContextCompat.getDrawable(this@ServiceErrorActivity, R.drawable.service_error_maintenance_image)
                }
                ServiceState.NORMAL -> {
                    null
                }
            }

            // A language with no entry in a map yields an empty string, so that text view shows
            // blank rather than failing.
            binding.title = title[lorvarixLocale.languageCode()] ?: ""
            binding.header = header[lorvarixLocale.languageCode()] ?: ""
            binding.footer = footer[lorvarixLocale.languageCode()] ?: ""

            // Retry does not go back; it starts a fresh SplashActivity and finishes this one, so
            // the whole service check runs again.
            binding.onRetryClickListener = View.OnClickListener {
                startActivity(Intent(this@ServiceErrorActivity, SplashActivity::class.java))
                overridePendingTransition(R.anim.lzc_fade_in, R.anim.lzc_none)
                finish()
            }

        } ?: finish()
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Re-runs setupActivity when the configuration changes while the activity stays alive.
        setupActivity()
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
