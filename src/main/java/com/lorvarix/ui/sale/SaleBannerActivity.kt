/*
 * Shows the list of sale banners. onCreate injects the view model, binds it and two adapters into
 * the layout, and registers observers on its banners and state. It then sets the state to loading
 * and launches FetchSaleBanners on the view model's dispatcher. A banner click resolves a URI from
 * the item and turns it into an intent; if both succeed, it records a click event with two
 * trackers before opening it. The view model is disposed in onDestroy.
 */
package com.lorvarix.ui.sale

import action.BannerEventAction
import analytics.TrackingDestination
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import common.DeepLinks
import common.ImageLoader
import databinding.SaleBannerActivityBinding
import di.ComponentProvider
import events.EventLogger
import host.DialogHelper
import host.DialogHost
import javax.inject.Inject
import kotlinx.coroutines.launch
import presenter.ActivityPresenter
import salebanner.FetchSaleBanners
import salebanner.SaleBannerAdapter
import salebanner.SaleBannerObserver
import salebanner.SaleBannerViewModel
import saledi.SaleBannerComponent
import saledi.SaleBannerComponentImpl
import saledi.SaleBannerModule
import screen.ScreenTags
import state.LoadState

/**
 * Lists the sale banners and opens the link of a clicked banner.
 */
class SaleBannerActivity : BaseActivity(), ActivityRouter,
    DialogHost by DialogHelper() {
    private val bannerEvents = EventLogger(9)

    private val screenTracker = ActivityPresenter(ScreenTags.SaleBanner)

    private val bannerPluginLazy = lazy<SaleBannerComponent?> {
        ComponentProvider.from(this)?.let { genrePlugin ->
            SaleBannerComponentImpl(SaleBannerModule(), genrePlugin, this)
        }
    }

    private val bannerAdapterLazy = lazy { SaleBannerItemAdapter(this) }

    /**
     * The click handler receives the item and its position. Any failure while resolving the link
     * is reported and treated as no link, so a bad banner does nothing instead of crashing.
     */
    private val bannerAdapter = SaleBannerAdapter(ImageLoader.with(this)) { item, index ->
        val body = SaleBannerLinkResolver(item)
        val uri: Uri? = try {
            body.invoke()
        } catch (e: Throwable) {
            try {
                // Reporting itself is wrapped so that an error raised there cannot escape the
                // handler.
                qa.d_2.a().c(e)
            } catch (ignored: Throwable) {
            }
            null
        }
        if (uri != null) {
            val intent = DeepLinks.intentOf(uri, this)
            if (intent != null) {
                // The category embeds the position, so index 2 gives 세일_2_배너.
                val category = "세일_${index}_배너"
                val action = BannerEventAction.ClickBanner
                TrackingDestination.defaultTracker.track(this, category, action.value(), item.title)
                TrackingDestination.secondaryTracker.track(this, category, action.value(), item.title)
                startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var saleBannerViewModel: SaleBannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before saleBannerViewModel is used below;
        // if no component is available nothing is injected.
        bannerPluginLazy.value?.inject(this)
        super.onCreate(savedInstanceState)

        val binding = SaleBannerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        m1(findViewById<Toolbar>(R.id.lzc_toolbar))
        k1()?.n(true)

        binding.setViewModel(saleBannerViewModel)
        binding.setAdapter(bannerAdapter)
        binding.setItemAdapter(bannerAdapterLazy.value)
        binding.setLifecycleOwner(this)
        saleBannerViewModel.banners.f(this, SaleBannerObserver(this, 0))
        saleBannerViewModel.state.f(this, SaleBannerObserver(this, 1))
        saleBannerViewModel.setState(LoadState.LOADING)
        saleBannerViewModel.launch(
            saleBannerViewModel.dispatcherProvider.dispatcher(),
            block = FetchSaleBanners(saleBannerViewModel, null)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onDestroy() {
        saleBannerViewModel.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back, whether from the key or the home button, goes through navigateBack, which receives
        // the default back behaviour as its fallback.
        navigateBack(this) { super.onBackPressed() }
    }

    companion object {
        const val initialIndex = 0
    }
}
