package com.lorvarix.library.data.core.authorize

/**
 * OAuth 1.0 클라이언트 자격
 */
data class OAuth1ClientCredentials(
    val consumerKey: String,
    val consumerSecret: String
)
