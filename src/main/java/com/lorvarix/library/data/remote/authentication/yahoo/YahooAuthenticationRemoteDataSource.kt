/*
 * Exchanges an authorization code and verifier for a YahooToken, keeping the wire response model
 * away from callers.
 */
package com.lorvarix.library.data.remote.authentication.yahoo

import com.lorvarix.library.data.core.authorize.yahoo.YahooToken

interface YahooAuthenticationRemoteDataSource {

    suspend fun requestToken(
        clientId: String,
        redirectUri: String,
        code: String,
        codeVerifier: String
    ): YahooToken
}
