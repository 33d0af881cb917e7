/*
 * Gathers image-loading helpers: quiet closing, asset URI checks, MIME lookup, a size limit per
 * dimension kind, and one shared HTTP client.
 */
package app.lifecycle2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.ui.dimension.Dimension
import app.ui.dimension.ContentScale2
import app.ui.dimension.PixelDimension
import java.io.Closeable
import okhttp3.OkHttpClient

object ImageUtils {

    val hardwareConfig = Bitmap.Config.HARDWARE

    /**
     * Swallows checked close failures but rethrows RuntimeException, so runtime errors still
     * surface.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }

    fun isAndroidAssetUri(uri: Uri): Boolean {
        // An empty path yields no first segment and is not treated as an asset.
        return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * E.g. a/b.photo.JPG?w=1#top is cut to b.photo.JPG and then to JPG, while a name without a dot
     * looks up an empty extension.
     */
    fun getMimeType(map: MimeTypeMap, url: String?): String? {
        return if (url.isNullOrBlank()) null else {
            val noFragment = url.substringBefore('#')
            val noQuery = noFragment.substringBefore('?')
            val noDirectory = noQuery.substringAfterLast('/')
            val noExtension = noDirectory.substringAfterLast('.', "")
            map.getMimeTypeFromExtension(noExtension)
        }
    }

    /**
     * A non-pixel size gives the widest bound for FIT and the lowest for FILL.
     */
    fun resolveSizeLimit(size: Dimension, scale: ContentScale2): Int = when (size) {
        is PixelDimension -> size.pixels
        else -> when (scale) {
            ContentScale2.FIT -> Int.MAX_VALUE
            ContentScale2.FILL -> Int.MIN_VALUE
        }
    }

    val httpClient: OkHttpClient = OkHttpClient.Builder().build()
}
