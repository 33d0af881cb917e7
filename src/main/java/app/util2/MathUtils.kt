package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import app.comic.ComicViewType
import app.flow.FlowThrottle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlin.reflect.KClass

/** Small helpers shared by the screens: clamping, sizes, click flows, screen names, images. */
object MathUtils {

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = clamp(value, min, max)

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = clamp(value, min, max)

    /** [dp] in pixels for the display of [context]. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * How many cells of [itemWidth] fit in [totalWidth], with [spacing] between the cells and
     * [edgeSpacing] on both sides. All values are pixels.
     */
    @JvmStatic
    fun columnCount(totalWidth: Float, itemWidth: Float, spacing: Float, edgeSpacing: Float): Int =
        ((totalWidth - 2 * edgeSpacing + spacing) / (itemWidth + spacing)).toInt()

    /** See [columnCount]. */
    @JvmStatic
    fun calculateSpanCount(totalWidth: Float, itemWidth: Float, spacing: Float, edgeSpacing: Float): Int =
        columnCount(totalWidth, itemWidth, spacing, edgeSpacing)

    /** [value] when [condition] holds, else null. */
    @JvmStatic
    fun <T> selectBadge(condition: Boolean, value: T): T? = if (condition) value else null

    /** Sets [text] on [view] unless it already shows it. */
    @JvmStatic
    fun updateText(view: TextView, text: CharSequence?) {
        if (view.text?.toString() != text?.toString()) {
            view.text = text
        }
    }

    /** Passes the first value, then drops the values of the next [windowDuration] ms. */
    @JvmStatic
    fun <T> throttleFirst(flow: Flow<T>, windowDuration: Long): Flow<T> =
        FlowThrottle.throttleFirst(flow, windowDuration)

    /** See [throttleFirst]. */
    @JvmStatic
    fun <T> throttle(flow: Flow<T>, windowDuration: Long): Flow<T> = throttleFirst(flow, windowDuration)

    /** Passes a value once no other followed it for [timeout] ms. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> debounce(flow: Flow<T>, timeout: Long): Flow<T> = flow.debounce(timeout)

    /** See [debounce]. */
    @JvmStatic
    fun <T> debounceClicks(flow: Flow<T>, timeout: Long): Flow<T> = debounce(flow, timeout)

    /** The name screens log themselves under: the simple name of their class. */
    @JvmStatic
    fun nameOf(kClass: KClass<*>): String = kClass.java.simpleName

    @JvmStatic
    fun className(kClass: KClass<*>): String = nameOf(kClass)

    @JvmStatic
    fun toLogTag(kClass: KClass<*>): String = nameOf(kClass)

    @JvmStatic
    fun tagOf(kClass: KClass<*>): String = nameOf(kClass)

    @JvmStatic
    fun qualifier(kClass: KClass<*>): String = nameOf(kClass)

    @JvmStatic
    fun getClassKey(kClass: KClass<*>): String = nameOf(kClass)

    @JvmStatic
    fun fromClass(kClass: KClass<*>): String = nameOf(kClass)

    @JvmStatic
    fun asLog(kClass: KClass<*>): String = nameOf(kClass)

    /** The view type named [value] (a books home section's viewType), or null for an unknown one. */
    fun parseViewType(value: String): ComicViewType? = ComicViewType.values().firstOrNull { it.name == value }

    /**
     * Loads [imageUrl] (a String or Uri) into [imageView]. A [width]/[height] of 0 keeps the
     * view's size; a [cornerRadiusPixel] above 0 rounds the corners; [placeholderImage] or else
     * [placeholderColor] shows while loading and on failure.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        imageUrl: Any?,
        width: Int = 0,
        height: Int = 0,
        cornerRadiusPixel: Int = 0,
        transformation: Transformation<Bitmap>? = null,
        placeholderImage: Drawable? = null,
        placeholderColor: Int? = null,
        diskCacheStrategy: DiskCacheStrategy? = null,
    ) {
        var request = Glide.with(imageView).load(imageUrl)
        val placeholder = placeholderImage ?: placeholderColor?.let { ColorDrawable(it) }
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height)
        }
        if (diskCacheStrategy != null) {
            request = request.diskCacheStrategy(diskCacheStrategy)
        }
        val transforms = listOfNotNull(
            transformation,
            if (cornerRadiusPixel > 0) RoundedCorners(cornerRadiusPixel) else null
        )
        when (transforms.size) {
            0 -> request.into(imageView)
            1 -> request.transform(transforms[0]).into(imageView)
            else -> request.transform(*transforms.toTypedArray()).into(imageView)
        }
    }
}

/** Loads [url] into this view with [cornerRadius] rounded corners and [placeholder] while loading. */
fun ImageView.setThumbnail(url: Any?, cornerRadius: Int = 0, placeholder: Drawable? = null) =
    MathUtils.loadImage(this, url, cornerRadiusPixel = cornerRadius, placeholderImage = placeholder)

/** This many dp in pixels for the display of [context]. */
fun Int.dpToPx(context: Context): Int = MathUtils.dpToPx(this, context)
