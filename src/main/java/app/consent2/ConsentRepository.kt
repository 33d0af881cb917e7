/*
 * Holds the two remote agreement sources and the session holder, and picks the token for agreement
 * calls: the signed-in user's token when it has a non-empty access token, otherwise a client
 * token.
 */
package app.consent2

import app.user.session.UserViewModelHolder
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteDataSource

class ConsentRepository(
    val serviceRemote: UserAgreementRemoteDataSource,
    val pushRemote: NotificationAgreementRemoteDataSource,
    val authProvider: UserViewModelHolder
) {
    companion object {
        fun currentAuthToken(repository: ConsentRepository): AuthToken {
            val session = repository.authProvider.userViewModel
            val accessToken = (session.authToken as? AuthToken.UserToken)?.rawToken
            val refreshToken = (session.authToken as? AuthToken.UserToken)?.refreshToken
            // A token that is not a UserToken, or one whose access token is empty, falls through
            // to the client token.
            return if (!accessToken.isNullOrEmpty()) {
                AuthToken.user(accessToken, refreshToken ?: "")
            } else {
                AuthToken.client()
            }
        }
    }
}
