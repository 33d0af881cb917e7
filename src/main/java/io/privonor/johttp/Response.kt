/*
 * Decoded HTTP response: status code, headers and a body typed T.
 */
package io.privonor.johttp

data class Response<out T>(
    val code: Int,
    val headers: Map<String, List<String>>,
    val body: T
)
