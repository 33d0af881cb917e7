package com.lorvarix.library.domain.authentication.twitter

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultRequestTokenForTwitterAuthentication(private val repository: TwitterAuthenticationRepository) :
    RequestTokenForTwitterAuthentication {

    /**
     * A null credentials value goes straight to the repository; this class adds no validation or
     * caching.
     */
    override fun requestToken(credentials: OAuth1ClientCredentials?) =
        repository.requestToken(credentials).flowOn(Dispatchers.IO)

    companion object
}
