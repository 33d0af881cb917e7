/*
 * Runs the Twitter sign-up. The Twitter credentials held on accessToken become a
 * TwitterLoginRequest, which is sent through twitterLoginFlow. The same credentials then request a
 * user token, and the result is reported, signed in through viewModel and completed with
 * completeSignIn.
 */
package app.signin

import app.auth3.twitterLoginFlow
import app.billing.ui.AccountErrorDetail
import app.billing.ui.AccountError
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.TwitterLoginInfo
import com.lorvarix.api.legacy.model.TwitterLoginRequest
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The opt-in covers flatMapLatest, which is marked experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun twitterSignUpLambda(
    viewModel: SocialAccountViewModel,
    it: SNS,
    name: String,
    accessToken: SocialAccountViewModel,
    appId: String,
    intent: Bundle
) {
    // Without stored Twitter credentials this throws AccountError with DETAIL_DATA_NOT_VALID,
    // before any logging or request happens.
    val twitter = accessToken.twitter
        ?: throw AccountError(AccountErrorDetail.DETAIL_DATA_NOT_VALID)
    runCatching {
        FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Start Twitter Sign Up")
    }
    // A null token or secret becomes "", so both the request and the later token call receive
    // non-null strings.
    val info = TwitterLoginInfo(
        twitter.token.token ?: "",
        twitter.token.tokenSecret ?: ""
    )
    // The agreements map holds a single entry, read from the bundle's "marketing_push_agreement"
    // flag, which is false when the key is absent.
    val request = TwitterLoginRequest(
        store = accessToken.store.value,
        deviceId = appId,
        twitter = info,
        agreements = mapOf(
            "marketingEmail" to intent.getBoolean("marketing_push_agreement", false)
        )
    )
    // Steps above flowOn run on IO, and signIn onward runs in the collector's context. onStart
    // sits before the second catch, so onSignInError also sees failures from onSignInStart and
    // anything handleSignInError rethrows.
    // The OAuth token and secret go in the nickname and profileImage slots (DefaultUserTokenRepository).
    flow<Any?> { twitterLoginFlow(accessToken.legacyUserService, request) }
        .flatMapLatest {
            // The upstream value is ignored. The token request reuses info's OAuth token and
            // secret, and the !! throws if no device id is available.
            accessToken.getUserTokenBySocialLogin(
                accessToken.deviceIdProvider.getDeviceId()!!, accessToken.store, appId,
                null, null, info.oauthToken, info.oauthTokenSecret, SNS.Twitter.value
            )
        }
        .flatMapLatest { viewModel.reportSignIn(it) }
        .flowOn(Dispatchers.IO)
        .flatMapLatest { viewModel.signIn(it, 18) }
        .catch { viewModel.handleSignInError(it) }
        .onStart { viewModel.onSignInStart() }
        .catch { e -> viewModel.onSignInError(it, e) }
        .collect { user -> viewModel.completeSignIn(it, name, user, 9) }
}
