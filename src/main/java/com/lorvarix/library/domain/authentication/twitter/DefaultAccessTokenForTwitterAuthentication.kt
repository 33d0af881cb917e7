/*
 * Implements the access token exchange by delegating to the Twitter authentication repository.
 * flowOn moves that flow's upstream work onto the IO dispatcher, while values still reach the
 * collector in the collector's own context.
 */
package com.lorvarix.library.domain.authentication.twitter

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * Holds no state of its own beyond the repository reference.
 */
class DefaultAccessTokenForTwitterAuthentication(
    private val repository: TwitterAuthenticationRepository
) : AccessTokenForTwitterAuthentication {

    /**
     * The arguments are forwarded unchanged; this class checks none of the three before calling
     * the repository.
     */
    override fun requestAccessToken(
        credentials: OAuth1ClientCredentials,
        tokenCredentials: OAuth1TokenCredentials,
        oauthVerifier: String
    ) = repository.accessToken(credentials, tokenCredentials, oauthVerifier).flowOn(Dispatchers.IO)

    companion object
}
