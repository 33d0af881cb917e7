/*
 * Sets the Crashlytics user id to the user's id string, swallowing any failure through
 * runCatching.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.UserWithAuthToken

private suspend fun userIdLambda(
    it: UserWithAuthToken
) {
    runCatching {
        FirebaseCrashlytics.getInstance().setUserId(it.user.id.toString())
    }
}
