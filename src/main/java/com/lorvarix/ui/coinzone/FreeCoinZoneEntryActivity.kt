/*
 * Shows the free coin zone entry screen: a toolbar, top and bottom promotion banners, and two
 * buttons that open the offer wall screen for a result. Data flows one way from the injected view
 * model. getBanners() fills its topBanner and bottomBanner live data, whose observers render
 * single banners, while onStart() picks random entries from its topBanners and bottomBanners
 * lists. Injection must happen before any view model access, and a successful return from the
 * offer wall reloads the banners.
 */
package com.lorvarix.ui.coinzone

import action.EventAction
import analytics.ActivityPresenter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import category.CoinZoneCategory
import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.coinzone.eltetec.EltetecCoinZoneActivity
import databinding.FreeCoinZoneEntryActivityBinding
import destination.TrackingDestination
import dialog.DialogHelper
import dialog.DialogHost
import eventtracker.EventTracker
import extensions.appComponent
import extensions.load
import freecoinzone.DaggerFreeCoinZoneEntryComponent
import screens.ScreenTags
import util.visible
import viewmodel.FreeCoinZoneEntryViewModel
import javax.inject.Inject

internal class FreeCoinZoneEntryActivity : BaseActivity(), ActivityRouter, DialogHost by DialogHelper() {

    private val screenTracker = ActivityPresenter(ScreenTags.FreeCoinZoneEntry)
    private val eventTracker = EventTracker(13)
    /**
     * Built on first use. It stays null when appComponent() returns null, in which case inject is
     * skipped and the lateinit view model stays unset.
     */
    private val component by lazy {
        appComponent()?.let {
            DaggerFreeCoinZoneEntryComponent.builder()
                .appComponent(it)
                .activity(this)
                .build()
        }
    }
    private val toolbarTitle by lazy { getString(R.string.coin_zone) }

    @Inject
    lateinit var freeCoinZoneEntryViewModel: FreeCoinZoneEntryViewModel

    /**
     * Registered as a property initializer, so it exists before the activity starts. RESULT_OK
     * from the offer wall reloads the banners; any other code, such as a cancel, runs the back
     * handling and leaves this screen.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> freeCoinZoneEntryViewModel.getBanners()
                else -> onBackPressed()
            }
        }

    private var binding: FreeCoinZoneEntryActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the view model is read later in this method, since it fills the lateinit
        // field.
        component?.inject(this)
        super.onCreate(savedInstanceState)

        binding = FreeCoinZoneEntryActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            setSupportActionBar(it.toolbar.toolbar)

            it.btnGift.setOnClickListener {
                // Both buttons launch the same offer wall screen through the launcher, so the
                // result handling above applies to either.
                resultLauncher.launch(Intent(this, EltetecCoinZoneActivity::class.java))
            }

            it.btnShare.setOnClickListener {
                resultLauncher.launch(Intent(this, EltetecCoinZoneActivity::class.java))
            }

            supportActionBar?.apply {
                setTitle(toolbarTitle)
                setDisplayHomeAsUpEnabled(true)
            }
        }


        with(freeCoinZoneEntryViewModel) {
            topBanner.observe(this@FreeCoinZoneEntryActivity) { showTopBanner(it) }
            bottomBanner.observe(this@FreeCoinZoneEntryActivity) { showBottomBanner(it) }
            // The Boolean delivered by isLogin sets the visibility of the whole button group.
            isLogin(this@FreeCoinZoneEntryActivity) { binding?.clButtons?.visible = it }
            // A banner error shows a dialog whose callback finishes the activity.
            bannerErrorEvent.observe(this@FreeCoinZoneEntryActivity) {
                this@FreeCoinZoneEntryActivity.showDialog(it, true) {
                    finish()
                }
            }

            // Starts the load; its results reach the views through the observers registered above.
            getBanners()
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

    override fun onResume() {
        // Records the screen before super.onResume() on every resume, including returns from the
        // offer wall.
        screenTracker.recordScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // Shows a random banner of each list, or hides its view when the list is empty.
        freeCoinZoneEntryViewModel.run {
            if (topBanners.isEmpty()) {
                binding?.ivInfoTop?.visible = false
            } else {
                showTopBanner(topBanners.random())
            }
            if (bottomBanners.isEmpty()) {
                binding?.ivInfoBottom?.visible = false
            } else {
                showBottomBanner(bottomBanners.random())
            }
        }
    }

    fun showTopBanner(banner: PromotionBanner) {
        binding?.ivInfoTop?.run {
            visible = true
            // The image loads without a cross-fade, using the given cache strategy.
            load(banner.imageUrl, cacheStrategy = e4.k_2.b, crossFade = false)
            setOnClickListener {
                // The click is logged first; then the banner URL is handed to Intent.ACTION_VIEW
                // for whichever app handles it.
                trackBannerClick(context, banner.url)

                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.url)))
            }
        }
    }

    fun showBottomBanner(banner: PromotionBanner) {
        binding?.ivInfoBottom?.run {
            visible = true
            load(banner.imageUrl, cacheStrategy = e4.k_2.b, crossFade = false)
            setOnClickListener {
                trackBannerClick(context, banner.url)

                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.url)))
            }
        }
    }

    /**
     * Sends one event made of the free coin zone category value, the click banner action value and
     * the banner URL as the last argument.
     */
    fun trackBannerClick(context: Context?, bannerUrl: String) {
        val category = CoinZoneCategory.FREE_COIN_ZONE
        val action = EventAction.CLICK_BANNER
        TrackingDestination.track(
            context,
            category.value,
            action.value,
            bannerUrl
        )
    }

    override fun onBackPressed() {
        // Delegates to a two-argument onBackPressed, passing this activity and the default back
        // behaviour as a lambda to run.
        onBackPressed(this, onBackPressed = { super.onBackPressed() })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
