/*
 * Hands each image request and its callbacks to an ImageLoadTask run through the executor's io
 * method, and builds size-aware cache keys.
 */
package io.privonor.internal.imageloader

import android.graphics.Bitmap
import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.BitmapMemoryCache
import io.privonor.foundation.ImageLoadTask

internal class DefaultImageLoader(@JvmField val exec: JoExecutorScope) : PrivonorImageLoader {

    override fun loadImage(imageURL: String, imageWidth: Int?, imageHeight: Int?, onSuccess: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
        exec.io(ImageLoadTask(this, imageURL, imageWidth, imageHeight, onError, onSuccess))
    }

    fun getCacheKey(imageURL: String, imageWidth: Int?, imageHeight: Int?): String {
        // Size joins the key only when both dimensions are present: ("u", 100, 50) gives
        // "u-100-50", but ("u", 100, null) gives just "u".
        return if (imageWidth != null && imageHeight != null) "$imageURL-$imageWidth-$imageHeight" else imageURL
    }


    companion object {
        private const val CACHE_SIZE = 10 * 1024 * 1024 // 10 MiB
        @JvmField
        val memoryCache = BitmapMemoryCache()
    }
}
