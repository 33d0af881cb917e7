/*
 * Base ad frame that stacks a full-bleed background image, a logo area above a bottom spacer, and
 * a creative container on top, with an ad badge added later. Subclasses supply the creative
 * through createCreativeView and start timing through startCountdown. prepareAdData then ticks
 * count down once per second and calls onCountingFinishedListener at zero. Logo and creative sizes
 * are derived from the current screen width.
 */
package ads.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.cache.evict.ImageLoader
import ads.widget.setupCenterCropImage
import app.events2.AdConfig
import ads.ext.fadeIn
import ads.ext.px
import com.obleria.sdk.model.response.ObleRiaResponse
import ad.video.AdBadgeView
import ads3.AdSize
import ads3.ThemeMode
import adcontract.AdView
import adcontract.VideoStateChangedListener
import ad.video.CreativeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

abstract class BaseAdView(context: Context) : FrameLayout(context, null, 0), AdView {

    private val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    /**
     * Ten percent of the screen width goes on each side; with a 1000 px screen the margin is 100
     * and logoContainerWidth is 800.
     */
    private val horizontalMargin: Int get() = (screenWidth * 0.1).toInt()
    private val logoContainerWidth: Int get() = screenWidth - horizontalMargin * 2

    val backgroundImageView: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = INVISIBLE
        setupCenterCropImage()
    }

    private val logoWrapper = FrameLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            0,
            1f
        )
    }

    /**
     * The spacer is sized once at construction to a square of the screen width, so the logo
     * wrapper's weight gets whatever height is left above it.
     */
    private val spacerView = View(context).apply {
        layoutParams = LinearLayout.LayoutParams(screenWidth, screenWidth)
    }

    /**
     * The logo box keeps a 4:3 shape inside the margins: 800 px wide gives 600 px high, and that
     * height caps logo heights in loadLogo.
     */
    val logoContainer = FrameLayout(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            logoContainerWidth * 3 / 4,
            Gravity.CENTER
        ).apply {
            marginStart = horizontalMargin
            marginEnd = horizontalMargin
        }
    }

    val logoImageView = ImageView(context)

    val creativeContainer = FrameLayout(context)

    val gradientOverlayView: View = View(context).apply {
        visibility = INVISIBLE
    }

    private val adBadge = AdBadgeView(context)

    private var appliedBadgeOffset = 0

    var creativeView: CreativeView? = null
    override var count: Int = 0
    /**
     * This is the server-provided duration; BannerAdView's startCountdown and the player error
     * fallback use it before any other value.
     */
    var serverDurationSeconds: Int? = null

    var onCountingFinishedListener: (() -> Unit)? = null

    var onAdEventListener: AdConfig? = null

    var videoStateChangedListener: VideoStateChangedListener? = null

    var countdownJob: Job? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val vertical = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        logoContainer.addView(logoImageView)
        logoWrapper.addView(logoContainer)

        vertical.apply {
            addView(logoWrapper)
            addView(spacerView)
        }

        // Add order is draw order: the background sits at the back, then the logo column, then the
        // creative container, and the badge is appended above all of them later.
        addView(backgroundImageView)
        addView(vertical)
        addView(creativeContainer)
        // Each insets pass pushes the ad badge below the status bar; the insets go on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            adjustTopMargin(view as BaseAdView)
            insets
        }
    }

    /**
     * If this view starts above the status bar's bottom edge, the badge is pushed down by the
     * overlap. For example, a 72 px bar with the view at y=0 adds 72 px. Only the change since the
     * last applied overlap is added, so repeated calls do not push the badge further.
     */
    fun adjustTopMargin(view: BaseAdView) {
        val insets = ViewCompat.getRootWindowInsets(view) ?: return

        val statusBarHeight =
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

        // 실제 뜨는 Y 좌표 확인
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val currentTop = location[1]

        if (currentTop < statusBarHeight) {
            val badge = view.adBadge
            val lp = badge.layoutParams as LayoutParams
            val overlap = statusBarHeight - currentTop
            lp.topMargin += (overlap - view.appliedBadgeOffset)
            view.appliedBadgeOffset = overlap
            badge.requestLayout()
        }
    }

    /**
     * Counts from the current count to zero on the main thread, writing each value back through
     * onCountChanged: a count of 3 yields 2, 1, 0 about a second apart, then the finish listener
     * runs. A count of zero or less calls the listener at once.
     */
    final override suspend fun prepareAdData() {
        withContext(Dispatchers.Main.immediate) {
            var cur = count
            while (cur > 0) {
                cur--
                onCountChanged(cur)
                delay(1000)
            }
            onCountingFinishedListener?.invoke()
        }
    }

    final override fun onCountChanged(second: Int) {
        count = second
    }

    /**
     * Clearing the finish listener after cancelling the job keeps a late countdown from reporting
     * completion on a released view.
     */
    open fun release() {
        countdownJob?.cancel()
        countdownJob = null
        onCountingFinishedListener = null
        creativeView?.destroy()
        creativeView = null
    }

    suspend fun loadBackgroundImage(urlString: String?) {
        // Any loading failure is swallowed and leaves the background view as it was; on success it
        // fades in and the gradient overlay stays invisible.
        runCatching {
            ImageLoader.loadDrawable(context, urlString)
        }.onSuccess { drawable ->
            backgroundImageView.setImageDrawable(drawable)
            backgroundImageView.fadeIn()
            gradientOverlayView.visibility = INVISIBLE
        }
    }


    fun setCreativeSize(aspectRatio: Float, targetWidth: Int?) {
        // Width is capped at the screen width and height follows the ratio: with a 1080 px screen
        // and ratio 1.5, a null or 1200 px target gives 1080 x 720, aligned bottom center.
        val width = minOf(targetWidth ?: screenWidth, screenWidth)
        val height = (width / aspectRatio).toInt()
        creativeContainer.layoutParams = LayoutParams(
            width,
            height,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
    }

    abstract fun createCreativeView(
        creative: ObleRiaResponse.Creative,
        adSize: AdSize,
        themeMode: ThemeMode?,
    ): CreativeView


    suspend fun loadLogo(
        url: String?,
        logoWidthDp: Int, logoHeightDp: Int,
        fallbackResId: Int?,
    ) {
        // Without a URL, the fallback resource is shown and the logo's layout params are left
        // untouched.
        if (url == null) {
            fallbackResId?.let { logoImageView.setImageResource(it) }
            return
        }

        // Any exception, from sizing or loading, shows the fallback resource if one is given;
        // otherwise the previous image stays.
        runCatching {
            // 로고 크기 재설정
            val logoWidth = logoWidthDp.px
            val cappedWidth =
                if (logoWidth > logoContainerWidth) logoContainerWidth else logoWidth
            val logoHeight = logoHeightDp.px
            val cappedHeight =
                if (logoHeight > logoContainer.layoutParams.height) logoContainer.layoutParams.height else logoHeight
            logoImageView.layoutParams = LayoutParams(cappedWidth, cappedHeight, Gravity.CENTER)
            logoImageView.scaleType = ImageView.ScaleType.FIT_CENTER

            ImageLoader.loadDrawable(
                context,
                url
            )
        }.onSuccess { drawable ->
            logoImageView.setImageDrawable(drawable)
        }.onFailure {
            fallbackResId?.let { logoImageView.setImageResource(it) }
        }
    }

    abstract fun startCountdown(second: Int)

    fun setAdBadge(text: String?) {
        if (text != null) {
            adBadge.setText(text)
            // The badge is added last so it draws above the creative; post waits for a layout pass
            // so the on-screen position used by adjustTopMargin is current.
            addView(adBadge)
            post { adjustTopMargin(this) }
        } else {
            adBadge.visibility = View.GONE
        }
    }
}
