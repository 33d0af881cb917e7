package app.common

import app.auth4.UserSessionViewModel
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.library.data.core.AuthToken

/**
 * The signed-in account as the network layer and the web screens read it: the auth token, the
 * content grade and the adult-content permission, read from the user session on each call.
 * TokenAuthenticator stores a refreshed token through updateAuthToken.
 */
class AccountStore(private val session: UserSessionViewModel) : AuthTokenHolder {

    override fun getAuthToken(): AuthToken = session.authToken

    /**
     * Only a user token is stored, in the account of the program's type under the same token type
     * and refresh_token key that readAuthAccount reads. Without such an account nothing is written.
     */
    override fun updateAuthToken(authToken: AuthToken) {
        val userToken = authToken.userTokenOrNull ?: return
        val account = session.accountReader.getAccount() ?: return
        val accountManager = session.accountReader.accountManager
        accountManager.setAuthToken(account, "oauth2:https://lorvarix.com", userToken.rawToken)
        accountManager.setUserData(account, "refresh_token", userToken.refreshToken)
    }

    /** The grade saved in the preferences; without one, ALL for an adult user and KID otherwise. */
    fun getContentGrade(): ContentGrade = ContentGrade.getInstance(session.preferences, session.isAdult)

    val isAdultContentAllowed: Boolean
        get() = session.getLegacyUser()?.allowAdult ?: false
}
