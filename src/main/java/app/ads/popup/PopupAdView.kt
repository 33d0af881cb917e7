/*
 * Builds a popup banner ad in an Android Dialog from an ad response. isResponseValid rejects
 * responses that lack a first creative with a layout and images. requestAd waits for prefetched
 * images, then fills missing colors, button texts and insets into options, guided by the first
 * creative's button style and popup position. It then builds a vertical layout with a carousel
 * frame and a two-button row, and hands it to setDialogAttribute, which creates the dialog.
 * setContentFrameLayoutBorderColor and setDialogAttribute read layoutData, options, popupPosition
 * and dialog, so requestAd must assign those fields before it calls them.
 */
package app.ads.popup

import ads3.AdSize
import ads3.BaseObleRiaView
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import callback.CarouselCallback
import com.obleria.sdk.model.response.ObleRiaResponse
import drawable.RoundedBackgroundDrawable
import ads.obleria.error.AdError
import ads.obleria.error.ObleRiaAdError
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.ads.Layout as PopupLayout
import listener.NativeListener
import sizing.SizeMode
import obleria.toNativeAd
import options.CarouselOption
import options.NumberIndicatorOption
import app.pager.AutoScrollBannerView
import com.obleria.sdk.enums.popup.ButtonPosition
import com.obleria.sdk.enums.popup.ButtonStyle
import com.obleria.sdk.enums.popup.CornerStyle
import com.obleria.sdk.enums.popup.PopupPosition
import ads.ext.convertDpToPx
import app.cache.evict.AdDispatchers
import app.cache.evict.ImageLoader
import themes.DarkModeChecker
import app.callback2.CallbackDispatcher
import app.comics.deserialization.ComicsHolder
import app.util.AppHelpers

/**
 * Popup Banner Event View component class
 */
class PopupAdView : BaseObleRiaView {
    constructor(context: Context) : super(context, null)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Layout of the first creative, assigned by requestAd. Until then it is null, so every
     * layoutData?. comparison in this class falls through to its else branch.
     */
    @VisibleForTesting
    internal var layoutData: PopupLayout? = null

    /**
     * Theme settings, either set by a caller through setOptions or created by requestAd when null.
     * requestAd then fills gaps in this object in place, so values a caller set beforehand take
     * priority over the built-in defaults.
     */
    @VisibleForTesting
    internal var options: ThemeColors? = null

    var popupAdListener: PopupListener? = null

    /**
     * Replaced by a new Dialog on each requestAd. The lifecycle observer reads this field at each
     * event, so it only acts on the newest dialog.
     */
    internal var dialog: Dialog? = null

    /**
     * Built once per view and passed to every carousel that requestAd creates.
     */
    private val carouselCallback = CarouselCallback(this, 22)

    /**
     * Only affects the popup if called before requestAd, because requestAd reads options while
     * building the views and creates its own default only when this is still null.
     */
    fun setOptions(options: ThemeColors) {
        this.options = options
    }

    /**
     * Only the first creative is checked for a layout and at least one image. On rejection it
     * reports INVALID_REQUEST to adListener and returns false. Every path returns true or false,
     * never null.
     */
    override fun isResponseValid(response: ObleRiaResponse): Boolean? {
        if (response.type != "POPUP_BANNER"
            || response.creatives.isNullOrEmpty()
            || response.creatives[0].layout == null
            || response.creatives[0].images.isNullOrEmpty()
        ) {
            val error =
                AdError.INVALID_REQUEST
            adListener?.onAdFailed(ObleRiaAdError(error.code, error.message))
            return false
        }
        return true
    }

    /**
     * A fluid size returns early without reaching the base class, so it never becomes this view's
     * adSize. When adSize stays null, setDialogAttribute uses the inset background and dims the
     * window.
     */
    override fun setAdSize(adSize: AdSize) {
        if (adSize.isFluid()) {
            return
        }
        super.setAdSize(adSize)
    }

    /**
     * The dialog is shown on ON_START or ON_RESUME, dismissed on ON_DESTROY and hidden on every
     * other event, including ON_PAUSE and ON_STOP. hide() keeps the dialog instance, so a later
     * ON_START can show it again.
     */
    private val lifecycleEventObserver2 = lazy {
        LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME || event == Lifecycle.Event.ON_START) {
                dialog?.show()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                dialog?.dismiss()
            } else {
                dialog?.hide()
            }
        }
    }

    /**
     * Reading this always returns the same lazily built instance, so adding and removing the
     * observer refer to one object.
     */
    override val lifecycleEventObserver: LifecycleEventObserver get() = lifecycleEventObserver2.value

    override val creativeSpecCodeKey: String
        get() = "ObleRiaPopupAdView"

    /**
     * Suspends until the kept image loads finish, then builds the view tree and a new dialog. It
     * does not show the dialog itself.
     */
    override suspend fun requestAd(adsResponse: ObleRiaResponse) {
        // Fetch the banner images up front; with more than three creatives only a few of them
        val creativeCount = adsResponse.creatives?.size ?: 0
        // Indices run over the flattened image resources of all creatives but are compared with
        // the creative count. For example, 5 creatives with one resource each give indices 0 to 4
        // and keep 0, 1 and 4. Each kept load is an async job on the AdDispatchers scope. If any
        // load throws, awaitAll rethrows and nothing below runs.
        adsResponse.creatives?.flatMap { creative ->
            creative.imageResources
        }?.mapIndexed { index, resource ->
            if (creativeCount > 3 && index !in listOf(0, 1, creativeCount - 1)) {
                null
            } else {
                AdDispatchers.scope.value.async(AdDispatchers.dispatcher()) {
                    ImageLoader.loadDrawable(context, resource, 4)
                }
            }
        }?.filterNotNull()?.awaitAll()

        // Only the first creative's layout drives the styling. popupPosition is stored in a field
        // because setContentFrameLayoutBorderColor reads it there.
        layoutData = adsResponse.creatives?.get(0)?.layout
        popupPosition = layoutData?.popupPosition

        // Set options
        if (options == null) {
            // Created only when the caller gave no options. Either way, the blocks below change
            // this same object.
            options = ThemeColors(null, null, AppHelpers, ComicsHolder(2))
        }

        // BUTTON fills only blank colors, so colors set by a caller survive. TEXT keeps caller
        // text colors but always clears both buttons' background and border colors. Any other or
        // missing style leaves all colors as they are.
        when (layoutData?.buttonStyle) {
            ButtonStyle.BUTTON -> {
                options?.apply {
                    // Default colors
                    if (leftButtonTextColor.isNullOrBlank()) {
                        leftButtonTextColor = "#000000"
                    }
                    if (rightButtonTextColor.isNullOrBlank()) {
                        rightButtonTextColor = "#F1F1F1"
                    }
                    if (leftButtonBackgroundColor.isNullOrBlank()) {
                        leftButtonBackgroundColor = "#F1F1F1"
                    }
                    if (rightButtonBackgroundColor.isNullOrBlank()) {
                        rightButtonBackgroundColor = "#000000"
                    }
                    if (leftButtonBorderColor.isNullOrBlank()) {
                        leftButtonBorderColor = "#F1F1F1"
                    }
                    if (rightButtonBorderColor.isNullOrBlank()) {
                        rightButtonBorderColor = "#000000"
                    }
                    if (borderColor.isNullOrBlank()) {
                        borderColor = "#B1B1B1"
                    }
                }
            }
            ButtonStyle.TEXT -> {
                options?.apply {
                    if (leftButtonTextColor.isNullOrBlank()) {
                        leftButtonTextColor = "#F1F1F1"
                    }
                    leftButtonBackgroundColor = null
                    leftButtonBorderColor = null

                    if (rightButtonTextColor.isNullOrBlank()) {
                        rightButtonTextColor = "#F1F1F1"
                    }
                    rightButtonBackgroundColor = null
                    rightButtonBorderColor = null
                }
            }
            else -> {}
        }

        // Defalt constraint
        options?.apply {
            // Only null is replaced here, so an empty text from the caller is kept. The layout's
            // text may itself be null, which leaves that button without text.
            if (leftButtonText == null) {
                leftButtonText = layoutData?.leftButtonText
            }
            if (rightButtonText == null) {
                rightButtonText = layoutData?.rightButtonText
            }
        }

        // CENTER fills each missing side. BOTTOM fills only the top and always clears the bottom
        // inset, while left and right stay as the caller set them. setDialogAttribute later scales
        // these values by screen width over 360 and screen height over 640.
        when (popupPosition) {
            PopupPosition.CENTER -> {
                options?.apply {
                    insetLeft = (insetLeft ?: 20)
                    insetTop = (insetTop ?: 100)
                    insetRight = (insetRight ?: 20)
                    insetBottom = (insetBottom ?: 100)
                }
            }

            PopupPosition.BOTTOM -> {
                options?.apply {
                    insetTop = (insetTop ?: 240)
                    insetBottom = null
                }
            }
            else -> {
            }
        }


        // Becomes the dialog's content. It holds the carousel frame and the button row in the
        // order chosen by buttonPosition.
        val rootLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
            clipToOutline = true
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Only built when options.carousel is set. If the first creative has a layout, the
        // carousel gets 3000 ms display, 500 ms transition and a number indicator; otherwise it
        // gets default options.
        var carouselOption: CarouselOption? = null
        if (options?.carousel != null) {
            val nativeAdLayout = adsResponse.creatives?.firstOrNull()?.layout
            carouselOption = if (nativeAdLayout != null) {
                CarouselOption(
                    displayDuration = 3000L,
                    transitionDuration = 500,
                    indicatorOption = NumberIndicatorOption()
                )
            } else CarouselOption()
        }

        // Without carousel settings, the banner still gets a default CarouselOption.
        val indicatorOption = carouselOption ?: CarouselOption()
        val nativeAdsList = adsResponse.creatives?.map { creative ->
            val firstImage = creative.images?.firstOrNull()
            // The dark-mode result is handed to the first image's background color resolution as
            // its fallback.
            val fallbackBackgroundColor = DarkModeChecker.isDarkMode(
                context,
                theme
            )
            val defaultBackgroundColor = options?.backgroundColor ?: ""
            val imageBackgroundColor =
                firstImage?.resolveBackgroundColor(fallbackBackgroundColor) ?: ""
            val sizeMode = SizeMode.AUTO

            // Resolve the background color
            val resolvedBg = when (sizeMode) {
                // Custom mode: Default is priority
                SizeMode.CUSTOM -> defaultBackgroundColor.ifBlank { imageBackgroundColor }
                // Auto mode: Image is priority
                SizeMode.AUTO -> imageBackgroundColor.ifBlank { defaultBackgroundColor }
            }

            // A blank result becomes null, so toNativeAd receives no color. For example, a blank
            // image color and a null options.backgroundColor resolve to an empty string and then
            // to null.
            val bgColor = if (resolvedBg.isBlank()) {
                null
            } else {
                resolvedBg
            }

            creative.toNativeAd(
                context = context,
                backgroundColor = bgColor,
                themeMode = theme
            )
        }

        val nativeDelegate = NativeListener(this, 2)
        val urlClickHandler = ErrorReporter(2, null)
        // Names this class's onSlideIndicatorClicked by its JVM signature, which takes one boolean
        // and returns void.
        val slideIndicatorClicked = CallbackDispatcher(1, this, PopupAdView::class.java, "onSlideIndicatorClicked", "onSlideIndicatorClicked(Z)V", 0, 1)
        // A null creatives list produces an empty carousel instead of failing.
        val nativeAds = nativeAdsList ?: emptyList()
        // More than three ads and three or fewer both use AutoScrollBannerView. The threshold is
        // the same that limits the image prefetch above.
        val carouselView : View = if (nativeAds.size > 3) {
            AutoScrollBannerView(
                context,
                indicatorOption,
                nativeDelegate,
                slideIndicatorClicked,
                carouselCallback,
                nativeAds,
                urlClickHandler
            )
        } else {
            AutoScrollBannerView(
                context,
                indicatorOption,
                nativeDelegate,
                slideIndicatorClicked,
                carouselCallback,
                nativeAds,
                urlClickHandler
            )
        }

        // Only with an ad size set does the carousel get an explicit size, centered in its frame.
        // Otherwise no layout params are set here. An exception while sizing leaves the carousel
        // without these params, and the build continues.
        try {
            val adSize = adSize
            if (adSize != null) {
                val nativeHeight = computeSizePixels(adSize)
                val nativeHeightWidth = nativeHeight.first
                val nativeHeightHeight = nativeHeight.second
                val layoutParams = FrameLayout.LayoutParams(
                    nativeHeightWidth, nativeHeightHeight,
                    Gravity.CENTER
                )
                carouselView.layoutParams = layoutParams
            }
        } catch (_: Exception) {

        }



        // Zero height with weight 999 gives this frame almost all the space left after the button
        // row, which has weight 1. For example, 1000 px left over gives the frame 999 px and adds
        // 1 px to the row.
        val frameLayout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                999f
            )
            addView(carouselView)
        }
        // region X, Y button
        val button1 = Button(context).apply {
            setTextSize(
                fontSizeUnit!!,
                14f,
            )
            text = options?.leftButtonText
            // Set the text color
            options?.run {
                leftButtonTextColor?.run { setTextColor(Color.parseColor(this)) }
            }
            layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
        }
        val button2 = Button(context).apply {
            contentDescription = "popupRightButton"
            setTextSize(
                fontSizeUnit!!,
                14f,
            )
            text = options?.rightButtonText
            options?.rightButtonTextColor?.run { setTextColor(Color.parseColor(this)) }
            layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
        }
        val obleRiaButtonRowLayout: LinearLayout =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                addView(button1)
                addView(button2)
            }

        // The first radius applies only to a rounded IMAGE_TOP layout. The second applies only to
        // a rounded IMAGE_BOTTOM layout that is not a BOTTOM popup. With no cornerRadius, 8 dp is
        // converted to pixels.
        val outlineProviderRadius =
            options?.cornerRadius ?: 8
        var outlineProviderForLetterBoxRadius =
            if (layoutData?.cornerStyle == CornerStyle.ROUNDED && layoutData?.buttonPosition == ButtonPosition.IMAGE_TOP) {
                outlineProviderRadius.convertDpToPx()
            } else 0f
        val outlineProviderForUpLetterBoxRadius =
            if (layoutData?.popupPosition == PopupPosition.BOTTOM) {
                0f
            } else if (layoutData?.cornerStyle == CornerStyle.ROUNDED && layoutData?.buttonPosition == ButtonPosition.IMAGE_BOTTOM) {
                outlineProviderRadius.convertDpToPx()
            } else 0f

        // Button alignment
        if (layoutData?.buttonStyle == ButtonStyle.BUTTON) {
            button1.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button1.background = RoundedBackgroundDrawable(
                backgroundColor = Color.parseColor(
                    options?.leftButtonBackgroundColor ?: "#F1F1F1"
                ),
                borderColor = Color.parseColor(options?.leftButtonBorderColor ?: "#F1F1F1"),
                topEnd = outlineProviderForLetterBoxRadius,
                bottomEnd = outlineProviderForUpLetterBoxRadius
            )

            button2.textAlignment = View.TEXT_ALIGNMENT_CENTER
            button2.background = RoundedBackgroundDrawable(
                backgroundColor = Color.parseColor(options?.rightButtonBackgroundColor ?: "#000000"),
                borderColor = Color.parseColor(options?.rightButtonBorderColor ?: "#000000"),
                topStart = outlineProviderForLetterBoxRadius,
                bottomStart = outlineProviderForUpLetterBoxRadius
            )
        } else {
            button1.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            button1.setPadding(40, 0, 0, 0)
            button1.setBackgroundColor(Color.TRANSPARENT)
            button2.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            button2.setPadding(0, 0, 40, 0)
            button2.setBackgroundColor(Color.TRANSPARENT)
            obleRiaButtonRowLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        // Both buttons use the same listener class and differ only in its second argument.
        button1.setOnClickListener(PopupButtonClickListener(this, 0))
        button2.setOnClickListener(PopupButtonClickListener(this, 1))
        // endregion X, Y button

        // Set Sequence: ButtonPosition
        if (layoutData?.buttonPosition == ButtonPosition.IMAGE_TOP) {
            rootLayout.addView(obleRiaButtonRowLayout)
            rootLayout.addView(frameLayout)
        } else {
            rootLayout.addView(frameLayout)
            rootLayout.addView(obleRiaButtonRowLayout)
        }

        // Rounded corner to outline provider
        if (layoutData?.cornerStyle == CornerStyle.ROUNDED) {
            val radiusPixels =
                (options?.cornerRadius ?: 8).convertDpToPx()

            // CenterPopup && ButtonStyle is BUTTON
            if (popupPosition == PopupPosition.CENTER && layoutData?.buttonStyle == ButtonStyle.BUTTON) {
                rootLayout.outlineProvider = (PopupOutlineProvider(radiusPixels, 0))
            }
            // Apply corner style
            rootLayout.clipToOutline = true

            if(layoutData?.buttonStyle == ButtonStyle.TEXT){
                if(popupPosition == PopupPosition.CENTER){
                    frameLayout.outlineProvider = (PopupOutlineProvider(radiusPixels, 1))
                }
                if(popupPosition == PopupPosition.BOTTOM){
                    frameLayout.outlineProvider = (PopupOutlineProvider(radiusPixels, 2))
                }
            }
            frameLayout.clipToOutline = true
        }
        // The border goes on the frame's foreground, so it is drawn above the carousel content.
        setContentFrameLayoutBorderColor(frameLayout)

        // Set the window attributes.
        dialog = Dialog(context)
        // Any position other than CENTER or BOTTOM keeps the window's default gravity.
        when (popupPosition) {
            PopupPosition.CENTER -> {
                dialog?.window?.setGravity(Gravity.CENTER)
            }

            PopupPosition.BOTTOM -> {
                dialog?.window?.setGravity(Gravity.BOTTOM)
            }

            else -> {}
        }
        setDialogAttribute(rootLayout)
    }

    /**
     * Sets a bordered drawable as the frame's foreground and picks the corners to round from style
     * and position. TEXT rounds all four corners when centered, or only the bottom two at the
     * bottom; other positions get no foreground. BUTTON rounds the two corners away from the
     * button row. Without ROUNDED the radius is 0, giving square corners. A missing style sets
     * nothing.
     */
    @VisibleForTesting
    internal fun setContentFrameLayoutBorderColor(contentFrameLayout: FrameLayout) {
        val outlineProviderColor = Color.parseColor(options?.borderColor ?: "#B1B1B1")
        val radiusPixels =
            if (layoutData?.cornerStyle == CornerStyle.ROUNDED) {
                val outlineProviderRadius =
                    options?.cornerRadius ?: 8
                outlineProviderRadius.convertDpToPx()
            } else 0f

        if (layoutData?.buttonStyle == ButtonStyle.TEXT) {
            if (popupPosition == PopupPosition.CENTER) {
                contentFrameLayout.foreground = (
                    RoundedBackgroundDrawable(
                        borderColor = outlineProviderColor,
                        topStart = radiusPixels,
                        topEnd = radiusPixels,
                        bottomStart = radiusPixels,
                        bottomEnd = radiusPixels
                    )
                )
            } else if (popupPosition == PopupPosition.BOTTOM) {
                contentFrameLayout.foreground = (
                    RoundedBackgroundDrawable(
                        borderColor = outlineProviderColor,
                        bottomStart = radiusPixels,
                        bottomEnd = radiusPixels
                    )
                )
            }
        } else if (layoutData?.buttonStyle == ButtonStyle.BUTTON) {
            if (layoutData?.buttonPosition == ButtonPosition.IMAGE_BOTTOM) {
                contentFrameLayout.foreground = (
                    RoundedBackgroundDrawable(
                        borderColor = outlineProviderColor,
                        topStart = radiusPixels,
                        topEnd = radiusPixels
                    )
                )
            } else {
                contentFrameLayout.foreground = (
                    RoundedBackgroundDrawable(
                        borderColor = outlineProviderColor,
                        bottomStart = radiusPixels,
                        bottomEnd = radiusPixels
                    )
                )
            }
        }
    }

    /**
     * Every step goes through dialog?., so this does nothing while dialog is null. Without an ad
     * size, the window gets an inset transparent background and dimming; with one, it gets a plain
     * transparent background and no dim.
     */
    @VisibleForTesting
    internal fun setDialogAttribute(rootLayout: ViewGroup) {
        val rectInsetDrawable: Drawable = if (adSize != null) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            // Dialog Inset
            val maxWidthRatio = options?.insetLeft?.let {
                // Multiplying before the integer division keeps precision. Example: insetLeft 20
                // on a 1080 px wide screen gives 1080 * 20 / 360 = 60 px. insetTop 100 on a 2340
                // px tall screen gives 234000 / 640 = 365 px after truncation. A null inset
                // becomes 0.
                context.resources.displayMetrics.widthPixels * it / 360
            } ?: 0
            val maxHeightRatio = options?.insetTop?.let {
                context.resources.displayMetrics.heightPixels * it / 640
            } ?: 0
            val minWidthRatio = options?.insetRight?.let {
                context.resources.displayMetrics.widthPixels * it / 360
            } ?: 0
            val minHeightRatio = options?.insetBottom?.let {
                context.resources.displayMetrics.heightPixels * it / 640
            } ?: 0

            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                maxWidthRatio,
                maxHeightRatio,
                minWidthRatio,
                minHeightRatio
            )
        }

        dialog?.window?.setBackgroundDrawable(rectInsetDrawable)

        dialog?.setOnShowListener(PopupShowListener(this, 0))
        dialog?.setOnDismissListener(PopupDismissListener(this, 0))

        dialog?.setContentView(rootLayout)

        if (adSize == null) {
            val layoutParams = (dialog?.window?.attributes ?: WindowManager.LayoutParams()).apply {
                // The dim flag is added to the existing flags rather than replacing them. 0.5 dims
                // whatever lies behind the dialog at half strength.
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.5f
            }
            dialog?.window?.attributes = layoutParams
        }

        // Builds the dialog without showing it. The lifecycle observer above calls show() on
        // ON_START or ON_RESUME.
        dialog?.create()

        // A dialog's decor view lives in its own window, outside the activity's view tree, so its
        // lifecycle owner is set here explicitly. The loop unwraps ContextWrappers until one is a
        // LifecycleOwner. If it finds none, the owner is set to null.
        dialog?.window?.decorView?.let { decorView ->
            // Walk the context wrappers up to the nearest LifecycleOwner
            var currentContext = dialog?.context
            var owner: LifecycleOwner? = null
            while (currentContext is ContextWrapper) {
                if (currentContext is LifecycleOwner) {
                    owner = currentContext
                    break
                }
                currentContext = currentContext.baseContext
            }
            decorView.setViewTreeLifecycleOwner(
                owner
            )
        }
    }

    /**
     * Assigned in requestAd from the first creative's layout. If setContentFrameLayoutBorderColor
     * runs before that, it finds null here and sets no TEXT-style foreground.
     */
    internal var popupPosition: PopupPosition? = null
}
