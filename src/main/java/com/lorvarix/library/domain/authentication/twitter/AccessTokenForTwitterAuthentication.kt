/*
 * Declares the OAuth 1 exchange that turns the client credentials, the temporary token credentials
 * and the callback verifier into a flow of access tokens.
 */
package com.lorvarix.library.domain.authentication.twitter

import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import kotlinx.coroutines.flow.Flow

interface AccessTokenForTwitterAuthentication {
    /**
     * Both credential objects and oauthVerifier are required.
     */
    fun requestAccessToken(
        credentials: OAuth1ClientCredentials,
        tokenCredentials: OAuth1TokenCredentials,
        oauthVerifier: String
    ): Flow<OAuth1AccessToken>
}
