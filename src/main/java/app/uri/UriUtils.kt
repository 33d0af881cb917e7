package app.uri

import android.net.Uri

/**
 * Image addresses handed between the list items and the image loader.
 */
object UriUtils {
    /**
     * The address as the loader's text; no address gives "", which the callers treat as "clear the
     * image" and start no load.
     */
    @JvmStatic
    fun toUrlString(uri: Uri?): String = uri?.toString() ?: ""
}

/**
 * An image address composed as text (image host + "/" + path) as a Uri.
 */
fun toImageUrl(url: String): Uri = Uri.parse(url)

/**
 * This image address as the loader's text.
 */
fun Uri.toImageUrl(): String = UriUtils.toUrlString(this)
