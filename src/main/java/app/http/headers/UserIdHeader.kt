/*
 * Sends the user id as X-LZ-UID; toString shows only that id.
 */
package app.http.headers

internal data class UserIdHeader(val userId: String) : Header("X-LZ-UID", userId) {
    override fun toString(): String = "UserIdForWebView(id=$userId)"
}
