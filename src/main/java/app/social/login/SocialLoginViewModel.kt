package app.social.login

import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.FacebookCallbackFlow
import app.auth4.FragmentResultFlow
import app.auth4.UserSessionViewModel
import app.auth5.KakaoLogin
import app.flow7.ViewModelHolder
import app.naverlogin.NaverLoginContinuation
import com.facebook.CallbackManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.authorize.OAuth1AccessCredentials
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.user.social.SetSocial
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The account settings' social login (SettingsAccountFragment): links the account with one SNS,
 * removes the link, and publishes one request state per SNS. The steps of this package post
 * Start, Success and Error into the result fields; each screen state is true once its request
 * succeeded, each error state holds the failed request's error.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
class SocialLoginViewModel(
    @JvmField val user: UserSessionViewModel,
    @JvmField val setSocial: SetSocial,
) : SocialLoginViewModel2() {

    @JvmField val facebookResult = MutableLiveData<CoroutineState>()
    @JvmField val googleResult = MutableLiveData<CoroutineState>()
    @JvmField val twitterResult = MutableLiveData<CoroutineState>()
    /** Naver. */
    @JvmField val legacyResult = MutableLiveData<CoroutineState>()
    /** Kakao. */
    @JvmField val socialLinkResult = MutableLiveData<CoroutineState>()
    /** Removing the link (disconnect). */
    @JvmField val connectResult = MutableLiveData<CoroutineState>()

    /** The SNS the account is linked with; null when it is linked with none. */
    @JvmField val socialType = MutableLiveData<User.Social?>()

    override fun getLoginResult(): MutableLiveData<User.Social?> = socialType

    override fun getFacebookLoginState(): LiveData<Boolean> = facebookResult.map { it.isSuccess() }
    override fun getFacebookLoginError(): LiveData<CoroutineState.Error?> = facebookResult.map { it as? CoroutineState.Error }
    override fun getGoogleLoginState(): LiveData<Boolean> = googleResult.map { it.isSuccess() }
    override fun getGoogleLoginError(): LiveData<CoroutineState.Error?> = googleResult.map { it as? CoroutineState.Error }
    override fun getNaverLoginState(): LiveData<Boolean> = legacyResult.map { it.isSuccess() }
    override fun getNaverLoginError(): LiveData<CoroutineState.Error?> = legacyResult.map { it as? CoroutineState.Error }
    override fun getKakaoLoginState(): LiveData<Boolean> = socialLinkResult.map { it.isSuccess() }
    override fun getKakaoLoginError(): LiveData<CoroutineState.Error?> = socialLinkResult.map { it as? CoroutineState.Error }
    /** Twitter (the screen's twitterLoginState). */
    override fun getLinkState(): LiveData<Boolean> = twitterResult.map { it.isSuccess() }
    override fun getLinkError(): LiveData<CoroutineState.Error?> = twitterResult.map { it as? CoroutineState.Error }
    /** Removing the link (the screen's disconnectState). */
    override fun getUnlinkState(): LiveData<Boolean> = connectResult.map { it.isSuccess() }
    override fun getUnlinkError(): LiveData<CoroutineState.Error?> = connectResult.map { it as? CoroutineState.Error }

    /** Reads the SNS the signed-in user is linked with (none for e-mail or unknown). */
    override fun resetLoginState() {
        val social = user.getUser()?.social
        socialType.value = social?.takeIf { it != User.Social.Email && it != User.Social.Unknown }
    }

    /** Links Facebook: the SDK login, then the token is set on the account. */
    override fun loginWithFacebook(fragment: Fragment, callbackManager: CallbackManager) {
        launchRequest(FacebookCallbackFlow(fragment, callbackManager).flatMapConcat(FacebookLoginLambda(this, null) as suspend (Any?) -> Flow<Any?>),
            LinkStartEmitter(this, null), LinkErrorHandler(this, null), LinkSuccessCollector(this))
    }

    /**
     * Links Google. The holder is the Google sign-in's (the screen's onActivityResult answers
     * through it), so this is the Google login whatever the contract calls it.
     */
    override fun loginWithNaver(fragment: Fragment, holder: ViewModelHolder) {
        launchRequest((FragmentResultFlow(fragment, holder) as Flow<Any?>).flatMapConcat(GoogleLoginLambda(this, null) as suspend (Any?) -> Flow<Any?>),
            SocialFlowStartEmitter(this, null), AuthFlowErrorHandler(this, null), AuthFlowSuccessCollector(this))
    }

    /** Links Naver (the one-fragment login besides Kakao's). */
    override fun loginWithGoogle(fragment: Fragment) {
        val naver = callbackFlow<Pair<String, Long>> { NaverLoginContinuation(this, NaverIdLoginSDK, fragment) }
        launchRequest(naver.flatMapConcat(SocialTokenSetter(this, null) as suspend (Any?) -> Flow<Any?>),
            NaverStartEmitter(this, null), SocialFlowErrorHandler(this, null), SocialFlowSuccessCollector(this))
    }

    /** Links Kakao. */
    override fun loginWithKakao(fragment: Fragment) {
        val kakao = callbackFlow<OAuthToken> { KakaoLogin(fragment, UserApiClient.instance)(this) }
        launchRequest(kakao.flatMapConcat(KakaoLoginLambda(this, null) as suspend (Any?) -> Flow<Any?>),
            UnlinkStartEmitter(this, null), UnlinkErrorHandler(this, null), UnlinkSuccessCollector(this))
    }

    /** Links Twitter with the credentials of the OAuth dialog. */
    override fun loginWithTwitter(credentials: OAuth1AccessCredentials) {
        launchRequest(setSocial.setSocial(user.authToken, user.userId, User.Social.Twitter, credentials) as Flow<Any?>,
            KakaoStartEmitter(this, null), KakaoErrorHandler(this, null), KakaoSuccessCollector(this))
    }

    /** Removes the link of the linked SNS, then signs out of the SNS SDKs. */
    override fun unlinkSocialAccount(request: ContextWrapper) {
        val social = socialType.value ?: return
        val removed = setSocial.setSocial(user.authToken, user.userId, social, null, false).map { social }
        launchRequest(removed.flatMapConcat(SocialUnlinkLambda(this, request, null) as suspend (Any?) -> Flow<Any?>),
            ConnectStartEmitter(this, null), ConnectErrorHandler(this, null), BooleanResultHandler(this) as FlowCollector<Any?>)
    }

    /** Signs out of the SNS SDKs, after a failed link, so the next try starts afresh. */
    override fun linkSocialAccount(request: ContextWrapper) {
        viewModelScope.launch {
            UserSessionViewModel.userFlow(request).collect(BooleanNoOpCollector.INSTANCE as FlowCollector<Any?>)
        }
    }

    private fun launchRequest(flow: Flow<Any?>, start: Any, error: Any, success: FlowCollector<*>) {
        viewModelScope.launch {
            flow.onStart(start as suspend FlowCollector<Any?>.() -> Unit)
                .catch(error as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(success as FlowCollector<Any?>)
        }
    }
}
