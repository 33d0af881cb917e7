package app.ads.popup

import app.cache.evict.ImageLoader
import com.obleria.sdk.model.response.ImageResource

class LoadImageDrawable(
    private val popup: PopupAdView,
    private val resource: ImageResource
) {
    // Loads the resource's image and stores it on the resource; null when nothing was loaded
    suspend operator fun invoke(): Unit? {
        val drawable = ImageLoader.loadDrawable(
            popup.context,
            resource.resourceUrl,
            4
        )
        // A failed load leaves resource.drawable unchanged, and callers see only the null result.
        if (drawable != null) {
            resource.drawable = drawable
            return Unit
        }
        return null
    }
}
