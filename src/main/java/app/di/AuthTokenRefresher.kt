/*
 * Refreshes the token and restarts the app when the stored user token is not a JWT, then saves the
 * user id as a long preference.
 */
package app.di

import com.lorvarix.comics.ComicsApplication

class AuthTokenRefresher(
    private val application: ComicsApplication
) {
    /**
     * auth token refresh
     */
    suspend fun refresh() {
        val userAuthToken = this.application.getUserState().authToken.userTokenOrNull
        if (userAuthToken != null && !userAuthToken.isAccessTokenJwt()) {
            this.application.refreshUserToken()
            this.application.restartApp()
        }
        val l = this.application.getUserState().userId
        // A user id of zero or below is not saved.
        if (l > 0L) {
            this.application.preferenceDataSource.saveLongPreference(l)
        }
    }

}
