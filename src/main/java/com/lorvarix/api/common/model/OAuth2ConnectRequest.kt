package com.lorvarix.api.common.model

/**
 * Instantiates a new OAuth2 Connect Request object.
 *
 * @property accessToken oauth token of access
 * @property idToken oauth token of id
 * @property refreshToken oauth token of refresh
 * @property expires expires
 *
 */
data class OAuth2ConnectRequest(val accessToken: String,
                                val idToken: String?,
                                val refreshToken: String?,
                                val expires: Long?) : AccountConnector {
    /**
     * Fails with IllegalArgumentException when accessToken is empty, so it never returns false.
     * The other tokens are not checked.
     */
    fun isValid(): Boolean {
        require(accessToken.isNotEmpty()) { "accessToken is null or emtpy" }
        return true
    }
}
