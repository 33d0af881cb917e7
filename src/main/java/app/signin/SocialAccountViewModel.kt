package app.signin

import android.accounts.AccountManager
import androidx.databinding.ObservableField
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lorvarix.common.LocaleSettings
import app.main.ErrorHandler
import app.preferences.PreferenceDataSource
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.domain.user.SyncUser
import com.lorvarix.library.domain.user.token.GetUserTokenByPasswordLogin
import com.lorvarix.library.domain.user.token.GetUserTokenBySocialLogin
import com.lorvarix.library.domain.xapi.LogXApiLogin
import com.lorvarix.library.domain.xapi.LogXApiSignUp
import coroutine.continuation.DeviceIdProvider
import kotlinx.coroutines.CoroutineScope
import app.auth3.AuthDataSource
import app.exception.SnsLoginException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * View model of the sign-in and sign-up screens (SignInActivity, the SNS settings). It holds what
 * the sign-in steps of this package work with: the account manager the signed-in account is saved
 * to, the device id, the store, the login and user-sync use cases, and the screen state they
 * publish (loading, the SNS message, the sign-in / sign-up results). Some callers name it
 * SocialAccountViewModel.
 */
class SocialAccountViewModel(
    /** Where the signed-in account, its password key and tokens are saved. */
    @JvmField val accountManager: AccountManager,
    /** Gives the device id sent with every login request. */
    @JvmField val deviceIdProvider: DeviceIdProvider,
    /** Loads the user of a token after sign-in. */
    @JvmField val syncUserUseCase: SyncUser,
    /** The store the app was installed from; login requests carry it. */
    @JvmField val store: Store,
    /** Signs in with an SNS access token. */
    @JvmField val socialLoginUseCase: GetUserTokenBySocialLogin,
    /** Signs in with mail address and password. */
    @JvmField val passwordLoginUseCase: GetUserTokenByPasswordLogin,
    /** The account type the app's accounts are saved under. */
    @JvmField val accountType: String,
    /** Keeps the SNS the user last signed in with. */
    @JvmField val snsRepository: SnsPreferenceStore,
    /** Keeps the id of the user last signed in. */
    @JvmField val sessionStore: PreferenceDataSource,
    /** Logs a finished sign-in to the x-api; the sign-in steps swallow its errors. */
    @JvmField val logXApiLogin: LogXApiLogin,
    /** Logs a finished sign-up to the x-api. */
    @JvmField val logXApiSignUp: LogXApiSignUp,
    /** The legacy user API the SNS sign-up requests go to (facebook/google/naver/twitter login flows). */
    @JvmField val legacyUserService: AuthDataSource,
) : ViewModel(), ErrorHandler {

    /** The scope the sign-in jobs run in; the steps skip their launch while it is null. */
    @JvmField
    var scope: CoroutineScope? = viewModelScope

    /**
     * The app's locale choice, read from the same preferences as the SNS store; the SNS providers
     * offered depend on it (SnsAvailabilityChecker).
     */
    @JvmField
    val settings = LocaleSettings(snsRepository.preferences)

    /** Whether the e-mail form can be sent: both fields hold text and no sign-in request is running. */
    @JvmField
    val isLoading = ObservableField(false)

    /** Whether a sign-in request is running, for the screen's progress dialog; setLoading posts it. */
    @JvmField
    val message = MutableLiveData<Boolean>()

    /** The e-mail form's address as typed (SignInTextWatcher / SignInPasswordWatcher emit it). */
    @JvmField
    val emailText = MutableStateFlow("")

    /** The e-mail form's password as typed (emitted by the same watchers). */
    @JvmField
    val passwordText = MutableStateFlow("")

    /** Whether a sign-in request is running; setLoading sets it. */
    private val signingIn = MutableStateFlow(false)

    init {
        // The form binds isLoading to its e-mail button's enabled state: the button is enabled
        // while both fields hold text and no sign-in runs (SetLoginFlagSuspend copies each value into isLoading).
        combine(emailText, passwordText, signingIn) { email, password, running -> email.isNotEmpty() && password.isNotEmpty() && !running }
            .onEach(SetLoginFlagSuspend(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)
    }

    /** Fires once a sign-in finished and its follow-up work starts. */
    @JvmField
    val loadingLiveData = MutableLiveData<Unit>()

    /** The SNS the screen shows its message for (SNS.None clears it). */
    @JvmField
    val messageLiveData = MutableLiveData<SNS>()

    /** The signed-in user and token of a login that needs the user's attention. */
    @JvmField
    val errorLiveData = MutableLiveData<UserWithAuthToken>()

    /** SNS and user id of a finished sign-up. */
    @JvmField
    val signUpLiveData = MutableLiveData<Pair<SNS, String>>()

    /** SNS and user id of a finished sign-in. */
    @JvmField
    val signInLiveData = MutableLiveData<Pair<SNS, String>>()

    /** The SNS of the sign-in in progress. */
    var snsValue: SNS = SNS.None

    /** The Google account of the last Google sign-in; a sign-up reads it, so it is set first. */
    lateinit var google: GoogleSignInAccount

    /** The result of the last Facebook login, for the sign-up that may follow it. */
    var facebookLoginResult: LoginResult? = null

    /** The Naver login of the last Naver sign-in, for the sign-up that may follow it. */
    var naverLoginInfo: NaverLoginInfo? = null

    /** The Kakao login of the last Kakao sign-in, for the sign-up that may follow it. */
    var kakaoLoginInfo: KakaoLoginInfo? = null

    /** The Twitter login of the last Twitter sign-in, for the sign-up that may follow it (twitterSignUpLambda reads it). */
    var twitter: OAuth1AccessToken? = null

    /** Signs in with the access token of an SNS account; emits the user token. */
    fun getUserTokenBySocialLogin(
        token: String,
        store: Store,
        deviceId: String,
        socialId: String?,
        expiresIn: Long?,
        nickname: String?,
        profileImage: String?,
        socialType: String,
    ): Flow<*> = socialLoginUseCase.getUserTokenBySocialLogin(
        token, store, deviceId, socialId, expiresIn, nickname, profileImage, socialType,
    )

    /** Signs in with a Facebook login; like every sign-in here it runs in scope, and not while scope is null. */
    fun signIn(result: LoginResult, deviceId: String) {
        scope?.launch(block = FacebookLoginCoroutine(null, this, SNS.Facebook, deviceId, result, this, deviceId))
    }

    /** Signs in with a Kakao login. */
    fun signIn(info: KakaoLoginInfo, deviceId: String) {
        scope?.launch { KakaoLoginContinuation(info, this@SocialAccountViewModel, SNS.Kakao, deviceId, info, this@SocialAccountViewModel, deviceId)() }
    }

    /** Signs in with a Google account, kept first for the sign-up that may follow (GoogleSignUpCoroutine reads it). */
    fun signIn(account: GoogleSignInAccount, deviceId: String) {
        google = account
        scope?.launch { googleSignInLambda(this@SocialAccountViewModel, account, deviceId) }
    }

    /** Signs in with a Twitter login, kept first for the sign-up that may follow. */
    fun signIn(token: OAuth1AccessToken, deviceId: String) {
        twitter = token
        scope?.launch { twitterLoginLambda(this@SocialAccountViewModel, token, deviceId) }
    }

    /** Signs in with a Naver login. */
    fun signIn(info: NaverLoginInfo, deviceId: String) {
        scope?.launch { naverLoginLambda(info, this@SocialAccountViewModel, SNS.Naver, deviceId, this@SocialAccountViewModel, deviceId, info) }
    }

    /** Loads the user of a signed-in token (an odd SnsLoginFlow step; they are the same for every SNS). */
    @Suppress("UNCHECKED_CAST")
    fun reportSignIn(token: Any?): Flow<UserWithAuthToken> =
        flow<Any?> { SnsLoginFlow(1, this@SocialAccountViewModel)(this, token) } as Flow<UserWithAuthToken>

    /** Saves the signed-in account under its SNS key with its token and user (SnsLoginFlow [step], the even step of that SNS); emits [data]. */
    @Suppress("UNCHECKED_CAST")
    fun signIn(data: UserWithAuthToken, step: Int): Flow<UserWithAuthToken> =
        flow<Any?> { SnsLoginFlow(step, this@SocialAccountViewModel)(this, data) } as Flow<UserWithAuthToken>

    /** A failed sign-in ends the loading state, as SignInStateSwitch does, and goes on to the error step. */
    fun handleSignInError(th: Throwable): Nothing {
        setLoading(false)
        throw th
    }

    /** A sign-in starts: the loading state goes on, as HideLoadingSuspendLambda does. */
    fun onSignInStart() = setLoading(true)

    /** Records the failure with its SNS (best-effort) and reports it, as LoginErrorSuspendLambda does. */
    fun onSignInError(sns: SNS, th: Throwable) {
        runCatching { FirebaseCrashlytics.getInstance().recordException(SnsLoginException(sns, th)) }
        onError(th)
    }

    /** Publishes a finished sign-in of [sns] through LoginSuccessCollector [branch], the branch of that SNS. */
    suspend fun completeSignIn(sns: SNS, source: String, data: UserWithAuthToken, branch: Int) =
        LoginSuccessCollector(this, sns, source, branch).emit(data)

    /** Makes [sns] the SNS of the sign-in in progress (snsValue). */
    fun selectSns(sns: SNS) {
        snsValue = sns
    }

    /** The last failure of a sign-in step, for the screen's error dialog. */
    private val errors = MutableLiveData<Throwable>()

    override fun onError(th: Throwable) {
        errors.postValue(th)
    }

    /** Hands each posted failure to [handler] while [owner] is active. */
    fun observeError(owner: LifecycleOwner, handler: (Throwable) -> Unit) {
        errors.observe(owner) { handler(it) }
    }

    fun setLoading(loading: Boolean) {
        signingIn.value = loading
        message.postValue(loading)
    }

    override fun onCleared() {
        // The steps launched after this point find no scope and are dropped.
        scope = null
        super.onCleared()
    }
}
