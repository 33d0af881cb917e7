/*
 * Declares the token-exchange call that returns the raw response model. The default grant type
 * lets callers pass only the code, client and verifier.
 */
package com.lorvarix.library.data.remote.authentication.yahoo

import com.lorvarix.library.data.remote.authentication.yahoo.model.YahooTokenResponse

interface YahooAuthenticationRemoteApi {

    suspend fun requestToken(
        grantType: String = "authorization_code",
        clientId: String,
        redirectUri: String,
        code: String,
        codeVerifier: String
    ): YahooTokenResponse
}
