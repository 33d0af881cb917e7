/*
 * Saves the login time and sends any failure to Crashlytics, ignoring errors from Crashlytics
 * itself. It then emits true whether or not saving worked.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.crashReportingFlow(
    viewModel: SocialAccountViewModel,
    loginTime: Long
) {
    runCatching {
        viewModel.sessionStore.saveLongPreference(loginTime)
    }.getOrElse { error ->
        runCatching {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }.run {
        emit(true)
    }
}
