/*
 * Returns an image as a Drawable, reading it from a file in the image cache directory when present
 * and otherwise downloading it over an instrumented HttpURLConnection. Downloaded bytes are
 * decoded right away while a separate IO coroutine stores them, so the next call finds the file.
 * Request headers, a timestamp header and timeouts come from the shared RequestHeaders and the
 * passed GlideImageLoader.
 */
package app.cache.evict

import android.graphics.drawable.Drawable
import app.episode.page.GlideImageLoader
import app.network.RequestHeaders
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

// Downloads an image over HTTP, stores it, and decodes it to a Drawable
internal suspend fun fetchImageDrawable(
    imageUrl: String,
    imagePlacementOrder: Boolean?,
    connection: GlideImageLoader,
): Drawable? {
    // A null or false flag starts ImageCacheLookupJob on IO; it runs independently and does not
    // affect this call's result.
    if (imagePlacementOrder == null || !imagePlacementOrder) {
        CoroutineScope(Dispatchers.IO).launch(block = ImageCacheLookupJob(imageUrl))
    }

    // Check the on-disk cache before hitting the network
    val imageCacheDir = ObleRiaCacheManager.imageCacheDir
    // The file name is the URL's hashCode, so two URLs with equal hashes share one cache file.
    val cacheFile = File(imageCacheDir, imageUrl.hashCode().toString())
    val imageBytes =
        if (cacheFile.exists()) {
            cacheFile.readBytes()
        } else {
            null
        }
    if (imageBytes != null) {
        // A cache hit returns before any network work.
        return ImageLoader.decodeDrawable(imageUrl, imageBytes)
    }

    val requestProperties = RequestHeaders.requestProperties

    val rawConnection = URL(imageUrl).openConnection()
    // Instrumenting the connection lets Firebase Performance record the request; the cast assumes
    // an http or https URL.
    val conn = FirebasePerfUrlConnection.instrument(rawConnection) as HttpURLConnection
    conn.requestMethod = "GET"

    // Forward the default request headers
    for ((key, value) in requestProperties) {
        conn.setRequestProperty(key, value)
    }
    val timestamp = connection.clock()
    // Each request is stamped with the loader's clock, formatted by its own formatter.
    conn.setRequestProperty("X-Event-Timestamp", connection.timestampFormatter.format(timestamp))

    // Connect and read each get half the configured timeout, e.g. 10,000 ms becomes 5,000 ms
    // apiece.
    val convertLocalToGMT = connection.convertLocalToGMTTimeout / 2
    conn.connectTimeout = convertLocalToGMT
    conn.readTimeout = convertLocalToGMT
    conn.doInput = true
    conn.useCaches = true
    conn.connect()

    return try {
        conn.inputStream.use { input ->
            val bytes = input.readBytes()

            // Storing runs in its own coroutine, so decoding and returning do not wait for the
            // write.
            CoroutineScope(Dispatchers.IO).launch(block = ImageCacheStoreJob(imageUrl, bytes))
            ImageLoader.decodeDrawable(imageUrl, bytes)
        }
    } finally {
        // Runs whether reading or decoding succeeds or throws; exceptions still propagate to the
        // caller.
        conn.disconnect()
    }
}
