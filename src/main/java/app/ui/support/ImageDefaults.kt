/*
 * Holds the shared default image transform and Glide disk cache strategy; the private constructor
 * blocks instances.
 */
package app.ui.support

import com.bumptech.glide.load.engine.DiskCacheStrategy

internal abstract class ImageDefaults private constructor() {
    companion object {
        val defaultScale: ImageTransform = ImageTransform.None
        val defaultPrecision: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    }
}
