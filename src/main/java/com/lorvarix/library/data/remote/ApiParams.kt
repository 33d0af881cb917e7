/*
 * Names the keys that remote requests use. Top-level constants hold query parameter names and
 * ApiParams holds header names. Note that "store" appears as both a query key and a header key.
 */
package com.lorvarix.library.data.remote

const val QUERY_STORE = "store"

const val QUERY_LOCALE = "locale"

const val QUERY_ADULT_KIND_TYPE = "adultKind"

object ApiParams {

    const val HEADER_STORE = "store"

    const val HEADER_TIME_STAMP = "Timestamp"

    const val HEADER_DEVICE_ID = "deviceId"

    const val HEADER_AUTH = "Authorization"

    const val HEADER_HMAC_TOKEN_KEY = "Auth-Token-Key"

    const val HEADER_LOCALE = "X-LZ-Locale"

    const val HEADER_ALLOW_ADULT = "X-LZ-AllowAdult"

}
