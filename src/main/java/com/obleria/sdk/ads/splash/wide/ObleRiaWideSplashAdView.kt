/*
 * Hosts a splash ad chosen by response type. isResponseValid stores the matching SplashType in
 * adType, and requestAd reads it to build a banner image view or a nested video view, or to hand
 * the response to the ObleRiaSplashAdView given through setBasicSplashAdView. Each wide view gets
 * its listeners, creative, badge, background color or gradient, background image and logo, is
 * added to obleRiaLayout, and counts down three seconds. With adType still null, requestAd builds
 * nothing, so isResponseValid must run first. The lifecycle observer pauses and resumes a video
 * creative's player and resets the view on destroy.
 */
package com.obleria.sdk.ads.splash.wide

import ad.video.VideoAdView
import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import ads.view.BannerAdView
import ads.view.BaseAdView
import ads.view.NestVideoCreativeView
import ads3.AdSize
import adcontract.VideoStateChangedListener
import app.events2.AdConfig
import ads3.BaseObleRiaView
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.coroutine.launchSplashCoroutine
import app.ads.splash.SplashType
import app.splash2.SplashActionHolder
import app.splash2.SplashSupport
import com.obleria.sdk.ads.splash.ObleRiaSplashAdView
import com.obleria.sdk.model.response.ObleRiaResponse
import com.lorvarix.comics.R

internal class ObleRiaWideSplashAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseObleRiaView(context, attrs) {

    var splashListener: SplashSupport? = null
    /**
     * When non-null, a wide video auto-starts and a missing logo falls back to the default
     * drawable.
     */
    var options: SplashActionHolder? = null
    var adView: BaseAdView? = null
    /**
     * Used only for SPLASH responses, and reset together with this view.
     */
    private var basicSplashAdView: ObleRiaSplashAdView? = null

    override val lifecycleEventObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    resume()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    pause()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    reset()
                }

                else -> {}
            }
        }
    }

    private var adType: SplashType? = null

    // The SDK's creative views have no pause/resume of their own: a video creative's player is
    // paused and resumed here; an image creative (or no ad) has nothing to pause.
    private fun pause() {
        (adView?.creativeView as? VideoAdView)?.view?.player?.pause()
    }

    private fun resume() {
        (adView?.creativeView as? VideoAdView)?.view?.player?.play()
    }

    /**
     * Listener and options are cleared first, so later calls through the forwarding lambdas find
     * no listener; adView is released but still referenced.
     */
    override fun reset() {
        splashListener = null
        options = null
        adView?.release()
        basicSplashAdView?.reset()
        super.reset()
    }

    fun setBasicSplashAdView(view: ObleRiaSplashAdView) {
        basicSplashAdView = view
    }

    override suspend fun requestAd(adsResponse: ObleRiaResponse) {
        val creatives = adsResponse.creatives ?: return
        val creativeInfo = creatives.firstOrNull() ?: return
        // Always 3: the constant 3000 ms is clamped the same way as ObleRiaSplashAdView.duration
        // and then divided into whole seconds.
        val countingSeconds = (3000L.coerceIn(1000L, 5000L) / 1000).toInt()

        val view: BaseAdView? = when (adType) {
            SplashType.SPLASH_WIDE_IMAGE -> {
                BannerAdView(context)
            }

            SplashType.SPLASH_WIDE_VIDEO -> {
                NestVideoCreativeView(context).apply {
                    if (options != null)
                        playCondition = "AUTO_START"
                }
            }

            SplashType.SPLASH -> {
                // Does nothing when no basic view was set.
                basicSplashAdView?.also {

                    it.theme = this.theme

                    splashListener?.let { listener ->
                        it.onCountingFinishedListener = listener::onReachDuration
                    }

                    // This starts the basic view's own countdown from its duration, which the next
                    // two lines cancel and relaunch with countingSeconds.
                    it.requestAd(adsResponse)

                    it.countdownJob?.cancel()
                    it.countdownJob = it.countdownTimer.launchSplashCoroutine(countingSeconds)
                }

                // The basic view draws itself, so no wide view is built and adView becomes null.
                null
            }

            null -> null
        }

        adView = view?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // The as? casts yield null when splashListener lacks that interface.
            onAdEventListener = splashListener as? AdConfig
            // Reads splashListener at event time, so after reset the state goes nowhere.
            videoStateChangedListener = VideoStateChangedListener { state ->
                (splashListener as? VideoStateChangedListener)?.onVideoStateChanged(state)
            }

            onCountingFinishedListener =
                { splashListener?.onReachDuration() }

            createCreativeView(
                creative = creativeInfo,
                adSize = adSize ?: AdSize.ADAPTIVE,
                themeMode = theme
            )

            setAdBadge(
                creativeInfo.adBadges?.firstOrNull()?.value)

            creativeInfo.backgroundColor?.let {
                // parseColor throws IllegalArgumentException on an unparsable string, and that
                // exception escapes requestAd.
                val colorInt = Color.parseColor(it)
                // A null flag counts as false; when true, the color fades from opaque at the top
                // to transparent at the bottom.
                val isUsingGradation = creativeInfo.isUsingGradation ?: false

                setBackgroundColor(colorInt)

                if (isUsingGradation) {
                    gradientOverlayView.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(colorInt, Color.TRANSPARENT)
                    )
                    gradientOverlayView.visibility = VISIBLE
                }

                // The listener gets the color whether or not a gradient is used.
                splashListener?.onBackgroundColorReady(colorInt)
            }

            val backgroundImage = creativeInfo.images
                ?.find { image -> image.code == "BackgroundImage" }

            // Loaded only when the creative marks the BackgroundImage as in use.
            if (backgroundImage?.isUsing == true) {
                loadBackgroundImage(backgroundImage.resourceUrl)
            }

            val logoImage = creativeInfo.images
                ?.find { logo -> logo.code == "LogoImage" }

            // Without options there is no fallback, and a missing logo image passes a width and
            // height of 0.
            val defaultLogoRes = if (options == null) null else R.drawable.ne247ads_wide_splash_ad_default

            loadLogo(
                url = logoImage?.resourceUrl,
                logoWidthDp = logoImage?.width ?: 0,
                logoHeightDp = logoImage?.height ?: 0,
                fallbackResId = defaultLogoRes
            )

            obleRiaLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            obleRiaLayout.visibility = VISIBLE
            obleRiaLayout.addView(this)

            startCountdown(countingSeconds)
        }

    }

    override fun isResponseValid(adsResponse: ObleRiaResponse): Boolean {
        // Matches the response type to an enum name exactly, e.g. SPLASH_WIDE_VIDEO; an unknown
        // type leaves adType null, and the failure is reported below.
        adType = SplashType.entries.find { it.name == adsResponse.type }

        if (adType != null && !adsResponse.creatives.isNullOrEmpty()) return true

        val error = AdError.INVALID_REQUEST
        adListener?.onAdFailed(ObleRiaAdError(error.code, error.message))
        return false
    }

}
