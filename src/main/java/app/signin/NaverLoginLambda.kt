/*
 * Runs the Naver sign-in pipeline. The NaverLoginInfo in store is saved on accessToken and
 * exchanged for a user token, which is then reported and passed to viewModel.signIn, and the final
 * result goes to completeSignIn.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun naverLoginLambda(
    it: Any,
    viewModel: SocialAccountViewModel,
    sns: SNS,
    name: String,
    accessToken: SocialAccountViewModel,
    appId: String,
    store: Any
) {
    // A store of any other type throws ClassCastException here, before anything is logged or
    // saved.
    val naverLoginInfo = store as NaverLoginInfo
    // runCatching keeps a Crashlytics failure from aborting the sign-in.
    runCatching {
        FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Start Naver Login")
    }
    // The info is stored on accessToken before the token request is built.
    accessToken.naverLoginInfo = naverLoginInfo
    // If there is no device id, the !! throws NullPointerException. The two nulls fill the slots
    // where the Twitter path passes its OAuth token and secret.
    accessToken.getUserTokenBySocialLogin(
        accessToken.deviceIdProvider.getDeviceId()!!,
        accessToken.store,
        appId,
        naverLoginInfo.accessToken,
        naverLoginInfo.expires,
        null,
        null,
        SNS.Naver.value
    ).flatMapLatest { viewModel.reportSignIn(it) }
        .flowOn(Dispatchers.IO)
        .onEach { user ->
            runCatching {
                // This runs after flowOn, so it runs in the collector's context, not on IO.
                FirebaseCrashlytics.getInstance().setUserId(user.user.id.toString())
            }
        }
        .flatMapLatest { viewModel.signIn(it, 4) }
        .catch { viewModel.handleSignInError(it) }
        .onStart { viewModel.onSignInStart() }
        .catch { viewModel.onSignInError(sns, it) }
        .collect { viewModel.completeSignIn(sns, name, it, 2) }
}
