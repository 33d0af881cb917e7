/*
 * Sends a caught throwable to Crashlytics and then to the view model's onError.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class CrashRecordingCatch(
    private val viewModel: SocialAccountViewModel
) {

    operator fun invoke(throwable: Throwable) {
        // A Crashlytics failure is swallowed so that onError still runs.
        runCatching {
            FirebaseCrashlytics
                .getInstance()
                .recordException(throwable)
        }
        viewModel.onError(throwable)
    }
}
