/*
 * Builds the image creative for a banner slot using BaseAdView's container and countdown.
 * createCreativeView reads the creative's banner image to size the container and record a server
 * duration. It then wraps the creative in an ImageAdView, stores it as creativeView and adds it to
 * creativeContainer. startCountdown later prefers that recorded duration.
 */
package ads.view

import ad.video.ImageAdView
import ads3.AdSize
import ads3.ThemeMode
import android.content.Context
import android.view.Gravity
import ads.widget.setupCenterCropImage
import ads.ext.px
import com.obleria.sdk.model.response.ObleRiaResponse
import obleria.toNativeAd
import ad.video.CreativeView

class BannerAdView(context: Context) : BaseAdView(context) {

    override fun createCreativeView(
        creative: ObleRiaResponse.Creative,
        adSize: AdSize,
        themeMode: ThemeMode?,
    ): CreativeView {
        val creativeImage =
            creative.images?.firstOrNull { it.code == "BannerImage" }
        creativeImage?.let {
            it.contentAreaAspectRatioValue?.let { ratio ->
                val width = it.width.takeIf { w -> adSize.isFullScreen && w > 0 }
                setCreativeSize(
                    ratio.toFloat(),
                    width?.let { it.px })
            }
            // This is set whenever the banner image exists, even to null, which then makes
            // startCountdown use its argument.
            serverDurationSeconds = it.durationLimit
        }
        val nativeAd = creative.toNativeAd(
            context,
            imageCode = "BannerImage",
            themeMode = themeMode,
        )
        return ImageAdView(
            context = context,
            clickHandler = BannerErrorHandler(this),
            adConfig = onAdEventListener,
            creative = nativeAd
        ).apply {
            addOnLayoutChangeListener(OverlayLayoutListener(this@BannerAdView))
            // Fixed sizes crop to fill the container; fluid or full-screen sizes span the width,
            // keep the image's proportions and sit at the bottom.
            if (adSize.isFluid.not() && adSize.isFullScreen.not()) {
                setupCenterCropImage()
            } else {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
            }
        }.also {
            creativeView = it
            creativeContainer.addView(it)
        }
    }

    override fun startCountdown(second: Int) {
        count = serverDurationSeconds ?: second
        countdownJob = launchCoroutineForSession(this, count)
    }
}
