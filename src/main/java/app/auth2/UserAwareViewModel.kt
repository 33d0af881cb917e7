/*
 * Answers getAuthToken with whatever token the user session holds at call time, possibly null.
 */
package app.auth2

import app.auth4.UserSessionViewModel

import com.lorvarix.library.data.core.AuthToken

internal class UserAwareViewModel(
  private val user: UserSessionViewModel
) : AuthenticatedViewModel() {

  override fun getAuthToken(): AuthToken? = user.authToken
}
