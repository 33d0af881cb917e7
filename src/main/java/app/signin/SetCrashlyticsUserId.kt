/*
 * Tags Crashlytics reports with the user's id, ignoring any failure from Crashlytics.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.UserWithAuthToken

internal fun setCrashlyticsUserId(
    user: UserWithAuthToken
) {
    val userId: String = user.user.id.toString()
    runCatching { FirebaseCrashlytics.getInstance().setUserId(userId) }
}
