/*
 * Sets the Crashlytics user id to the user's id as text for each token the login flow emits.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.UserWithAuthToken

class SetCrashlyticsUserIdCoroutine : suspend (UserWithAuthToken) -> Unit {

    override suspend fun invoke(user: UserWithAuthToken) {
        val userId = user.user.id.toString()
        try {
            // Any error from Crashlytics is dropped, so it never breaks the login flow.
            FirebaseCrashlytics.getInstance().setUserId(userId)
        } catch (unused: Throwable) {
            // Crash reporting failures are ignored.
        }
    }
}
