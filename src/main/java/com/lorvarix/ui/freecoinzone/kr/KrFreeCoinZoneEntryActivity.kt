/*
 * Shows the free coin zone entry screen for Region.Kr, with up to two promotion banner slots fed
 * by a view model and one random banner displayed per slot. onCreate inflates the layout, wires
 * the back and charge buttons, registers the banner, visibility and status observers and only then
 * asks the view model to fetch. Every onStart redraws the banners from the view model's latest
 * value. showBanners and trackBannerClick send show and click events that list the displayed
 * banners in slot order. The view model and locale are lateinit fields that must be assigned
 * before onCreate and onStart read them.
 */
package com.lorvarix.ui.freecoinzone.kr

import analytics.BannerAnalytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResultLauncher

import base.ActivityNavigator
import com.lorvarix.ui.base.BaseActivity

import callbacks.ActivityCallback

import clicks.ActivityClickListener

import com.facebook.login.f_2
import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.plus.R
import com.lorvarix.library.data.core.banner.Banner

import component.ComponentLookup

import d.c_2

import databinding.KrFreeCoinZoneEntryActivityBinding

import events.BannerAction

import freecoinzone.FreeCoinZoneBannerClickListener
import freecoinzone.FreeCoinZoneEntryViewModel

import helper.ActivityHelper
import helper.ActivityHelperOwner

import image.loadImage

import java.util.Locale

import l4.l_2

import labels.Label

import listeners.BannerClickListener

import locale.AppLocale

import mapper.BannerMapper

import module.FreeCoinZoneModule

import navigation.ParentIntents

import observers.ActivityObserver

import presenter.FreeCoinZonePresenter
import presenter.FreeCoinZonePresenterImpl

import regions.Region

import results.ActivityResultHandler

import screens.Screen

import tracking.Tracker

import utils.applyConfiguration
import utils.setVisible

/**
 * ActivityNavigator is met through parentIntent and onBackPressed, and ActivityHelperOwner through
 * showMessage.
 */
class KrFreeCoinZoneEntryActivity :
    BaseActivity(),
    ActivityNavigator,
    ActivityHelperOwner {

    /**
     * Receives every showMessage call made through the ActivityHelperOwner extension below.
     */
    private val activityHelper: ActivityHelper = ActivityHelper()

    private val tracker: Tracker =
        Tracker(track = Screen.KrFreeCoinZoneEntry)

    /**
     * Shared by showBanners and trackBannerClick, so shown and clicked banners are converted by
     * the same mapper.
     */
    private val bannerMapper: BannerMapper =
        BannerMapper(17)

    /**
     * Built lazily at the attach call in onCreate. It stays null when ComponentLookup.find returns
     * null, and attach is then skipped.
     */
    private val presenter: FreeCoinZonePresenter? by lazy {
        ComponentLookup.find(this)?.let { component ->
            FreeCoinZonePresenterImpl(FreeCoinZoneModule(), component)
        }
    }

    /**
     * Read by showBanners on every onStart, so it throws UninitializedPropertyAccessException if
     * not assigned by then.
     */
    lateinit var locale: AppLocale
    /**
     * Accessed in onCreate right after super.onCreate, so it must be assigned before that point,
     * or the lateinit access throws.
     */
    lateinit var freeCoinZoneEntryViewModel: FreeCoinZoneEntryViewModel

    /**
     * Stays null until onCreate inflates the layout, so showBanners reaches the views only through
     * safe calls.
     */
    private var binding: KrFreeCoinZoneEntryActivityBinding? = null

    /**
     * Registered during construction, because the activity result API requires registration before
     * the activity reaches the started state.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(c_2(), ActivityResultHandler(this, 19))

    /**
     * applyConfiguration runs ahead of super, the same order onCreate uses, so the adjustment is
     * reapplied on every configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        applyConfiguration(this)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Configuration and presenter attach run before super.onCreate, and the layout is inflated
     * only afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        applyConfiguration(this)

        presenter?.attach(this)

        super.onCreate(savedInstanceState)

        val binding = KrFreeCoinZoneEntryActivityBinding.inflate(layoutInflater)
        // Stored in the field so showBanners can reach the banner views later.
        this.binding = binding

        setContentView(binding.root)

        q0(binding.top.toolbar)

        binding.goBack.setOnClickListener(f_2(this, 17))
        binding.charge.setOnClickListener(ActivityClickListener(this, 14))

        o0()?.apply {
            u(getString(R.string.coin_zone))
            n(true)
        }

        freeCoinZoneEntryViewModel.banners.observe(this, ActivityObserver(this, 8))

        // Each reported visibility value shows or hides the whole container.
        freeCoinZoneEntryViewModel.observeVisible(this) { visible ->

            binding?.container?.setVisible(visible)

            Unit
        }

        freeCoinZoneEntryViewModel.status.observe(this, ActivityCallback(this, 8))

        // Called last, so the banner, visibility and status observers are all registered before
        // loading starts.
        freeCoinZoneEntryViewModel.fetch()
    }

    /**
     * The toolbar home item is treated as back and goes through the overridden onBackPressed
     * below. Other items fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The screen is tracked on each resume, so returning to the activity counts again.
     */
    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The value is null before the first load, which showBanners treats as both slots empty
        // and hides both banners.
        showBanners(freeCoinZoneEntryViewModel.banners.value)
    }

    // Picks one random banner per slot, hides empty slots and reports the shown banners.
    fun showBanners(banners: Pair<List<PromotionBanner>?, List<PromotionBanner>?>?) {

        // The same pair is later handed to both click listeners, so a click carries both displayed
        // banners.
        var pair = Pair<PromotionBanner?, PromotionBanner?>(null, null)

        // let runs on a possibly null list, so a null pair, a null list and an empty list all hide
        // banner1.
        banners?.first.let { list ->

            if (list.isNullOrEmpty()) {
                binding?.banner1?.setVisible(false)
            } else {
                // random() picks anew on each call, so each onStart can show a different banner
                // from the same list.
                pair = (pair.copy(first = list.random()))
            }
        }

        banners?.second.let { list ->

            if (list.isNullOrEmpty()) {
                binding?.banner2?.setVisible(false)
            } else {
                pair = (pair.copy(second = list.random()))
            }
        }

        val locale = this.locale.locale

        // Slot order is kept, so the list holds 0, 1 or 2 banners. With only the second slot
        // filled, it holds one entry at index 0.
        val tracks: List<Banner> = ArrayList<Banner>().apply {

            if (null != pair.first) {
                add(bannerMapper.toBanner(pair.first!!))
            }

            if (null != pair.second) {
                add(bannerMapper.toBanner(pair.second!!))
            }
        }

        // No show event is sent when both slots are empty.
        if (tracks.isNotEmpty()) {
            BannerAnalytics.track(
                context = this,
                page = Region.Kr,
                category = BannerAction.ShowBanners,
                label = Label.Text(""),
                tracks = tracks,
                locale = locale,
            )
        }

        // A filled slot is made visible again, undoing a hide left by an earlier showBanners call.
        pair.first?.let { banner ->

            val view = binding?.banner1

            view?.apply {
                setVisible(true)

                val viewScope = this

                viewScope.loadImage(
                    banner.imageUrl,
                    colorFilter = l_2.a
                )

                // The listener receives the whole pair as well as its own banner, the same inputs
                // trackBannerClick takes.
                setOnClickListener(FreeCoinZoneBannerClickListener(this, banner, this@KrFreeCoinZoneEntryActivity, pair))
            }
        }

        pair.second?.let { banner ->

            val view = binding?.banner2

            view?.apply {
                setVisible(true)

                val viewScope = this

                viewScope.loadImage(
                    banner.imageUrl,
                    colorFilter = l_2.a
                )

                setOnClickListener(BannerClickListener(this, banner, this@KrFreeCoinZoneEntryActivity, pair, 1))
            }

        }
    }

    /**
     * Rebuilds the displayed list from the pair and reports the click with the banner's target URL
     * as label and its index in that list as position. With both slots filled and the second
     * clicked, position is 1. With only the second slot filled, it is 0. If both slots are null,
     * nothing is sent even though a banner was passed.
     */
    fun trackBannerClick(
        context: Context,
        pair: Pair<PromotionBanner?, PromotionBanner?>,
        banner: PromotionBanner,
        locale: Locale,
    ) {
        val mapper = bannerMapper

        val tracks: List<Banner> = ArrayList<Banner>().apply {

            if (null != pair.first) {
                add(mapper.toBanner(pair.first!!))
            }

            if (null != pair.second) {
                add(mapper.toBanner(pair.second!!))
            }
        }

        if (tracks.isNotEmpty()) {
            // position comes from indexOf, so the click is found only if toBanner maps the same
            // PromotionBanner to an equal Banner. Otherwise the position is -1.
            val click = mapper.toBanner(banner)

            BannerAnalytics.track(
                context = context,
                page = Region.Kr,
                category = BannerAction.ClickBanner,
                label = Label.Text(banner.targetUrl),
                value = 0,
                position = tracks.indexOf(click),
                tracks = tracks,
                click = click,
                locale = locale,
            )
        }
    }

    // <editor-fold desc="ActivityHelperOwner" defaultstate="collapsed">

    override fun Activity.showMessage(type: String, opt: Boolean, cb: () -> Unit) {
        // Delegates to activityHelper's showMessage with the same receiver activity, type, flag
        // and callback.
        with(activityHelper) { this@showMessage.showMessage(type, opt, cb) }
    }

    // </editor-fold>

    // <editor-fold desc="ActivityNavigator" defaultstate="collapsed">

    override fun parentIntent(activity: Activity): Intent = ParentIntents.of(activity)

    /**
     * The framework's back handling runs inside the block given to launch, so it happens only when
     * launch runs that block. The toolbar home item reaches it too.
     */
    override fun onBackPressed() {
        launch(this) { super.onBackPressed() }
    }

    // </editor-fold>

    companion object
}
