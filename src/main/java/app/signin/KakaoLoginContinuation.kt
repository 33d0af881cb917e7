package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.flowOn

class KakaoLoginContinuation(
    private val loginResult: Any,
    private val viewModel: SocialAccountViewModel,
    private val sns: SNS,
    private val source: String,
    private val kakaoLoginInfo: Any,
    private val socialAccountViewModel: SocialAccountViewModel,
    private val deviceId: String
) {
    suspend operator fun invoke() {
        // The info arrives untyped, so a value that is not KakaoLoginInfo throws here before
        // anything is logged.
        val loginInfo = kakaoLoginInfo as KakaoLoginInfo
        val message = "[SocialAccountViewModel] Start Kakao Login"
        // A failure to write the breadcrumb is swallowed, so it never stops the login.
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Throwable) {
        }
        socialAccountViewModel.kakaoLoginInfo = loginInfo

        val token: String = socialAccountViewModel.deviceIdProvider.get()
        val kakaoToken = loginInfo.accessToken
        val kakaoExpires = loginInfo.expires
        val kakaoId = SNS.Kakao.value

        val userTokens = socialAccountViewModel.socialLoginUseCase(token, socialAccountViewModel.store, deviceId, kakaoToken, kakaoExpires, null, null, kakaoId)
        val userFlow = FlowKt.E(userTokens, SocialLoginTransform(9, null, viewModel))
        // flowOn moves only the stages above it to IO; the later stages run in the collector's
        // context.
        val ioFlow = userFlow.flowOn(Dispatchers.IO)
        val transformedFlow = FlowKt.E(Xg.x_2(ioFlow, SocialLoginFlowStep(2, null), 5), SocialLoginTransform(10, null, viewModel))
        val actionFlow = Xg.x_2(transformedFlow, SocialLoginFlowAction(viewModel, null))
        val handledFlow = Xg.v_2(actionFlow, SocialLoginFlowHandler(5, null, viewModel))
        val snsFlow = Xg.x_2(handledFlow, SnsLoginFlowAction(sns, viewModel, null, 5))
        // The flow chain is cold, so no login request starts until this collect.
        snsFlow.collect(SnsLoginCollector(viewModel, sns, source, 5))
    }
}
