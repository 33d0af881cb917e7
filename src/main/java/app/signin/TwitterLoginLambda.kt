package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The Twitter sign-in, as the other SNS sign-ins run: the user token for the Twitter login, then the
 * account under "twitter_pw" (SnsLoginFlow step 6) and LoginSuccessCollector branch 3.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun twitterLoginLambda(
    viewModel: SocialAccountViewModel,
    token: OAuth1AccessToken,
    deviceId: String
) {
    runCatching {
        FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Start Twitter Login")
    }
    // The OAuth token and secret go in the nickname and profileImage slots (DefaultUserTokenRepository).
    viewModel.getUserTokenBySocialLogin(
        viewModel.deviceIdProvider.getDeviceId()!!,
        viewModel.store,
        deviceId,
        null,
        null,
        token.token.token,
        token.token.tokenSecret,
        SNS.Twitter.value
    ).flatMapLatest { viewModel.reportSignIn(it) }
        .flowOn(Dispatchers.IO)
        .flatMapLatest { viewModel.signIn(it, 6) }
        .catch { viewModel.handleSignInError(it) }
        .onStart { viewModel.onSignInStart() }
        .catch { viewModel.onSignInError(SNS.Twitter, it) }
        .collect { viewModel.completeSignIn(SNS.Twitter, deviceId, it, 3) }
}
