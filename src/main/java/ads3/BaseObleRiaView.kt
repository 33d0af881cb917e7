/*
 * Provides a base ad view that holds one inner FrameLayout and sends every public add or remove
 * call into it, so subclasses and callers only ever fill that layout. loadAd needs ads to be ready
 * and a placement code; it then watches the host lifecycle so that ON_DESTROY runs reset, and
 * loads a response in a coroutine. The subclass validates that response through isResponseValid
 * and renders it through requestAd. Load failures go to adListener.onAdFailed on the result
 * dispatcher and to the crash handler. onMeasure keeps the inner layout invisible until it has
 * children and a width that fits the ad size.
 */
package ads3

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obleria.sdk.model.response.ObleRiaResponse
import app.cache.evict.AdDispatchers
import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import app.ads.AdException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.request.RequestConfig
import app.cache.evict.CrashHandler
import app.query.isAdsReady
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Every child passed to the public add/remove methods goes into obleRiaLayout. That single child
 * is attached only through super.addView.
 */
abstract class BaseObleRiaView(context: Context, attributeSet: AttributeSet?) :
    ViewGroup(context, attributeSet, 0, 0) {
    companion object {
        const val NO_VALUE = 0
    }

    internal open var obleRiaLayout: ViewGroup =
        FrameLayout(context)

    init {
        val layoutParams = createLayoutParams()
        // This must be super.addView, because the overridden addView below would try to add
        // obleRiaLayout to itself.
        super.addView(obleRiaLayout, layoutParams)
        // The inner layout stays hidden until onMeasure finds its content ready, which stops a
        // half-sized ad from showing.
        obleRiaLayout.setVisibility(
            android.view.View.INVISIBLE,
        )
    }

    /**
     * Both flags return to true in reset, so the next ad again logs its impression and click.
     */
    internal var shouldLogImpression = true
    internal var shouldLogClick = true

    /**
     * Lazy, so the instance added in loadAd is the same one that reset removes.
     */
    internal open val lifecycleEventObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                reset()
            }
        }
    }

    private val currentLifecycle: Lifecycle? by lazy {
        (context as? LifecycleOwner)?.lifecycle
    }

    /**
     * Starts at 1; setMaxNumberOfAds keeps it within 1 to 99.
     */
    internal val maxAdCount: AtomicInteger = (AtomicInteger(
        1,
    ))

    /**
     * Concurrent because it may be read from coroutine threads as well as the UI thread; it starts
     * with "isLoading" set to false.
     */
    @JvmField internal val stateMap: ConcurrentHashMap<String, Boolean> =
        ConcurrentHashMap<String, Boolean>().apply { put("isLoading", false) }

    internal var response: ObleRiaResponse? = null

    internal var fontSizeUnit: Int? = null
        get() = field ?: ObleRiaCore.defaultFontSizeUnit
        set(value) {
            // Any value other than 1 or 2, including null, is stored as 2. The fallback to
            // ObleRiaCore.defaultFontSizeUnit therefore applies only before the first assignment.
            field = if (value == 1 || value == 2) value else {
                2
            }
        }

    internal var theme: ThemeMode? = null

    var visibilityFlag: Boolean = false

    var adInfo: AdInfo? = null
        private set

    var placementCode: String? = null

    var adListener: AdCallback? = null

    private var currentAdSize: AdSize? = null

    val adSize: AdSize?
        get() = currentAdSize

    /**
     * The empty default matches no entry in loadAd's spec-code map, so base views send a null spec
     * code.
     */
    internal open val creativeSpecCodeKey: String
        get() = ""

    private val deviceHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    private val deviceWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    private fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * An AdException keeps its own error code and text. Any other throwable becomes code 9999 with
     * its message, or the UNKNOWN message when it has none. The listener is called on the result
     * dispatcher, and then the crash handler gets an Exception, with a non-Exception throwable
     * wrapped in a RuntimeException.
     */
    internal suspend fun handleLoadError(throwable: Throwable) {
        val error = when (throwable) {
            is AdException -> ObleRiaAdError(
                throwable.obleRiaError.code,
                throwable.obleRiaError.toString(),
            )
            else -> ObleRiaAdError(9999, throwable.message ?: AdError.UNKNOWN.message)
        }
        withContext(AdDispatchers.resultDispatcher.value) {
            adListener?.onAdFailed(error)
        }
        val crashHandler = AdConstants.actionLogLazy.value as CrashHandler?
        if (crashHandler != null) {
            crashHandler.reportCaughtException((throwable as? Exception) ?: RuntimeException(throwable), null)
        }
    }

    // Scales the ad size in dp to pixels, shrinking it to fit the screen while keeping the aspect ratio.
    fun computeSizePixels(adSize: AdSize): Pair<Int, Int> {
        // Worked example at density 3 on a 720x1280 screen: 320x50 dp becomes 960x150 px. That is
        // wider than the screen, so height is 720*(150/960)=112 and width is 720. In the same way,
        // 300x600 dp (900x1800 px) becomes 640x1280, and 400x400 dp becomes 720x720.
        var width =
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    adSize.width.toFloat(),
                    context.resources.displayMetrics,
                )
                .toInt()

        var height =
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    adSize.height.toFloat(),
                    context.resources.displayMetrics,
                )
                .toInt()

        val isFluid = adSize.isFluid == true
        val screenWidth = deviceWidth
        val screenHeight = deviceHeight
        if (width > height && (width > screenWidth || height > screenHeight)) {
            if (width > screenWidth) {
                height = (screenWidth * (height.toFloat() / width)).toInt()
                width = screenWidth
            }
            // A landscape size can still be taller than the screen after the width step, so height
            // is checked again.
            if (height > screenHeight) {
                width = (screenHeight * (width.toFloat() / height)).toInt()
                height = screenHeight
            }
        } else if (height > width && height > screenHeight) {
            width = (screenHeight * (width.toFloat() / height)).toInt()
            // Scaling to the screen height can still leave it wider than the screen. Width is then
            // capped on its own, and the aspect ratio is not kept in that case.
            if (width > screenWidth) {
                width = screenWidth
            }
            height = screenHeight
        } else if (width == height && (width > screenWidth || height > screenHeight)) {
            width = minOf(screenWidth, screenHeight)
            height = width
        }
        return Pair(width, height)
    }

    fun loadAd(requestConfig: RequestConfig) {
        // The theme is cleared on every load, so the previous ad's theme does not carry over.
        theme = null
        // Creative spec code sent for the view types that need one.
        val specCode: String? = mapOf(
            Pair("ObleRiaPopupAdView", "2"),
            Pair("ObleRiaCardBannerAdView", "6"),
        )[creativeSpecCodeKey]

        // Only after this check does the load run asynchronously. Otherwise the listener is told
        // synchronously, on the caller's thread, that the SDK is not initialized.
        if (isAdsReady() && placementCode != null) {
            val lifecycle = currentLifecycle
            if (lifecycle != null) {
                lifecycle.addObserver(lifecycleEventObserver)
            }
            AdDispatchers.scope.value.launch(AdDispatchers.exceptionHandler()) {
                try {
                    val loaded = requestConfig.load(placementCode, specCode)
                    // A false or null result from the subclass ends the load without storing the
                    // response or calling the listener.
                    if (isResponseValid(loaded) == true) {
                        response = loaded
                        setAdInfo(loaded)
                        requestAd(loaded)
                    }
                } catch (throwable: Throwable) {
                    handleLoadError(throwable)
                }
            }
            // Returns early so that the not-initialized callback below is only reached when the
            // load was not started.
            return
        }
        val adListener = adListener
        if (!(adListener == null)) {
            val error = ObleRiaAdError(
                AdError.NOT_INITIALIZED.code,
                AdError.NOT_INITIALIZED.message,
            )
            adListener.onAdFailed(error)
        }
    }

    /**
     * Reads only the first creative. If any of the four ids is null, adInfo keeps whatever value
     * it had before.
     */
    internal fun setAdInfo(obleRiaResponse: ObleRiaResponse) {
        val creatives = obleRiaResponse.creatives
        if (!(creatives == null)) {
            val creative = creatives[0]
            if (creative != null) {
                val adId = creative.adId
                if (adId == null) {
                    return
                }
                val adGroupId = creative.adGroupId
                if (adGroupId == null) {
                    return
                }
                val campaignId = creative.campaignId
                if (campaignId == null) {
                    return
                }
                val adProductId = creative.adProductId
                if (adProductId == null) {
                    return
                }
                adInfo = AdInfo(adProductId, campaignId, adGroupId, adId)
            }
        }
    }

    final override fun addView(view: View?) {
        if (view != null) {
            obleRiaLayout.addView(view)
        }
    }

    /**
     * The framework's other addView overloads funnel into this one, so only obleRiaLayout itself
     * reaches the real ViewGroup children.
     */
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child === obleRiaLayout) {
            super.addView(child, index, params)
        } else if (child != null) {
            obleRiaLayout.addView(child, index, params)
        }
    }

    /**
     * Clears the per-load state and listener and detaches the lifecycle observer. It also empties
     * the inner layout and makes its background transparent, so the view can be loaded again.
     */
    open fun reset() {
        response = null
        placementCode = null
        adListener = null
        currentAdSize = null
        shouldLogImpression = true
        shouldLogClick = true
        val lifecycle = currentLifecycle
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleEventObserver)
        }
        obleRiaLayout.removeAllViews()
        obleRiaLayout.setBackgroundColor(0)
    }

    abstract suspend fun requestAd(obleRiaResponse: ObleRiaResponse)

    abstract fun isResponseValid(
        obleRiaResponse: ObleRiaResponse,
    ): Boolean?

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Child coordinates are relative to this view, so the inner layout fills the full bounds
        // given to it.
        obleRiaLayout.layout(0, 0, right - left, bottom - top)
    }

    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Re-attaches the inner layout if it has lost its parent, because onLayout and
        // setMeasuredDimension depend on it being a measured child.
        if (obleRiaLayout.parent == null) {
            super.addView(obleRiaLayout, createLayoutParams())
        }
        measureChild(obleRiaLayout, widthMeasureSpec, heightMeasureSpec)
        if (obleRiaLayout.visibility != View.VISIBLE && obleRiaLayout.childCount != 0) {
            // If the inner width differs from this view's width, the layout is shown only once it
            // equals the ad width converted from dp to pixels. If the two widths are equal, it is
            // shown at once.
            if (obleRiaLayout.measuredWidth != measuredWidth) {
                val adSize = this.adSize
                if (adSize != null) {
                    val layoutWidth = obleRiaLayout.measuredWidth
                    if (layoutWidth ==
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            adSize.width.toFloat(),
                            context.resources.displayMetrics,
                        ).toInt()
                    ) {
                        obleRiaLayout.visibility = View.VISIBLE
                    }
                }
            } else {
                obleRiaLayout.visibility = View.VISIBLE
            }
        }
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val adSize = this.adSize
        // A fixed ad size, meaning not fluid, not adaptive and not width -1 with height -2, takes
        // its width from the inner layout. Other sizes use the parent's spec width, except in
        // UNSPECIFIED mode. Height always follows the inner layout.
        if (adSize != null && adSize.isFluid != true && adSize.isAdaptive != true &&
            (adSize.width != -1 || adSize.height != -2)
        ) {
            width = obleRiaLayout.measuredWidth
        } else if (mode != MeasureSpec.EXACTLY && mode != MeasureSpec.AT_MOST) {
            width = obleRiaLayout.measuredWidth
        }
        setMeasuredDimension(width, obleRiaLayout.measuredHeight)
    }

    final override fun removeAllViews() {
        obleRiaLayout.removeAllViews()
    }

    final override fun removeView(view: View?) {
        obleRiaLayout.removeView(view)
    }

    open fun setAdSize(adSize: AdSize) {
        this.currentAdSize = adSize
    }

    fun setFontSizeUnit(fontSizeUnit: Int) {
        this.fontSizeUnit = fontSizeUnit
    }

    fun setMaxNumberOfAds(maxNumberOfAds: Int) {
        // For example, 0 is stored as 1 and 150 is stored as 99.
        maxAdCount.set(maxNumberOfAds.coerceIn(1, 99))
    }
}
