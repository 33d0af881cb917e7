package app.signin

import android.os.Bundle
import app.auth3.naverLoginFlow
import app.billing.ui.AccountError
import app.billing.ui.AccountErrorDetail
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.library.data.core.user.SNS
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * The Naver sign-up that follows the terms screen (ReplyCommentAction 15): registers the Naver login kept by the
 * last Naver sign-in on the legacy user API, with the marketing choice of the terms screen, then signs in with it as
 * the other SNS sign-ups do (SnsLoginFlow steps 13/14, LoginSuccessCollector branch 7). The
 * continuation ReplyCommentAction passes is always null.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NaverSignInJob(
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val accessToken: SocialAccountViewModel,
    private val deviceId: String,
    private val extras: Bundle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without the login of the Naver sign-in there is nothing to register.
        val info = accessToken.naverLoginInfo ?: throw AccountError(AccountErrorDetail.DETAIL_DATA_NOT_VALID)
        runCatching {
            FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Start Naver Sign Up")
        }
        // A missing extra counts as no consent to marketing mail.
        val request = NaverLoginRequest(
            store = accessToken.store.value,
            deviceId = deviceId,
            naver = info,
            agreements = mapOf("marketingEmail" to extras.getBoolean("marketing_push_agreement", false))
        )
        flow<Any?> { naverLoginFlow(accessToken.legacyUserService, request) }
            .flatMapLatest {
                accessToken.getUserTokenBySocialLogin(
                    accessToken.deviceIdProvider.getDeviceId()!!, accessToken.store, deviceId,
                    info.accessToken, info.expires, null, null, SNS.Naver.value
                )
            }
            .flatMapLatest { viewModel.reportSignIn(it) }
            .flowOn(Dispatchers.IO)
            .flatMapLatest { viewModel.signIn(it, 14) }
            .catch { viewModel.handleSignInError(it) }
            .onStart { viewModel.onSignInStart() }
            .catch { viewModel.onSignInError(sns, it) }
            .collect { viewModel.completeSignIn(sns, source, it, 7) }
    }
}
