/*
 * Builds a video ad creative for a BaseAdView subclass from a server creative that carries a VAST
 * model. createCreativeView reads the model's extension values, impression and tracking URLs and
 * media files into a VideoAdConfig, then gives that config and a caching HTTP data source factory
 * to a VideoAdView. The player view and a thumbnail ImageView are stacked in creativeContainer,
 * with the thumbnail drawn on top once its image has loaded in the background. createCreativeView
 * must run before startCountdown, because it sets the duration-limit fields that startCountdown
 * reads.
 */
package ads.view

import ad.video.VideoAdView
import ad.video.CreativeView
import ads.config.VideoAdConfig
import ads.ext.px
import ads.ext.setVisible
import ads3.AdSize
import ads3.ThemeMode
import ads.vast.trimmedText
import ads.vast.vastModelResponse
import ads.widget.setupCenterCropImage
import ads.widget.toFullScreen
import ads.widget.toWrapMargin
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.ui.AspectRatioFrameLayout
import app.ads.TrackingEvent
import app.cache.evict.AdDispatchers
import app.cache.evict.ObleRiaCacheManager
import app.events.policy.LogPolicyDisabled
import app.events.policy.LogPolicyEnabled
import com.obleria.sdk.model.response.ObleRiaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import obleria.loadUrlImageCoroutine
import options.VideoOption

class NestVideoCreativeView(context: Context) : BaseAdView(context) {

    /**
     * Holds the coroutine that applies the loaded thumbnail drawable; release cancels it so a late
     * image is not set on a released view.
     */
    var creativeJob: Job? = null
    /**
     * Comes from the durationLimit extension; stays false when the value is missing or is not
     * exactly "true" or "false", since toBooleanStrictOrNull is case-sensitive.
     */
    internal var useDurationLimit = false
    /**
     * Records the seconds passed to startCountdown whether or not the duration limit is on.
     */
    internal var elapsedSeconds = 0
    /**
     * Copied into VideoOption only when the creative has a VAST model; without one, the config
     * uses "CUSTOM".
     */
    var playCondition = "AUTO_START"

    /**
     * Starts INVISIBLE; hideThumbnail is the only step in this class that makes it visible.
     */
    @JvmField internal val thumbnailView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        visibility = View.INVISIBLE
    }

    /**
     * A single listener instance, attached to the player in createCreativeView.
     */
    private val playerListener = PlayerEventListener(this)

    override fun release() {
        // The job is cancelled and cleared before the base release runs.
        creativeJob?.cancel()
        creativeJob = null

        super.release()
    }

    /**
     * Returns the new VideoAdView and also stores it in creativeView, which hideThumbnail later
     * casts back.
     */
    override fun createCreativeView(creative: ObleRiaResponse.Creative, adSize: AdSize, themeMode: ThemeMode?): CreativeView {

        // 1. VastModelResponse 추출 및 설정 확장 속성 읽기
        val videoCreative = creative.vastModelResponse
        if (null != videoCreative) {
            val ratioVal = videoCreative.getExtensionValue("contentAreaAspectRatio", "ContentAreaAspectRatio")
            // Ratio parsing, for example "RATIO_16_9" becomes "16_9", then ["16","9"], then 16f/9f
            // ≈ 1.78; a count of parts other than two, a non-numeric width, or a zero or negative
            // height all give null, and no size is set.
            val ratioFloat = ratioVal
                ?.removePrefix("RATIO_")
                ?.split("_")
                ?.takeIf { 2 == it.size }
                ?.let { parts -> parts[0].toFloatOrNull() to parts[1].toFloatOrNull()?.takeIf { it > 0f } }
                ?.let { (w, h) -> if (null != w && null != h) w / h else null }

            if (null != ratioFloat) {
                // A target width is passed only for full-screen sizes with a positive VAST width,
                // converted with px; in every other case it is null.
                val targetWidthPx = videoCreative.width?.takeIf { adSize.isFullScreen() && it > 0 }?.px
                setCreativeSize(ratioFloat, targetWidthPx)
            }

            useDurationLimit = videoCreative.getExtensionValue("durationLimit", "IsUsingDurationLimit")?.toBooleanStrictOrNull() ?: false
            // Null when missing or not an integer, in which case startCountdown falls back to its
            // own argument.
            serverDurationSeconds = videoCreative.getExtensionValue("durationLimit", "DurationLimit")?.toIntOrNull()
        }

        // 2. VideoAdConfig 파라미터 조립
        val finalPlayCondition = playCondition

        // A duplicate-log policy for each event: only an explicit true enables it, and false or
        // null disables it.
        val trackingMap = mutableMapOf(
            "CLICK" to (if (creative.sendDuplicateClickLog == true) LogPolicyEnabled else LogPolicyDisabled),
            "VIDEO_IMPRESSION" to (if (creative.sendDuplicateImpressionLog == true) LogPolicyEnabled else LogPolicyDisabled),
            "VIDEO_PLAY_BACK_STATE_CHANGED" to (if (creative.sendDuplicateVideoPlaybackStatusLog == true) LogPolicyEnabled else LogPolicyDisabled)
        )

        // The first image coded "ThumbnailImage" starts loading at once on IO as a Deferred; a
        // null resourceUrl makes that Deferred yield null, and a missing image leaves the
        // placeholder null.
        val finalPlaceholder = creative.images?.firstOrNull { it.code == "ThumbnailImage" }?.let { info ->
            val context = context
            val url = info.resourceUrl
            CoroutineScope(Dispatchers.IO).async { url?.let { loadUrlImageCoroutine(context, it) } }
        }

        val finalVideoAdConfig = if (null != videoCreative) {
            // XPath로 Impression 노드를 읽고, 실패하면 null
            val impressionUrls = try {
                val urls = ArrayList<String>()
                val nodes = videoCreative.evaluateXPath("//Impression")
                if (null != nodes) {
                    for (i in 0 until nodes.length) {
                        nodes.item(i).trimmedText?.let { urls.add(it) }
                    }
                    urls
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // Insertion order is kept: impression, click, the mapped VAST events, then progress
            // offsets. A repeated key overwrites the earlier list.
            val mappedTrackingEvents = linkedMapOf<String, List<String>>()
            // A failed or absent impression lookup still stores an empty list, so the key is
            // always present.
            mappedTrackingEvents["VIDEO_IMPRESSION"] = impressionUrls ?: emptyList()
            mappedTrackingEvents["CLICK"] = videoCreative.getVideoClicks()?.clickTracking ?: emptyList()
            // Only seven event types are translated into names; any other event type is dropped.
            videoCreative.trackingEvents.forEach { (eventType, urls) ->
                when (eventType) {
                    TrackingEvent.START -> "VIDEO_START"
                    TrackingEvent.FIRST_QUARTILE -> "VIDEO_FIRST_QUARTILE"
                    TrackingEvent.MIDPOINT -> "VIDEO_MIDPOINT"
                    TrackingEvent.THIRD_QUARTILE -> "VIDEO_THIRD_QUARTILE"
                    TrackingEvent.COMPLETE -> "VIDEO_COMPLETE"
                    TrackingEvent.CLOSE -> "VIDEO_CLOSE"
                    TrackingEvent.SKIP -> "VIDEO_SKIP"
                    else -> null
                }?.let { eventName -> mappedTrackingEvents[eventName] = urls }
            }
            // Each offset becomes its own key, for example an offset of 5 gives
            // "VIDEO_PROGRESS-5".
            videoCreative.progressOffsets.forEach { (offset, urls) ->
                mappedTrackingEvents["VIDEO_PROGRESS-$offset"] = urls
            }

            // A null adId becomes -1, and media files with a null url stay in the list as empty
            // strings instead of being removed.
            VideoAdConfig(
                creativeId = creative.adId ?: -1L,
                impressionId = videoCreative.getCode() ?: String(),
                clickUrl = videoCreative.getVideoClicks()?.clickThrough,
                clickPolicy = trackingMap,
                eventUrlInfo = mappedTrackingEvents,
                adBadge = creative.adBadges?.firstOrNull()?.value,
                fallbackPlaceholder = finalPlaceholder,
                aspectRatio = videoCreative.aspectRatio,
                width = videoCreative.width ?: 0,
                height = videoCreative.height ?: 0,
                context = context,
                videoUrl = videoCreative.getMediaFiles()?.map { it.url ?: String() }?.toList() ?: emptyList(),
                audioOption = VideoOption(
                    autoPlay = true,
                    playCondition = finalPlayCondition,
                    isMute = true,
                    buttonControl = "AUTO",
                    endCardTimerBackground = (try {
                        // Whether parsing succeeds or the catch gives null, the result is the same
                        // literal, so this field and the three below always hold their constant
                        // colours.
                        Color.parseColor("#CCFFFFFF")
                        "#CCFFFFFF"
                    } catch (e: Exception) {
                        null
                    }) ?: "#CCFFFFFF",
                    timerTextColor = (try {
                        Color.parseColor("#FFFFFF")
                        "#FFFFFF"
                    } catch (e: Exception) {
                        null
                    }) ?: "#FFFFFF",
                    timerCircleTrackColor = (try {
                        Color.parseColor("#FFFFFF")
                        "#FFFFFF"
                    } catch (e: Exception) {
                        null
                    }) ?: "#FFFFFF",
                    timerCircleProgressColor = (try {
                        Color.parseColor("#FFFFFF")
                        "#FFFFFF"
                    } catch (e: Exception) {
                        null
                    }) ?: "#FFFFFF"
                )
            )
        } else {
            // With no VAST model, the config has no URLs or tracking and uses zero size.
            VideoAdConfig(
                creativeId = -1,
                impressionId = String(),
                clickUrl = null,
                clickPolicy = emptyMap(),
                eventUrlInfo = emptyMap(),
                adBadge = null,
                fallbackPlaceholder = null,
                aspectRatio = 0f,
                width = 0,
                height = 0,
                context = context,
                videoUrl = emptyList(),
                audioOption = VideoOption(
                    autoPlay = true,
                    playCondition = "CUSTOM",
                    isMute = true,
                    buttonControl = "AUTO",
                    endCardTimerBackground = "#CCFFFFFF",
                    timerTextColor = "#FFFFFF",
                    timerCircleTrackColor = "#FFFFFF",
                    timerCircleProgressColor = "#FFFFFF"
                )
            )
        }

        // 3. 썸네일 이미지 로드
        val bgUrl = finalVideoAdConfig.fallbackPlaceholder
        // Awaits the IO image load, then sets the drawable on AdDispatchers.resultDispatcher.
        if (null != bgUrl) {
            creativeJob = AdDispatchers.scope.value.launch(AdDispatchers.resultDispatcher.value) {
                thumbnailView.setImageDrawable(bgUrl.await())
            }
        }

        // 4. CacheDataSource 팩토리 레이어링 구성
        val finalVideoDataSourceFactory = CacheDataSource.Factory().apply {
            // Reads go through ObleRiaCacheManager.cache, and misses are fetched over HTTP with a
            // fixed user-agent string.
            setCache(ObleRiaCacheManager.cache)
            setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setUserAgent("user-agent")
            )
            // After a cache error, reads skip the cache and go straight to the upstream HTTP
            // source.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        val videoCreativeView = VideoAdView(
            nestView = this,
            factory = finalVideoDataSourceFactory,
            adConfig = onAdEventListener,
            adListener = videoStateChangedListener,
            videoData = finalVideoAdConfig,
            errorHandler = BaseErrorHandler(this),
        )

        creativeView = videoCreativeView

        val playerView = videoCreativeView.view
        // For fluid or full-screen sizes, both views span the width and sit at the bottom with fit
        // scaling; adjustViewBounds keeps the thumbnail's aspect ratio.
        if (adSize.isFluid() || adSize.isFullScreen()) {

            // 너비를 리사이징을 진행할 때는 가로만 꽉 채우고 하단에 위치시킵니다.
            playerView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

            playerView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)

            thumbnailView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM)

            thumbnailView.adjustViewBounds = true
        } else {
            // For fixed sizes, the player fills the container and zooms, so it crops instead of
            // letterboxing.
            playerView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

            thumbnailView.setupCenterCropImage()
        }

        // The player view is added fully transparent.
        playerView.alpha = 0f

        // If the view has no player yet, no listener is attached.
        playerView.player?.addListener(playerListener)

        creativeContainer.addView(videoCreativeView.view)
        // Added after the player, so it draws on top in the FrameLayout. The layout listener below
        // makes it full screen when the player view is square (for example 1080x1080); otherwise
        // it wraps with zero horizontal and bottom margins.
        creativeContainer.addView(thumbnailView)

        // 5. 레이아웃 재배치 시 뷰 크기에 맞춰 썸네일 이미지 사이징 보정
        videoCreativeView.view.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            if ((right - left) == (bottom - top)) thumbnailView.toFullScreen() else thumbnailView.toWrapMargin(horizontal = 0, bottom = 0)
        }

        // When the view will not auto-start, the player is faded out and the thumbnail is shown.
        if (!videoCreativeView.shouldAutoStart()) {
            hideThumbnail()
        }

        return videoCreativeView
    }

    /**
     * Example: with seconds=30, the limit on and a server value of 15, count and the countdown use
     * 15; with no server value they use 30; with the limit off, only elapsedSeconds changes.
     */
    override fun startCountdown(seconds: Int) {
        elapsedSeconds = seconds

        if (useDurationLimit) {
            val dur = serverDurationSeconds ?: seconds
            count = dur
            countdownJob = launchCoroutineForSession(this, dur)
        }
    }

    /**
     * Returns early if the thumbnail is already visible. Otherwise it fades the player view to
     * alpha 0 over 300 ms and then sets it to GONE.
     */
    fun hideThumbnail() {
        if (thumbnailView.visibility == VISIBLE) {
            return
        }

        (creativeView as VideoAdView?)?.view?.run {
            animate()
                .alpha(0f)
                .setDuration(300L)
                .withEndAction {
                    visibility = View.GONE
                }
                .start()
        }

        // Shown right away instead of waiting for the fade to end.
        thumbnailView.setVisible()
    }
}
