/*
 * An Android screen for company information that inflates a data-binding layout with the injected
 * locale settings as its view model. Five views each get a click flow, throttled with a 1000 ms
 * window, that hands clicks to its own launcher and is collected in lifecycleScope. The toolbar's
 * up arrow closes the screen, the screen is tracked on every resume, and the default orientation
 * is reapplied on creation and on every configuration change.
 */
package com.lorvarix.ui.company

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.lorvarix.ui.company.HiltCompanyInformationActivityBase
import com.lorvarix.comics.R
import company.FtcLinkLauncher
import company.PreviousPolicyLauncher
import company.ServerContactLauncher
import company.ServerInfoLauncher
import company.TeenagerPolicyLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TextStatsBinding
import app.util2.MathUtils
import app.flow.throttleFirst
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.tracking.ScreenTracker
import app.flow.clicks

@AndroidEntryPoint
class CompanyInformationActivity : HiltCompanyInformationActivityBase() {

    @Inject
    lateinit var locale: LocaleSettings

    @Inject
    lateinit var serverProvider: ServerProvider

    /**
     * Built once per activity instance, but trackScreen runs in every onResume, so the same screen
     * is reported again each time the user returns to it.
     */
    private val screenHandler = ScreenTracker(PrimaryScreen.COMPANY_INFORMATION, MathUtils.nameOf(CompanyInformationActivity::class))

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(bundle: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(bundle)

        // bind view
        val binding = TextStatsBinding.inflate(layoutInflater)
        binding.setViewModel(locale)
        setContentView(binding.root)

        val title = binding.title
        // Collecting in lifecycleScope ties each click flow to the activity, so collection stops
        // when the activity is destroyed.
        title.clicks()
                .throttleFirst(1000L)
                .onEach(FtcLinkLauncher(this, title))
                .launchIn(lifecycleScope)
        val rating = binding.rating
        rating.clicks()
                .throttleFirst(1000L)
                .onEach(ServerContactLauncher(this, rating))
                .launchIn(lifecycleScope)
        val price = binding.price
        price.clicks()
                .throttleFirst(1000L)
                .onEach(ServerInfoLauncher(this, price))
                .launchIn(lifecycleScope)
        val date = binding.date
        date.clicks()
                .throttleFirst(1000L)
                .onEach(TeenagerPolicyLauncher(this, date))
                .launchIn(lifecycleScope)
        // Unlike the four launchers above, this one receives only the activity and not the clicked
        // view.
        binding.subtitle.clicks()
                .throttleFirst(1000L)
                .onEach(PreviousPolicyLauncher(this))
                .launchIn(lifecycleScope)

        // Actionbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_default))
        // If there is no support action bar, run is skipped, leaving the title and up arrow unset.
        supportActionBar?.run {
            // Written as this.title because the local title view from onCreate would otherwise
            // shadow the action bar's title.
            this.title = getString(R.string.company_info)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The home id is the up arrow, which finishes the activity and returns true to consume the
     * event; any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        screenHandler.trackScreen()
        super.onResume()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
