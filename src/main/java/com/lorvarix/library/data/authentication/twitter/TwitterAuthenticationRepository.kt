package com.lorvarix.library.data.authentication.twitter

import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import kotlinx.coroutines.flow.Flow

interface TwitterAuthenticationRepository {

    fun requestToken(client: OAuth1ClientCredentials, callback: String): Flow<OAuth1RequestToken>

    fun accessToken(
        client: OAuth1ClientCredentials,
        token: OAuth1TokenCredentials,
        verifier: String
    ): Flow<OAuth1AccessToken>
}
