package app.signin

import account.observeAccountLogin
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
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
                // Only this branch reads data, and it throws ClassCastException unless upstream
                // emits a UserWithAuthToken.
                val userToken = data as UserWithAuthToken
                val user = userToken.user
                val authToken = userToken.authToken

                val accountFlow = viewModel.accountManager.observeAccountLogin(
                    user.name,
                    sessionId,
                    viewModel.deviceIdProvider
                )

                // Each transformLatest cancels its in-flight work when the stage above emits
                // again, so only the latest account login is carried through.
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


                // Whatever the chain emits is swapped for the issued user token, so downstream
                // always receives that token.
                chainedFlow.collect(SignUpTokenCollector(collector, userToken, 0))
            }
            1 -> {
                val location = viewModel
                    .deviceIdProvider
                    .deviceId()
                val accessToken = viewModel
                    .naver
                    .accessToken

                // Naver's expiry is passed exactly as the Naver state holds it, unlike the
                // Facebook branch, which converts a date.
                val expiresIn = viewModel
                    .naver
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

                // Every token the login call emits is forwarded as is.
                collector.emitAll(tokenFlow)
            }
            else -> {
                val deviceId = viewModel
                    .deviceIdProvider
                    .deviceId()

                val apiToken = viewModel
                    .facebookLoginResult!!
                    .accessToken
                    .token

                // Expiry is passed here as raw epoch milliseconds, not as the text form
                // FacebookSignUpAction sends.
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
