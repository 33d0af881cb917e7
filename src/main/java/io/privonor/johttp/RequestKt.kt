/*
 * Extension functions that return a changed copy of any Request subtype through that subtype's
 * data class copy. The when has no else branch, so each one must name all four subtypes: Get,
 * Post, Put and Delete.
 */
package io.privonor.johttp

import io.privonor.utils.Time
import java.nio.charset.Charset

/**
 * Only the charset changes; copy carries every other field over.
 */
fun Request.withCharset(charset: Charset): Request = when (this) {
    is Request.Get -> copy(charset = charset)
    is Request.Post -> copy(charset = charset)
    is Request.Put -> copy(charset = charset)
    is Request.Delete -> copy(charset = charset)
}

fun Request.withHeader(name: String, value: String): Request = when (this) {
    is Request.Get -> copy(headers = headers + (name to value))
    is Request.Post -> copy(headers = headers + (name to value))
    is Request.Put -> copy(headers = headers + (name to value))
    is Request.Delete -> copy(headers = headers + (name to value))
}

fun Request.withHeaders(vararg headers: Pair<String, String>): Request = when (this) {
    is Request.Get -> copy(headers = this.headers + headers)
    is Request.Post -> copy(headers = this.headers + headers)
    is Request.Put -> copy(headers = this.headers + headers)
    is Request.Delete -> copy(headers = this.headers + headers)
}

/**
 * Each timeout parameter defaults to this request's current value, so withTimeouts(read = x)
 * leaves connect unchanged. Passing null explicitly sets that timeout to null.
 */
fun Request.withTimeouts(connect: Time? = connectTimeout, read: Time? = readTimeout): Request = when (this) {
    is Request.Get -> copy(connectTimeout = connect, readTimeout = read)
    is Request.Post -> copy(connectTimeout = connect, readTimeout = read)
    is Request.Put -> copy(connectTimeout = connect, readTimeout = read)
    is Request.Delete -> copy(connectTimeout = connect, readTimeout = read)
}
