/*
 * Maps each OAuth 1.0 parameter to its wire name, and back through find.
 */
package com.lorvarix.library.data.core.authorize

enum class OAuth1AuthorizationHeader(val value: String) {
    ConsumerKey("oauth_consumer_key"),
    Nonce("oauth_nonce"),
    Signature("oauth_signature"),
    SignatureMethod("oauth_signature_method"),
    Timestamp("oauth_timestamp"),
    Token("oauth_token"),
    Version("oauth_version");

    companion object {
        fun find(value: String?): OAuth1AuthorizationHeader? {
            // Null or unknown names give null; matching is exact, so "OAUTH_TOKEN" gives null.
            value?.let { return entries.firstOrNull { it.value == value } }
            return null
        }
    }
}
