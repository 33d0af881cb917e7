package com.lorvarix.library.domain.authentication.twitter

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class DefaultRequestTokenForTwitterAuthentication(private val repository: TwitterAuthenticationRepository) :
    RequestTokenForTwitterAuthentication {

    /**
     * The credentials go straight to the repository with the app's callback uri; this class adds no
     * caching. The repository needs credentials, so a null value fails inside the flow, where the
     * caller's catch shows its error.
     */
    override fun requestToken(credentials: OAuth1ClientCredentials?) =
        flow { emitAll(repository.requestToken(requireNotNull(credentials), CALLBACK_URI)) }.flowOn(Dispatchers.IO)

    companion object {
        /** Where Twitter sends the user back: host "twitter", which the sign-in and account screens look for. */
        const val CALLBACK_URI = "lorvarix://twitter"
    }
}
