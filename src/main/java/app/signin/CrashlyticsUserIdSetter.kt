/*
 * Tags later Crashlytics reports with the signed-in user's id, converted to a string.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.UserWithAuthToken

private class CrashlyticsUserIdSetter {

    operator fun invoke(userWithAuthToken: UserWithAuthToken) {
        val userId = userWithAuthToken.user.id.toString()
        // Crashlytics errors are swallowed, so a failure here does not reach the caller.
        runCatching {
            FirebaseCrashlytics
                .getInstance()
                .setUserId(userId)
        }
    }
}
