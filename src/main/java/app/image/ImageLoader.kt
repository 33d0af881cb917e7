package app.image

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/**
 * Sizing for Glide requests built by hand (the banner cards).
 */
object ImageLoader {
    /**
     * Loads at [width] x [height] pixels. A side that is not positive keeps the image's own size
     * on that side; with neither side given the request is returned unchanged.
     */
    @JvmStatic
    fun <T> applySize(request: RequestBuilder<T>, width: Int, height: Int): RequestBuilder<T> {
        if (width <= 0 && height <= 0) return request
        return request.override(
            if (width > 0) width else Target.SIZE_ORIGINAL,
            if (height > 0) height else Target.SIZE_ORIGINAL,
        )
    }
}
