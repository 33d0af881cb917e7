/*
 * Forwards each token request unchanged to the injected Retrofit spec, which performs the HTTP
 * call. Callers depend only on the YahooAuthenticationRemoteApi interface.
 */
package com.lorvarix.library.data.remote.authentication.yahoo

import com.lorvarix.library.data.remote.authentication.yahoo.model.YahooTokenResponse

class DefaultYahooAuthenticationRemoteApi(private val spec: YahooAuthenticationRemoteApiSpec) :
    YahooAuthenticationRemoteApi {

    /**
     * A caller that omits grantType gets the interface default, and that value is sent to the spec
     * as a form field.
     */
    override suspend fun requestToken(
        grantType: String,
        clientId: String,
        redirectUri: String,
        code: String,
        codeVerifier: String,
    ): YahooTokenResponse = spec.requestToken(
        grantType = grantType,
        clientId = clientId,
        redirectUri = redirectUri,
        code = code,
        codeVerifier = codeVerifier,
    )

    companion object {

        fun newInstance(spec: YahooAuthenticationRemoteApiSpec): DefaultYahooAuthenticationRemoteApi =
            DefaultYahooAuthenticationRemoteApi(spec)
    }
}
