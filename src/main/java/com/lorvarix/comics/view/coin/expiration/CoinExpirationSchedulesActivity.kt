/*
 * Shows the coin expiration schedules screen. Before any UI exists, attachBaseContext wraps the
 * context in a locale chosen by service region. onCreate inflates the layout, passes its toolbar
 * to m1 and places a new CoinExpirationSchedulesFragment into R.id.container. onResume attaches
 * the presenter with its screen tags before calling super.onResume. Both the toolbar's home item
 * and hardware back go through handleBackPress.
 */
package com.lorvarix.comics.view.coin.expiration

import android.content.Context
import android.content.Intent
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
import ke.CoinExpirationSchedulesBinding
import kk.ScreenTags
import rk.ActivityRouter
import xg.CoinExpirationSchedulesFragment
import zp.LocaleContextWrapper

class CoinExpirationSchedulesActivity : b_2(), ActivityRouter {
    /**
     * Built with the CoinExpirationSchedules tag, and onResume attaches it using those same
     * screenTags.
     */
    val presenter = ActivityPresenter(ScreenTags.CoinExpirationSchedules)

    /**
     * Null until onCreate assigns it, so code running before onCreate must not assume a value.
     */
    var binding: CoinExpirationSchedulesBinding? = null

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed on unchanged. The region comes from the fixed key "lorvarix",
        // not from the context, so every context gets the same choice.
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

    override fun onBackPressed() {
        // Hands back handling to handleBackPress, with a lambda that falls back to the default
        // super.onBackPressed.
        handleBackPress(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates with no parent and no attach. If the layout produces another binding type, the
        // cast throws ClassCastException.
        val inflated = ViewDataBinding.m(
            layoutInflater,
            R.layout.coin_expiration_schedules_activity,
            null,
            false,
            null
        ) as CoinExpirationSchedulesBinding
        binding = inflated
        setContentView(inflated.e)

        // binding was assigned two lines above, so this check passes; it only turns the nullable
        // field into a non-null local.
        val requiredBinding = requireNotNull(binding) { "View binding is not initialized." }
        m1(requiredBinding.e.findViewById<Toolbar>(R.id.lzc_toolbar))

        // This runs on every onCreate, so each call places a fresh fragment instance with no tag.
        val transaction = a_2(supportFragmentManager)
        transaction.j(R.id.container, CoinExpirationSchedulesFragment(), null)
        transaction.e()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar home item through onBackPressed, so it follows the same path as
        // hardware back, and returns true to mark the item as handled.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // The presenter is attached before super.onResume runs.
        presenter.attach(this, presenter.screenTags)
        super.onResume()
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the screen needs no arguments.
         */
        fun createIntent(context: Context) = Intent(context, CoinExpirationSchedulesActivity::class.java)
    }
}
