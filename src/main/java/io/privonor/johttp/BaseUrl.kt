/*
 * Builds full URL strings from a normalized base, or from a Url's own absolute base.
 */
package io.privonor.johttp

class BaseUrl(rawBaseUrl: String) {

    /**
     * Trailing slashes are stripped, so base "h/" with path "x" resolves to "h/x" with one slash.
     */
    private val baseUrl: String = rawBaseUrl.trim().trimEnd('/')

    fun resolve(url: Url): String {
        val candidate = url.base?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        val effectiveBase = candidate ?: baseUrl
        return url.encodedBaseAndPath(effectiveBase) + url.encodedQuery()
    }

    fun resolve(path: String): String {
        val cleanPath = if (path.startsWith("/")) path else "/$path"
        return "$baseUrl$cleanPath"
    }

    override fun toString(): String = baseUrl
}
