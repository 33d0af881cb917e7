package app.startup2

import app.signin.SocialAccountViewModel
import com.lorvarix.api.legacy.model.GoogleLoginInfo
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow transform steps used by token refresh, social sign-in and sign-up, selected by [kind].
 */
class SocialSignInCoroutine(
    private val kind: Int,
    private val source: Any,
    private val data: Any,
    private val extra: Any
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The kind chooses the branch, and each branch casts source, data and extra to the types it
     * needs. A wrong pairing throws ClassCastException. The upstream value is read only by kind 0.
     * Kinds 1 and 3-6, which no caller builds, are in SocialSignInCoroutineOtherVersion.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // Used by TokenAuthenticator: value is the Device, source the application, data the
            // authenticator and extra the refresh token.
            0 -> {
                val device = value as Device
                val application = source as ComicsApplication
                val useCase = application.getUserTokenByRefreshToken
                val authenticator = data as TokenAuthenticator
                val refreshToken = extra as String
                collector.emitAll(
                    useCase.getUserTokenByRefreshToken(
                        authenticator.repository.getApiUrl(),
                        authenticator.store,
                        device.id(),
                        refreshToken
                    )
                )
            }

            2 -> {
                val viewModel = source as SocialAccountViewModel
                // The request's first value is the device id, as the Kakao, Naver and Twitter sign-ins send it.
                val server = viewModel.deviceIdProvider.getDeviceId()!!
                val accessToken = (data as GoogleLoginInfo).accessToken
                val sns = SNS.Google.value
                collector.emitAll(
                    viewModel.socialLoginUseCase.getUserTokenBySocialLogin(
                        server,
                        viewModel.store,
                        extra as String,
                        socialId = accessToken,
                        socialType = sns
                    )
                )
            }
        }
    }
}
