package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The Google login, as naverLoginLambda does the Naver one: signs in with the account's ID token (the token
 * GoogleLoginInfo carries), loads the user, saves the account under the Google key (SnsLoginFlow steps 7/8) and
 * publishes it through LoginSuccessCollector branch 4. [source] goes to the collector as the other logins pass it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun googleSignInLambda(viewModel: SocialAccountViewModel, account: GoogleSignInAccount, source: String) {
    runCatching {
        FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Start Google Login")
    }
    viewModel.getUserTokenBySocialLogin(
        viewModel.deviceIdProvider.getDeviceId()!!,
        viewModel.store,
        source,
        account.idToken ?: "",
        null,
        null,
        null,
        SNS.Google.value
    ).flatMapLatest { viewModel.reportSignIn(it) }
        .flowOn(Dispatchers.IO)
        .flatMapLatest { viewModel.signIn(it, 8) }
        .catch { viewModel.handleSignInError(it) }
        .onStart { viewModel.onSignInStart() }
        .catch { viewModel.onSignInError(SNS.Google, it) }
        .collect { viewModel.completeSignIn(SNS.Google, source, it, 4) }
}
