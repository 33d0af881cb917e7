/*
 * Holds an access token and its lifetime in milliseconds, converted from seconds.
 */
package com.lorvarix.library.data.core.authorize.yahoo

data class YahooToken(
    val accessToken: String,
    val expires: Long
)
