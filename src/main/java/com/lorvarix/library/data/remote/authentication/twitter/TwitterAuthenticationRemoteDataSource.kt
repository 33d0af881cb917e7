/*
 * Declares the contract for the OAuth 1 handshake as flows. A request token is fetched first, and
 * its token credentials plus the user's verifier are later exchanged for an access token.
 */
package com.lorvarix.library.data.remote.authentication.twitter

import com.lorvarix.library.data.core.authorize.OAuth1RequestToken

import com.lorvarix.library.data.core.authorize.OAuth1AccessToken

import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import kotlinx.coroutines.flow.Flow

interface TwitterAuthenticationRemoteDataSource {
    fun requestToken(
        client: OAuth1ClientCredentials,
        callback: String
    ): Flow<OAuth1RequestToken>

    /**
     * The verifier is the value returned after the user authorizes the request token.
     */
    fun accessToken(
        client: OAuth1ClientCredentials,
        token: OAuth1TokenCredentials,
        verifier: String
    ): Flow<OAuth1AccessToken>
}
