/*
 * Supplies the auth token by reading it from the wrapped user session view model.
 */
package auth

import com.lorvarix.library.data.core.AuthToken
import app.auth4.UserSessionViewModel

class AuthTokenProvider(val user: UserSessionViewModel): AuthViewModel() {
    override fun getAuthToken(): AuthToken? = user.authToken
}
