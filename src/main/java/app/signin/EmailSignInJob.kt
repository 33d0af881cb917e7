package app.signin

import app.collections3.addAccount
import app.lorvarix.common.ServerProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * The e-mail login of the sign-in form (ReplyCommentAction 18): signs in with address and password, loads the user
 * (SnsLoginFlow 0), saves the account under the address with its password, token and user (the steps the SNS
 * logins take, with the indices 0/1 of this login) and publishes it through LoginSuccessCollector branch 0. The
 * password is never logged; the continuation ReplyCommentAction passes is always null.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class EmailSignInJob(
    private val viewModel: SocialAccountViewModel,
    private val password: String,
    private val sns: SNS,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val email: String,
    private val accessToken: SocialAccountViewModel,
    private val deviceId: String,
    @Suppress("UNUSED_PARAMETER") typedPassword: String,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Start Email Login")
        }
        (accessToken.passwordLoginUseCase.getUserTokenByPasswordLogin(
            accessToken.deviceIdProvider.getDeviceId()!!, accessToken.store, deviceId, email, password
        ) as Flow<Any?>)
            .flatMapLatest { flow<Any?> { SnsLoginFlow(0, viewModel)(this, it) } as Flow<UserWithAuthToken> }
            .flowOn(Dispatchers.IO)
            .flatMapLatest { data ->
                (viewModel.accountManager.addAccount(email, password, ServerProvider.current()) as Flow<Boolean?>)
                    .transformLatest(AuthTokenFetchLambda(viewModel, data.authToken, 0))
                    .transformLatest(AuthTokenFetchLambda(viewModel, data.authToken, 1))
                    .transformLatest(UserFlowLambda(viewModel, data.user, 0))
                    .transformLatest(UserFlowLambda(viewModel, data.user, 1))
                    .map { data }
            }
            .catch { viewModel.handleSignInError(it) }
            .onStart { viewModel.onSignInStart() }
            .catch { viewModel.onSignInError(sns, it) }
            .collect { viewModel.completeSignIn(sns, source, it, 0) }
    }
}
