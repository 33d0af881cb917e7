/*
 * Holds one banner's display data and turns its image path into a Uri, giving null if building it
 * throws.
 */
package com.lorvarix.library.data.core.banner

import android.net.Uri

data class Banner(
        val id: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String?
) {
    fun getThumbnail(host: String): Uri? =
            try {
                // Both http and https prefixes count as absolute; anything else is appended to the
                // host path unescaped.
                if (imageUrl.startsWith("http")) {
                    Uri.parse(imageUrl)
                } else {
                    val parsedHost = Uri.parse(host)
                    val builder = parsedHost.buildUpon().appendEncodedPath(imageUrl)
                    builder.build()
                }
            } catch (throwable: Throwable) {
                null
            }
}
