/*
 * Runs the free coin zone screen, where two banner images follow the view model's UI state and a
 * third guide image never changes. Clicks on each of the three images trigger their own effect.
 * onCreate sets binding first, then starts the click flows and the collectors that send
 * viewModel.uiStateFlow to bindUiState and viewModel.eventFlow to FreeCoinEffectHandler. binding
 * is shared by onCreate, bindUiState and onDestroy. It holds the views from onCreate until
 * onDestroy sets it back to null, which is why every use reads it through safe calls.
 */
package com.lorvarix.comics.view.reward

import app.flow.clicks
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import bindings.FreeCoinZoneBinding
import com.lorvarix.library.data.core.banner.Banner
import app.deeplink.DeeplinkIntents
import app.platform2.WindowUtils
import app.ui.support.repeatOnLifecycle
import app.ui.support.repeatOnLifecycleStateFlowStarted
import episode.state.EffectAContinuation
import episode.state.EffectBContinuation
import episode.state.EffectCContinuation
import episode.state.FreeCoinEffectHandler
import episode.state.ActivityEntryPoint
import episode.state.FreeCoinZoneUiState
import episode.state.FreeCoinZoneViewModel
import episode.state.InjectableActivity
import app.tracking.ScreenTracker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.dispatch5.MultiTypeDelegate
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.request.key.PrimaryScreen
import app.util2.MathUtils

class FreeCoinZoneActivity : InjectableActivity() {
    /**
     * Obtained through viewModels(), so the activity gets the same view model back after a
     * configuration change instead of a new one.
     */
    val viewModel: FreeCoinZoneViewModel by viewModels()

    val backPressHandler =
        DeeplinkIntents()

    /**
     * Tracks PrimaryScreen.FREE_COIN_ZONE; onResume calls trackScreen each time the screen comes
     * to the front.
     */
    val logger =
        ScreenTracker(
            PrimaryScreen.FREE_COIN_ZONE,
            MathUtils.nameOf(FreeCoinZoneActivity::class),
        )

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        // The sign-in result, as on the other free coin screens: any result but RESULT_OK leaves
        // the screen. The zone's offerwalls and banners are already loaded, and an offerwall pick
        // reads the signed-in user when it is made, so RESULT_OK has nothing to load.
        { result -> if (result.resultCode != Activity.RESULT_OK) finish() },
    )

    override fun attachBaseContext(newBase: Context) {
        // Falls back to the original context when AccountUtils gives back null, so the activity
        // always has a base context.
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The default orientation is set before super.onCreate, and onConfigurationChanged sets it
        // again on every change.
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // Passing this activity as the lifecycle owner ties the callback to it, so the callback is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackNavigationCallback(
                this,
                null,
                6,
            ),
        )

        // binding is assigned before the click and state flows below read it, so their safe calls
        // find the views.
        FreeCoinZoneBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(it.root)
        }

        binding?.appBar?.setListener(MultiTypeDelegate(this, 20))

        binding?.firstImage?.let {
            // Each image's clicks pass through MathUtils.throttleFirst with a 1000 ms window
            // before reaching that image's effect. The flow runs in lifecycleScope, so it is
            // cancelled when the activity is destroyed.
            MathUtils.throttleFirst(it.clicks(), 1000L)
                .onEach(EffectAContinuation(this, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleScope)
        }

        binding?.secondImage?.let {
            MathUtils.throttleFirst(it.clicks(), 1000L)
                .onEach(EffectBContinuation(this, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleScope)
        }

        binding?.thirdImage?.let {
            MathUtils.throttleFirst(it.clicks(), 1000L)
                .onEach(EffectCContinuation(this, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleScope)
        }

        // Each UI state the view model emits is bound again to the banner images through
        // bindUiState.
        repeatOnLifecycleStateFlowStarted(viewModel.uiStateFlow) { bindUiState(it) }

        // Unlike the UI state, events are collected with Lifecycle.State.CREATED and passed to
        // FreeCoinEffectHandler.
        repeatOnLifecycle(Lifecycle.State.CREATED, viewModel.eventFlow, FreeCoinEffectHandler(this, null) as suspend (ActivityEntryPoint) -> Unit)
    }

    override fun onDestroy() {
        // After this, binding?.firstImage and binding?.secondImage are null, so a late bindUiState
        // reaches loadBanner with no view and returns without loading.
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        logger.trackScreen()
        super.onResume()
    }

    var binding: FreeCoinZoneBinding? = null

    /**
     * The first and second images show the state's two banners; a banner not loaded (null) hides
     * its image. The third image is the guide and does not change with the state.
     */
    fun bindUiState(state: FreeCoinZoneUiState) {
        // Example: a state with bannerFirst set and bannerSecond null loads the first image and
        // makes it visible, and sets the second to GONE.
        loadBanner(this, binding?.firstImage, state.bannerFirst)
        loadBanner(this, binding?.secondImage, state.bannerSecond)
    }

    companion object {
        @JvmStatic
        fun loadBanner(
            activity: FreeCoinZoneActivity,
            imageView: AppCompatImageView?,
            banner: Banner?,
        ) {
            // A null view means binding is gone, or the view is missing from it, so nothing is
            // loaded or hidden.
            imageView ?: return

            when (banner) {
                null -> imageView.visibility = View.GONE
                else -> {
                    // Passes DiskCacheStrategy.NONE as the disk cache strategy for banner images.
                    MathUtils.loadImage(
                        imageView,
                        banner.imageUrl,
                        diskCacheStrategy = DiskCacheStrategy.NONE,
                    )

                    // Set to VISIBLE on every non-null banner, so an image hidden by an earlier
                    // null banner appears again once a banner arrives.
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }
}
