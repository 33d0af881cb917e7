package com.lorvarix.api.common.model

/**
 * OAuth Connect Request object
 *
 * @property oauthToken The oauthToken.
 * @property oauthTokenSecret The oauth token secret.
 */
data class OAuthConnectRequest(val oauthToken: String, val oauthTokenSecret: String) : AccountConnector {
    /**
     * Throws rather than returning false when either value is empty.
     */
    fun isValid(): Boolean {
        require(oauthToken.isNotEmpty()) { "oauthToken is null or emtpy" }
        require(oauthTokenSecret.isNotEmpty()) { "oauthTokenSecret is null or emtpy" }
        return true
    }
}
