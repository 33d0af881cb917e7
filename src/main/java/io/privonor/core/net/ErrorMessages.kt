/*
 * Formats error text for PrivonorException as a short code built from a class name and the
 * exception's ordinal, followed by its message or, for a StatusCodeException cause, the HTTP
 * status.
 */
package io.privonor.core.net

import io.privonor.sdk.PrivonorException
import java.math.BigInteger
import java.security.MessageDigest

fun PrivonorException.describeError(className: String, e: Throwable?): String {
    return if (message.isNullOrEmpty()) {
        if (e is StatusCodeException) {
            "${buildErrorCode(className)}: A server error occurred (HTTP ${e.statusCode})"
        } else {
            buildErrorCode(className)
        }
    } else {
        buildString {
            append(buildErrorCode(className))
            append(": ")
            append(message)
        }
    }
}

/**
 * Builds a short code from the SHA-256 hash of [className] and the ordinal.
 */
fun PrivonorException.buildErrorCode(className: String): String {
    val hash = MessageDigest.getInstance("SHA-256")
    val data = className.toByteArray(Charsets.UTF_8)
    val signature = BigInteger(1, hash.digest(data)).toString(16)
    // BigInteger drops leading zero hex digits, so padding back to 64 restores them before the
    // first 8 are kept; a digest starting 0a1b gives 0A1B, not A1B plus a later digit.
    val brief = signature.padStart(64, '0').take(8).uppercase()

    return "$brief-$ordinal"
}
