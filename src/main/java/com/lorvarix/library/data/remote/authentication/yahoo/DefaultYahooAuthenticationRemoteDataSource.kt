/*
 * Turns an authorization code and verifier into a domain YahooToken. It calls the API and then
 * maps the wire response, keeping only the token and its lifetime.
 */
package com.lorvarix.library.data.remote.authentication.yahoo

import com.lorvarix.library.data.core.authorize.yahoo.YahooToken
import com.lorvarix.library.data.remote.authentication.yahoo.model.YahooTokenResponse

class DefaultYahooAuthenticationRemoteDataSource(private val api: YahooAuthenticationRemoteApi) :
    YahooAuthenticationRemoteDataSource {

    /**
     * expires_in arrives in seconds as an Int; multiplying by 1000L does the arithmetic in Long,
     * so 3600 becomes 3600000 without Int overflow.
     */
    private fun YahooTokenResponse.toData(): YahooToken = YahooToken(this.accessToken, this.expiresInSecond * 1000L)

    override suspend fun requestToken(
        clientId: String,
        redirectUri: String,
        code: String,
        codeVerifier: String,
    ): YahooToken {
        // grantType is left out here, so the interface default "authorization_code" is used.
        val response = api.requestToken(
            clientId = clientId,
            redirectUri = redirectUri,
            code = code,
            codeVerifier = codeVerifier
        )
        return response.toData()
    }

    companion object {

        fun newInstance(api: YahooAuthenticationRemoteApi): DefaultYahooAuthenticationRemoteDataSource =
            DefaultYahooAuthenticationRemoteDataSource(api)
    }
}
