/*
 * Runs as a task that yields a bitmap for a URL. It uses a memory-cached bitmap when one exists
 * for the URL and size; otherwise it downloads and decodes the image, scales it if asked, caches
 * it, and delivers it through onSuccess on the CPU executor.
 */
package io.privonor.foundation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.scale
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.privonor.internal.imageloader.DefaultImageLoader
import java.net.URL

internal class ImageLoadTask(
    private val imageLoader: DefaultImageLoader,
    private val url: String,
    private val width: Int?,
    private val height: Int?,
    private val onError: (Exception) -> Unit,
    private val onSuccess: (Bitmap) -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            val cacheKey = imageLoader.getCacheKey(
                url,
                width,
                height
            )
            // The elvis operator binds before run, so a cache hit is used as stored, and only a
            // freshly decoded bitmap is scaled and cached.
            val bitmap =
                DefaultImageLoader.memoryCache[cacheKey] ?: FirebasePerfUrlConnection.openStream(URL(url)).use {
                    BitmapFactory.decodeStream(it)
                }.run {
                    // Scaling needs both dimensions; with only one given, the bitmap keeps its
                    // decoded size but is still cached under the key built from url, width and
                    // height.
                    if (width != null && height != null) {
                        scale(
                            width = width,
                            height = height,
                            filter = true
                        ).also {
                            DefaultImageLoader.memoryCache.put(
                                cacheKey,
                                it
                            )
                        }
                    } else {
                        this.also {
                            DefaultImageLoader.memoryCache.put(
                                cacheKey,
                                it
                            )
                        }
                    }
                }
            val image = bitmap
            // Success is posted to the cpu executor, whereas onError runs directly on the thread
            // running this task.
            imageLoader.exec.cpu { onSuccess(image) }
        } catch (e: Exception) {
            onError(e)
        }
    }
}
