package app.util2

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.roundToInt

/**
 * [MathUtils.loadImage] with a bound on the decoded image: neither side of the bitmap Glide decodes goes
 * above [sliceBound] pixels (0 = no bound). A requested [width]/[height] larger than the bound is scaled
 * down, keeping its ratio; with no size yet (a view before layout) the image is decoded to cover a
 * [sliceBound]-pixel square. The home banner's background image (LdsMainBannerView) loads with it.
 */
fun MathUtils.loadImage(
    imageView: ImageView,
    imageUrl: Any?,
    width: Int = 0,
    height: Int = 0,
    diskCacheStrategy: DiskCacheStrategy? = null,
    sliceBound: Int,
) {
    var boundWidth = width
    var boundHeight = height
    if (sliceBound > 0) {
        if (width > 0 && height > 0) {
            val larger = maxOf(width, height)
            if (larger > sliceBound) {
                val scale = sliceBound.toFloat() / larger
                boundWidth = (width * scale).roundToInt().coerceAtLeast(1)
                boundHeight = (height * scale).roundToInt().coerceAtLeast(1)
            }
        } else {
            boundWidth = sliceBound
            boundHeight = sliceBound
        }
    }
    loadImage(
        imageView = imageView,
        imageUrl = imageUrl,
        width = boundWidth,
        height = boundHeight,
        diskCacheStrategy = diskCacheStrategy,
    )
}
