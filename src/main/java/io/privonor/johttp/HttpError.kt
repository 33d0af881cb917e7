/*
 * Sealed set of request failure kinds, each carrying an optional cause; Http keeps the status code
 * and body text, which also form its message.
 */
package io.privonor.johttp

sealed class HttpError(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class Network(cause: Throwable) : HttpError("Network error", cause)
    class Http(val code: Int, val body: String) : HttpError("HTTP $code: $body")
    class Parse(cause: Throwable) : HttpError("Parse error", cause)
    class Cancelled(cause: Throwable? = null) : HttpError("Cancelled", cause)
    class Timeout(cause: Throwable? = null) : HttpError("Timeout", cause)
    class Unknown(cause: Throwable) : HttpError("Unknown error", cause)
}
