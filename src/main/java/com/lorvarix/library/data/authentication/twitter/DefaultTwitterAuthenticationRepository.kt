package com.lorvarix.library.data.authentication.twitter

import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both OAuth 1 steps go straight to the remote source.
 */
class DefaultTwitterAuthenticationRepository(
    private val remote: TwitterAuthenticationRemoteDataSource
) : TwitterAuthenticationRepository {

    override fun requestToken(client: OAuth1ClientCredentials, callback: String): Flow<OAuth1RequestToken> =
        remote.requestToken(client, callback).flowOn(Dispatchers.IO)

    override fun accessToken(
        client: OAuth1ClientCredentials,
        token: OAuth1TokenCredentials,
        verifier: String
    ): Flow<OAuth1AccessToken> = remote.accessToken(client, token, verifier).flowOn(Dispatchers.IO)

    companion object
}
