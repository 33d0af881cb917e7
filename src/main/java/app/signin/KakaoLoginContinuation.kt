/*
 * Runs a Kakao sign-in. It stores the Kakao login info on the view model and requests user tokens
 * from the social login use case. It then passes the tokens through a flow chain with start,
 * completion and error hooks. Only the first part of that chain runs on the IO dispatcher. Each
 * result is handed to a success collector.
 */
package app.signin

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.library.data.core.user.SNS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onEach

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
        // The cast throws ClassCastException if anything other than a KakaoLoginInfo is passed in.
        val loginInfo = kakaoLoginInfo as KakaoLoginInfo
        val message = "[SocialAccountViewModel] Start Kakao Login"
        // A failure to log is swallowed, so logging cannot stop the sign-in.
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Throwable) {
        }
        socialAccountViewModel.kakaoLoginInfo = loginInfo

        // The !! throws if the provider returns null, before any request is made.
        val token: String = socialAccountViewModel.deviceIdProvider.getDeviceId()!!
        val kakaoToken = loginInfo.accessToken
        val kakaoExpires = loginInfo.expires
        val kakaoId = SNS.Kakao.value

        val userTokens = socialAccountViewModel.socialLoginUseCase.getUserTokenBySocialLogin(token, socialAccountViewModel.store, deviceId, kakaoToken, kakaoExpires, null, null, kakaoId)
        val userFlow = userTokens.transformLatest(SnsLoginFlow(9, viewModel))
        // flowOn moves only the token request and the first transform onto IO; the operators below
        // it run in the collecting coroutine's context.
        val ioFlow = userFlow.flowOn(Dispatchers.IO)
        // transformLatest cancels an unfinished transform whenever a newer value arrives.
        val transformedFlow = ioFlow.onEach(SetCrashlyticsUserIdCoroutine() as suspend (Any?) -> Unit).transformLatest(SnsLoginFlow(10, viewModel))
        val actionFlow = transformedFlow.onStart(HideLoadingSuspendLambda(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
        val handledFlow = actionFlow.onCompletion(SignInStateSwitch(5, null, viewModel) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
        // catch handles only exceptions from upstream, including those thrown in onStart and
        // onCompletion, and not those raised in the collector below.
        val snsFlow = handledFlow.catch(LoginErrorSuspendLambda(sns, viewModel, null, 5) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        snsFlow.collect(LoginSuccessCollector(viewModel, sns, source, 5))
    }
}
