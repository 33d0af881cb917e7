/*
 * Shows a single-image splash ad for a response whose type is SPLASH. requestAd starts a countdown
 * job, picks the dark or light image of the first creative, wraps an ImageAdView in a centered
 * FrameLayout sized by adSize, and overlays the first badge. The job and the finish listener are
 * internal so another view can cancel and relaunch the timer. reset cancels that job before the
 * base view clears itself.
 */
package com.obleria.sdk.ads.splash

import app.query.getAdsLogger
import ad.video.AdBadgeView
import ad.video.ImageAdView
import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import ads3.BaseObleRiaView
import ads3.ThemeMode
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.coroutine.launchSplashCoroutine
import app.ads.splash.SplashAdCallback
import com.obleria.sdk.model.response.ObleRiaResponse
import ads.widget.setupCenterCropImage
import kotlinx.coroutines.Job
import obleria.toNativeAd
import themes.DarkModeChecker
import ads.ext.px

internal class ObleRiaSplashAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseObleRiaView(context, attrs) {

    /**
     * Display time in milliseconds; the setter clamps it to 1000..5000, so 7000 becomes 5000 and
     * 500 becomes 1000, while the 3000 initializer bypasses the setter.
     */
    var duration = 3000L
        set(value) {
            field = value.coerceIn(1000L, 5000L)
        }

    val countdownTimer = SplashAdCallback(this)
    internal var countdownJob: Job? = null
    @JvmField internal var onCountingFinishedListener: (() -> Unit) = {}

    override fun reset() {
        countdownJob?.cancel()
        countdownJob = null

        super.reset()
    }

    override suspend fun requestAd(adsResponse: ObleRiaResponse) {
        // With null or empty creatives, nothing is added and no countdown starts.
        val creatives = adsResponse.creatives ?: return

        val creativeInfo = creatives.firstOrNull() ?: return

        // 노출 카운트 타이머 시작
        countdownJob?.cancel()
        // Any earlier job is cancelled first so only one countdown runs; seconds use integer
        // division, so 3000 gives 3 and 2500 gives 2.
        countdownJob = countdownTimer.launchSplashCoroutine((duration / 1000).toInt())

        // 광고 responseData에는 Code가 AdImage, AdImageDarkmode도 있는데, 다크모드 여부에 따라 타입을 파싱해서 적용.
        val isDarkMode = DarkModeChecker.isDarkMode(context, theme)
        val imageType = if (isDarkMode) "AdImageDarkmode" else "AdImage"

        val ad = creativeInfo.toNativeAd(context, imageCode = imageType, themeMode = if (isDarkMode) ThemeMode.DARK else ThemeMode.LIGHT)
        val adViewParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        )
        val frame = FrameLayout(context)
            .apply {
                layoutParams = adViewParams
            }

        // Image errors go to the ads logger; the callback is a fresh SplashAdCallback, not
        // countdownTimer.
        val obleRiaAdView = ImageAdView(context, { e: Exception -> getAdsLogger().reportCaughtException(e, null) }, SplashAdCallback(this), ad)

        // With no adSize, the image keeps its default layout and has no size caps.
        adSize?.let { adSize ->

            val adWidth = ad.width.px
            val adHeight = ad.height.px

            // Fluid: full width with adjusted bounds, so the image keeps its ratio, capped at the
            // ad's pixel size.
            if (adSize.isFluid) {
                obleRiaAdView.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                obleRiaAdView.adjustViewBounds = true
                obleRiaAdView.maxWidth = adWidth
                obleRiaAdView.maxHeight = adHeight
            } else {
                // Full-width, wrap-height banner: the container and frame are stretched to full
                // height and the image is center-cropped to fill it.
                if (adSize.width == ViewGroup.LayoutParams.MATCH_PARENT && adSize.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    // 가로는 꽉채우고 세로는 이미지 사이즈에 따라 센터 크롭을 결정한다.
                    val bannerLayoutParams = obleRiaLayout.layoutParams
                        .apply {
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                    this.obleRiaLayout.layoutParams = bannerLayoutParams

                    frame.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    obleRiaAdView.setupCenterCropImage()
                } else {
                    // Any other fixed size: full width, centered, and capped at the ad's pixel
                    // size.
                    val bannerLayoutParams =
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    bannerLayoutParams.gravity = Gravity.CENTER
                    obleRiaAdView.layoutParams = bannerLayoutParams

                    obleRiaAdView.maxWidth = adWidth
                    obleRiaAdView.maxHeight = adHeight
                }
            }
        }

        frame.addView(obleRiaAdView)
        addView(frame)

        // Only the first badge is used, and only when its value is non-null.
        creativeInfo.adBadges?.firstOrNull()?.let { badgeInfo ->

            val badgeText = badgeInfo.value ?: return@let

            AdBadgeView(context).apply {
                // Hidden until the posted block runs after the frame's layout; that block then
                // raises the badge above the image and shows it.
                visibility = View.INVISIBLE
                setText(badgeText)

                // 프레임 배치가 끝난 뒤 배지를 보이게 한다
                frame.post {
                    frame.bringChildToFront(this)
                    visibility = View.VISIBLE
                }
                frame.addView(this)
            }

        }
    }

    /**
     * Accepts only type SPLASH with at least one creative; anything else reports INVALID_REQUEST
     * to adListener and returns false.
     */
    override fun isResponseValid(adsResponse: ObleRiaResponse): Boolean {
        if (adsResponse.type == "SPLASH" && !adsResponse.creatives.isNullOrEmpty()) return true

        val error = AdError.INVALID_REQUEST
        adListener?.onAdFailed(ObleRiaAdError(error.code, error.message))
        return false
    }

}
