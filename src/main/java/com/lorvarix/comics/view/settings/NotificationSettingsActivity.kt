/*
 * Shows the notification settings screen. It uses the same region-based locale wrapping as the
 * other screens. onCreate inflates the layout and hands the toolbar found by R.id.toolbar to m1.
 * When k1() returns a value, it sets the title resource and calls n(true). It then places a
 * NotificationSettingsFragment into R.id.container. onResume attaches the presenter with its
 * screen tags before calling super.onResume.
 */
package com.lorvarix.comics.view.settings

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.a_2
import androidx.preference.PreferenceManager
import com.lorvarix.comics.plus.R
import com.lorvarix.util.ServiceRegion
import hc.ActivityPresenter
import i.b_2
import java.util.Locale
import kk.ScreenTags
import app.binding.NotificationSettingsBinding
import zp.LocaleContextWrapper

class NotificationSettingsActivity: b_2() {
    /**
     * Built with the NotificationSettings tag, which onResume passes back to attach.
     */
    val presenter = ActivityPresenter(ScreenTags.NotificationSettings)

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed through unchanged. Otherwise the locale depends only on the
        // region found for the fixed key "lorvarix".
        super.attachBaseContext(newBase?.let { context ->
            LocaleContextWrapper(PreferenceManager.getDefaultSharedPreferences(context)).let { wrapper ->
                // These regions use the wrapper's default locale; all others use Korean.
                when (ServiceRegion.fromKey("lorvarix")) {
                    ServiceRegion.Global, ServiceRegion.Asia, ServiceRegion.Brazil ->
                        wrapper.wrap(context, wrapper.defaultLocale)
                    else -> wrapper.wrap(context, Locale.KOREA)
                }
            }
        } ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ViewDataBinding.m(
            layoutInflater,
            R.layout.notification_settings_activity,
            null,
            false,
            null
        ) as NotificationSettingsBinding
        setContentView(binding.e)

        // The toolbar lookup goes through the activity, so it must come after setContentView.
        // Before that call, findViewById would find nothing.
        m1(findViewById<Toolbar>(R.id.toolbar))

        // k1() may return null, and then the title and the n(true) call are both skipped.
        k1()?.apply {
            t(R.string.settings_notification_preference_title)
            n(true)
        }

        val transaction = a_2(supportFragmentManager)
        transaction.j(R.id.container, NotificationSettingsFragment(), null)
        transaction.e()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item calls onBackPressed, which this class does not override, and returns true
        // to mark the item as handled.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The presenter is attached before super.onResume, matching the coin expiration screen.
        presenter.attach(this, presenter.screenTags)
        super.onResume()
    }
}
