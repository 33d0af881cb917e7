/*
 * Hosts a third-party offer wall inside this screen. On create, if the network is up, it
 * initializes the offer wall with the app key and the user id, sets its type and adds its view to
 * the container; otherwise it shows an error. A pause flag set in onPause() makes each later
 * onResume() refresh the wall.
 */
package com.lorvarix.ui.coinzone.eltetec

import analytics.ActivityPresenter
import android.os.Bundle
import android.view.MenuItem
import com.lorvarix.ui.base.BaseActivity
import bindings.ActivityPincruxCoinZoneBinding
import com.lorvarix.comics.plus.R
import com.eltetec.offerwall.EltetecOfferwall
import dialog.DialogHelper
import dialog.DialogHost
import extensions.appComponent
import pincruxcoinzone.DaggerEltetecCoinZoneComponent
import screens.ScreenTags
import user.UserViewModel
import util.isNetworkAvailable
import java.io.IOException
import javax.inject.Inject

internal class EltetecCoinZoneActivity : BaseActivity(), DialogHost by DialogHelper() {

    private val screenTracker = ActivityPresenter(ScreenTags.EltetecCoinZone)
    private val component by lazy {
        appComponent()?.let {
            DaggerEltetecCoinZoneComponent.builder()
                .appComponent(it)
                .activity(this)
                .build()
        }
    }

    @Inject
    lateinit var userViewModel: UserViewModel

    private val offerwall: EltetecOfferwall =
        EltetecOfferwall.getInstance()

    private var offerwallPaused = false
    private var binding: ActivityPincruxCoinZoneBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills userViewModel, which the init call below reads for the user id.
        component?.inject(this)
        super.onCreate(savedInstanceState)

        ActivityPincruxCoinZoneBinding.inflate(layoutInflater).also {
            // Assigned before the offer wall view is added, since that step reaches the container
            // through this field.
            binding = it
            setContentView(it.root)
            setSupportActionBar(it.lzcToolbar.toolbar)

            supportActionBar?.apply {
                title = getString(R.string.coin_zone_1)
                setDisplayHomeAsUpEnabled(true)
            }

            when (isNetworkAvailable()) {
                true -> {
                    offerwall.init(this, "ELTETEC_APP_KEY", userViewModel.userId().toString())
                    offerwall.setOfferwallType(3)

                    // The callback given to the offer wall view finishes this activity.
                    binding?.flEltetecContainer?.addView(offerwall.getEltetecOfferwallView(this) { finish() })
                }
                // Without a network the offer wall is never initialized, and the error is shown
                // through the dialog host.
                false -> showError(IOException(), true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // The flag is never reset to false, so once the screen has paused, every later resume
        // refreshes the wall.
        offerwallPaused = true
    }

    override fun onResume() {
        // Records the screen before super.onResume() on every resume.
        screenTracker.recordScreen(this, screenTracker.screen)
        super.onResume()

        // Reload the offer wall when coming back after the screen was paused.
        if (offerwallPaused) {
            offerwall.refreshOfferwall()
        }
    }

    companion object {
        const val NO_VALUE = 0
    }

}
