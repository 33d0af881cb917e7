/*
 * Request token credentials plus whether the server confirmed them.
 */
package com.lorvarix.library.data.core.authorize

data class OAuth1RequestToken(
    val token: OAuth1TokenCredentials,
    val confirmed: Boolean
)
