/*
 * Pairs an optional id and name with required access credentials.
 */
package com.lorvarix.library.data.core.authorize

data class OAuth1AccessToken(
    val id: Long? = null,
    val name: String? = null,
    val token: OAuth1AccessCredentials
)
