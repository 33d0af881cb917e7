/*
 * Unparsed HTTP response: status code, multi-valued headers and body text.
 */
package io.privonor.johttp

data class RawResponse(
    val code: Int,
    val headers: Map<String, List<String>>,
    val rawBody: String
)
