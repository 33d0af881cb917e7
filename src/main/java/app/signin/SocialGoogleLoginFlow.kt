/*
 * Runs the Google sign-in. It stores the Google account, exchanges its id token for a user token,
 * saves it, tags Crashlytics, syncs the user, then reports success or error. The whole chain
 * completes within this suspend call.
 */
package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun SocialAccountViewModel.socialGoogleLoginFlow(
    sns: SNS,
    user: String,
    snsAccount: GoogleSignInAccount,
    socialLoginViewModel: SocialAccountViewModel,
    versionName: String
) {
    runCatching {
        FirebaseCrashlytics.getInstance()
            .log("[SocialAccountViewModel] Start Google Login")
    }
    // Must happen before the token request, which reads the id token here; a missing token is sent
    // as an empty string.
    socialLoginViewModel.google = snsAccount

    // flowOn moves only the request and the token saving to IO. The first catch handles errors up
    // to syncing, and the second handles showLoading or onTokenError throwing.
    socialLoginViewModel.getUserTokenBySocialLogin(
        socialLoginViewModel.store.deviceId(),
        socialLoginViewModel.locale,
        versionName,
        socialLoginViewModel.google.idToken ?: "",
        null, null,
        null,
        SNS.Google.value
    )
        .flatMapLatest { saveUserToken(it) }
        .flowOn(Dispatchers.IO)
        .onEach { setCrashlyticsUserId(it) }
        .flatMapLatest { syncUser(it) }
        .catch { onTokenError(it) }
        .onStart { showLoading() }
        .catch { onLoginError(sns, it) }
        .collect { onLoginSuccess(sns, user, it) }
}
