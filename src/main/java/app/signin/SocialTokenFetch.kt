/*
 * Acts as a transformLatest stage that picks work by index. Index 0 registers the account and runs
 * four chained auth-token and user stages before emitting the original UserWithAuthToken. Any
 * other index fetches a user token through getUserTokenBySocialLogin using the view model's device
 * id, store and the stored social access token, then forwards that flow's values to the collector.
 */
package app.signin

import app.collections3.addAccount
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// index 0: finish the sign-in with the issued user token, 1: Naver token, else: Facebook token.
class SocialTokenFetch(
    private val index: Int,
    private val viewModel: SocialAccountViewModel,
    private val sessionId: String
) : suspend (FlowCollector<@JvmSuppressWildcards Any?>, Any?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards Any?>,
        data: Any?
    ) {
        when (index) {
            0 -> {
                // Index 0 expects the upstream value to be a UserWithAuthToken; any other type
                // fails with ClassCastException.
                val userToken = data as UserWithAuthToken
                val user = userToken.user
                val authToken = userToken.authToken

                val accountFlow = viewModel.accountManager.addAccount(
                    user.name,
                    sessionId,
                    ServerProvider.current()
                ) as Flow<Boolean?>

                // transformLatest cancels an unfinished stage whenever the stage above emits
                // again, so only the latest account result runs to the end.
                val chainedFlow = accountFlow
                    .transformLatest(AuthTokenFetchLambda(
                        viewModel, authToken, 0
                    ))
                    .transformLatest(AuthTokenFetchLambda(
                        viewModel, authToken, 1
                    ))
                    .transformLatest(UserFlowLambda(
                        viewModel, user, 0
                    ))
                    .transformLatest(UserFlowLambda(
                        viewModel, user, 1
                    ))


                (chainedFlow as Flow<Boolean>).collect(SignUpTokenCollector(collector, userToken, 0))
            }
            1 -> {
                // Throws NullPointerException if the device id or the Naver login info is null.
                val location = viewModel
                    .deviceIdProvider
                    .getDeviceId()!!
                val accessToken = viewModel
                    .naverLoginInfo!!
                    .accessToken

                val expiresIn = viewModel
                    .naverLoginInfo!!
                    .expires

                val tokenFlow = viewModel.getUserTokenBySocialLogin(
                    location,
                    viewModel.store,
                    sessionId,
                    accessToken,
                    expiresIn,
                    null,
                    null,
                    SNS.Naver.value
                )

                // emitAll forwards every value of the token flow, in order, to the outer
                // collector.
                collector.emitAll(tokenFlow)
            }
            else -> {
                // FacebookSignUpAction passes index 2, which lands here; its earlier null check
                // guards facebookLoginResult.
                val deviceId = viewModel
                    .deviceIdProvider
                    .getDeviceId()!!

                val apiToken = viewModel
                    .facebookLoginResult!!
                    .accessToken
                    .token

                // Passed as epoch milliseconds (a Long), unlike the string form used in
                // FacebookLoginRequest.
                val expireAt = viewModel
                    .facebookLoginResult!!
                    .accessToken
                    .expires
                    .time

                val fetchBearer = viewModel.getUserTokenBySocialLogin(
                    deviceId,
                    viewModel.store,
                    sessionId,
                    apiToken,
                    expireAt,
                    null,
                    null,
                    SNS.Facebook.value
                )

                collector.emitAll(fetchBearer)
            }
        }
    }
}
