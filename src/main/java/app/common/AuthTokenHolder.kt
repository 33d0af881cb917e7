package app.common

import com.lorvarix.library.data.core.AuthToken

/**
 * Where the signed-in session's auth token is kept: TokenAuthenticator reads it on a 401 and stores
 * the refreshed one.
 */
interface AuthTokenHolder {
    fun getAuthToken(): AuthToken

    fun updateAuthToken(authToken: AuthToken)
}
