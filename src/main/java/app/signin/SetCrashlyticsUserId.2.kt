package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.UserWithAuthToken

/**
 * A failure setting the Crashlytics id is discarded and does not reach the caller.
 */
suspend fun setCrashlyticsUserId(result: UserWithAuthToken) {
    val userId = result.user.id.toString()
    runCatching {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
