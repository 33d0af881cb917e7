/*
 * Declares the first OAuth 1 step, a request token flow. Credentials are nullable here, and
 * DefaultRequestTokenForTwitterAuthentication rejects null inside its flow.
 */
package com.lorvarix.library.domain.authentication.twitter

import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import kotlinx.coroutines.flow.Flow

interface RequestTokenForTwitterAuthentication {
    fun requestToken(credentials: OAuth1ClientCredentials?): Flow<OAuth1RequestToken>
}
