/*
 * Sends the given token unchanged as the Authorization header value.
 */
package app.http.headers

internal data class WebViewAccessTokenHeader(val token: String) : Header("Authorization", token) {
    override fun toString(): String = "AccessTokenForWebView(token=$token)"
}
