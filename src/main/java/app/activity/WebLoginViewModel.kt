/*
 * Drives a web OAuth sign-in from an incoming request through login, agreement and result.
 * handleAction takes UI actions, validates the request into a LanvoNoAuthorizeParam and keeps it,
 * along with the callback, state and progress flags, in uiState. One-off navigation and result
 * events go through a buffered channel that the screen collects. The order of calls is Start
 * first; the later Resume, Login, Cancel and Deny actions read the request that Start stored.
 * Every failure goes through showError, which clears the progress flags and sends the error to the
 * caller's callback.
 */
package app.activity

import androidx.lifecycle.viewModelScope
import app.agreement.RecordAgreementFlow
import app.deeplink.DeeplinkIntents
import app.flow.FlowAdapter
import app.oauth.Authorize
import app.oauth.Cancel
import app.oauth.CompleteWithError
import app.oauth.Deny
import app.oauth.Login
import app.oauth.NavigateToCoinConversionWebView
import app.oauth.NavigateToLogin
import app.oauth.OAuthError
import app.oauth.OAuthResultListener
import app.oauth.Resume
import app.oauth.SsoUiState
import app.oauth.Start
import app.ui.outcome.BaseViewModel
import app.user.session.UserViewModelWrapper
import app.video.Analytics
import api.UserAgreementApi
import lanvono.LanvoNoAgreementParam
import lanvono.LanvoNoAuthorizeParam
import lanvono.EntryType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebLoginViewModel(
    val sessionRepository: Analytics,
    val loginRepository: Analytics,
    val userSession: UserViewModelWrapper,
    deeplinkIntents: DeeplinkIntents,
) : BaseViewModel(deeplinkIntents) {
    /**
     * uiState starts with no request and the default callback, so an error raised before Start has
     * run still has a callback to send to.
     */
    val uiState = MutableStateFlow(SsoUiState(request = null, isCoinConversion = false, callback = CALLBACK_DEFAULT, state = null,
        isLoginInProgress = false, isAuthorizing = false, pendingCode = null, conversionId = null))
    val stateFlow = uiState.asStateFlow()

    /**
     * trySend never suspends. With a BUFFERED channel, an event is dropped when the buffer is
     * full, and receiveAsFlow delivers each event to only one collector.
     */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    fun handleAction(action: OAuthResultListener) {
        when (action) {
            is Start -> {
                val oauthParams = action.params
                val callback = oauthParams.callback

                // The host picks the flow: "auth" for plain authorization and "coin_conversion"
                // for coin conversion. Any other host leaves request null.
                val isCoinConversion = oauthParams.host == HOST_COIN_CONVERSION
                val oauthState = oauthParams.state

                // Callback and state are stored before validation, so an InvalidRequest error
                // below is still sent with the caller's own callback and state.
                uiState.update { it.copy(callback = callback, isCoinConversion = isCoinConversion, state = oauthState) }

                val request = when (oauthParams.host) {
                    HOST_AUTH -> {

                        // targetClientId, redirectUri and codeChallengeMethod must be non-blank,
                        // and codeChallenge must be non-empty. If any is missing, the whole chain
                        // yields null. Blank transaction and user ids become null here but do not
                        // reject the request.
                        oauthParams.targetClientId?.takeUnless { it.isBlank() }?.let { targetClientId ->
                            oauthParams.redirectUri?.takeUnless { it.isBlank() }?.let { redirectUri ->
                                oauthParams.codeChallenge?.takeUnless { it.isEmpty() }?.let { codeChallenge ->
                                    oauthParams.codeChallengeMethod?.takeUnless { it.isBlank() }?.let { codeChallengeMethod ->
                                        LanvoNoAuthorizeParam(
                                            targetClientId = targetClientId,
                                            redirectUri = redirectUri,
                                            scope = oauthParams.scope,
                                            codeChallenge = codeChallenge,
                                            codeChallengeMethod = codeChallengeMethod,
                                            state = oauthParams.state,
                                            transactionId = oauthParams.transactionId?.takeUnless { it.isBlank() },
                                            userId = oauthParams.userId?.takeUnless { it.isBlank() },
                                        )
                                    }
                                }
                            }
                        }
                    }
                    HOST_COIN_CONVERSION -> {

                        oauthParams.targetClientId?.takeUnless { it.isBlank() }?.let { targetClientId ->
                            oauthParams.redirectUri?.takeUnless { it.isBlank() }?.let { redirectUri ->
                                oauthParams.codeChallenge?.takeUnless { it.isEmpty() }?.let { codeChallenge ->
                                    oauthParams.codeChallengeMethod?.takeUnless { it.isBlank() }?.let { codeChallengeMethod ->
                                        val transactionId = oauthParams.transactionId?.takeUnless { it.isBlank() }
                                        // Unlike the auth host, coin conversion rejects the
                                        // request when either id is missing or blank.
                                        val userId = oauthParams.userId?.takeUnless { it.isBlank() }
                                        // Coin conversion also needs a transaction and a user id
                                        if (transactionId != null && userId != null) {
                                            LanvoNoAuthorizeParam(
                                                targetClientId = targetClientId,
                                                redirectUri = redirectUri,
                                                scope = oauthParams.scope,
                                                codeChallenge = codeChallenge,
                                                codeChallengeMethod = codeChallengeMethod,
                                                state = oauthParams.state,
                                                transactionId = transactionId,
                                                userId = userId,
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> null
                }

                // A request rejected for any reason ends in InvalidRequest, and no navigation
                // event is sent.
                if (request == null) {
                    showError(OAuthError.InvalidRequest)
                    return
                }

                uiState.update { it.copy(request = request) }

                // A user without a user auth token is sent to login first. The request stays
                // stored so that Resume can continue once login returns.
                if (!userSession.userViewModel.authToken.isUser) {
                    uiState.update { it.copy(isLoginInProgress = true) }
                    events.trySend(NavigateToLogin)
                } else if (uiState.value.isCoinConversion) {
                    requestCallback()
                } else {
                    events.trySend(Authorize)
                }
            }
            // Resume continues only if Start stored a request and the user is now logged in.
            // Otherwise the flow ends with LoginRequired.
            Resume -> {
                val request = uiState.value.request
                if (request != null && userSession.userViewModel.authToken.isUser) {
                    uiState.update { it.copy(isLoginInProgress = false) }

                    // Coin conversion skips the Authorize screen and goes straight to the
                    // conversion web view.
                    if (uiState.value.isCoinConversion) {
                        requestCallback()
                    } else {
                        events.trySend(Authorize)
                    }
                } else {
                    showError(OAuthError.LoginRequired)
                }
            }
            // Cancelling login ends the flow with the same LoginRequired error as a failed Resume.
            Cancel -> {
                uiState.update { it.copy(isLoginInProgress = false) }
                showError(OAuthError.LoginRequired)
            }
            Login -> {
                val currentState = uiState.value
                // Without a stored request, Login returns silently and sends no error event.
                val request = currentState.request ?: return
                // A user id of zero or below counts as not logged in.
                val userId = userSession.userViewModel.userId.takeIf { it > 0 } ?: run {
                    showError(OAuthError.LoginRequired)
                    return
                }
                // isAuthorizing is set before the agreement call starts. LoginRetryCollector
                // receives each result together with the request and the state snapshot taken
                // above.
                uiState.update { it.copy(isAuthorizing = true) }
                viewModelScope.launch {
                    FlowAdapter {
                        RecordAgreementFlow(
                            loginRepository.remoteApi as UserAgreementApi,
                            LanvoNoAgreementParam(
                                userId = userId,
                                targetClientId = request.targetClientId,
                                agreementType = EntryType.LOGIN,
                            ),
                        )(this)
                    }.collect(LoginRetryCollector(this@WebLoginViewModel, request, currentState, null) as suspend (Any?) -> Unit)
                }
            }
            Deny -> {
                showError(OAuthError.AccessDenied)
            }
        }
    }

    /**
     * The snapshot is taken before the update, and the update only clears the two progress flags.
     * The error event therefore carries the callback and state from the current request.
     */
    fun showError(error: OAuthError) {
        val currentState = uiState.value
        uiState.update { it.copy(isLoginInProgress = false, isAuthorizing = false) }
        events.trySend(CompleteWithError(currentState.callback, error.code, currentState.state))
    }

    /**
     * requestCallback is only reached after a request was stored. If it is missing, it falls back
     * to InvalidRequest.
     */
    fun requestCallback() {
        val currentState = uiState.value
        val request = currentState.request ?: run {
            showError(OAuthError.InvalidRequest)
            return
        }
        events.trySend(NavigateToCoinConversionWebView(currentState.callback, request))

    }

    /**
     * Hosts are matched by exact string equality against the incoming host, and CALLBACK_DEFAULT
     * is only used until Start sets the request's own callback.
     */
    companion object {
        private const val HOST_AUTH = "auth"
        private const val HOST_COIN_CONVERSION = "coin_conversion"
        private const val CALLBACK_DEFAULT = "exampleapp://callback"
    }
}
