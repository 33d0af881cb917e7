/*
 * Token and secret, both optional, default to null when omitted.
 */
package com.lorvarix.library.data.core.authorize

data class OAuth1TokenCredentials(
    val token: String? = null,
    val tokenSecret: String? = null
)
