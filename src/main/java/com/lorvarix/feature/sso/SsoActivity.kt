/*
 * Handles a single sign-on deep link. onCreate starts collecting the WebLoginViewModel's
 * eventFlow, then turns the link's query parameters into a Start action. handleEvent reacts to
 * each event the view model emits: it launches sign-in or the coin-conversion web page through
 * result launchers, shows SsoScreen, or ends the flow by opening the caller's callback URL with
 * code or error parameters and finishing. pendingRedirectUri is shared state, written both by
 * authLauncher's result and by the coin-conversion event.
 */
package com.lorvarix.feature.sso

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity.InjectableActivity
import app.activity.SsoResultCallback
import app.activity.WebLoginViewModel
import app.comics.deserialization.ComicsHolder
import app.deeplink.DeeplinkIntents
import app.logging.ListenerRegistry
import app.oauth.SsoDeepLinkParams
import app.oauth.Start
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lorvarix.library.core.LorvarixLocaleType
import app.signin.SignInIntents
import com.lorvarix.ui.webview.WebBrowserActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.callback2.WebBrowserExtra
import app.artist3.putQueryString
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.oauth.Authorize
import app.oauth.CompleteWithCode
import app.oauth.CompleteWithError
import app.oauth.NavigateToCoinConversionWebView
import app.oauth.NavigateToLogin
import app.activity.SsoScreen

@AndroidEntryPoint
class SsoActivity : InjectableActivity() {

    /**
     * Obtained through viewModels, so the same instance survives configuration changes of this
     * activity, which is why onCreate sends Start only when there is no saved state.
     */
    val viewModel by viewModels<WebLoginViewModel>()

    @Inject
    lateinit var appConfig: DeeplinkIntents

    @Inject
    lateinit var analytics: ComicsHolder

    /**
     * Treats both RESULT_OK and RESULT_CANCELED as accepted and keeps the returned intent's data
     * URI as pendingRedirectUri; other result codes, or a result without data, leave the previous
     * value untouched.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        ListenerRegistry.sentinel.log("dbg sso result: $result")

        (result.resultCode == RESULT_OK || result.resultCode == RESULT_CANCELED).also { accepted ->
            if (accepted) {
                result.data?.data?.let { dataUrl ->
                    pendingRedirectUri = dataUrl.toString()
                }
            }
        }
    }

    /**
     * Registered as fields because registerForActivityResult must be called before the activity is
     * started; results go to SsoResultCallback with 0 for sign-in and 1 for coin conversion.
     */
    val signInResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SsoResultCallback(this, 0))

    val coinConversionResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SsoResultCallback(this, 1))

    private val browserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->

        ListenerRegistry.sentinel.log("dbg sso result: $result")


        // -1 is the value of RESULT_OK, so only a successful result closes this activity, and a
        // cancelled one leaves it open.
        if (result.resultCode == -1) {
            finish()
        }
    }

    /**
     * Null until authLauncher's result or a NavigateToCoinConversionWebView event writes a
     * redirect target.
     */
    var pendingRedirectUri: String? = null
    fun finishWithRedirect(
        browserUrl: String,
        params: Map<String, String?>
    ) {
        val builder = Uri.parse(browserUrl).buildUpon()
        params.forEach { (path, param) ->
            if (param != null) {
                builder.appendQueryParameter(path, param)
            }
        }

        try {
            ListenerRegistry.sentinel.log("dbg builder: $builder")

            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    builder.build()
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )

        } catch (activityNotFound: ActivityNotFoundException) {
            // The finally block still runs after this return, so the activity finishes whether or
            // not any app could handle the URL, and a missing handler is only swallowed.
            return
        } finally {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's one-shot events are handled by handleEvent.
        lifecycleScope.launch {
            viewModel.eventFlow.collect { handleEvent(it) }
        }

        // Without a deep link URI there is nothing to sign in for, so the activity finishes at
        // once; the collector above is bound to lifecycleScope and ends with it.
        val data = intent?.data ?: return finish()
        // Start is sent only on first creation, so recreation after a configuration change does
        // not send it a second time to the retained view model.
        if (savedInstanceState == null) {
            // The callback falls back to a fixed URL when the link has none, and transactionId and
            // userId accept either the camelCase or the snake_case key, with the camelCase one
            // winning when both are present.
            viewModel.handleAction(
                Start(
                    SsoDeepLinkParams(
                        host = data.host,
                        callback = data.getQueryParameter("callback") ?: "lebom://callback",
                        state = data.getQueryParameter("state"),
                        targetClientId = data.getQueryParameter("target_client_id"),
                        redirectUri = data.getQueryParameter("redirect_uri"),
                        scope = data.getQueryParameter("scope"),
                        codeChallenge = data.getQueryParameter("code_challenge"),
                        codeChallengeMethod = data.getQueryParameter("code_challenge_method"),
                        transactionId = data.getQueryParameter("transactionId")
                            ?: data.getQueryParameter("transaction_id"),
                        userId = data.getQueryParameter("userId")
                            ?: data.getQueryParameter("user_id"),
                    )
                )
            )
        }
    }

    /**
     * The view model's one-shot events (NavigateToLogin, Authorize, NavigateToCoinConversionWebView,
     * CompleteWithCode, CompleteWithError), moved here unchanged from app.activity.EventCollector's
     * kind 0 (whose function reference names this handleEvent).
     */
    fun handleEvent(event: Any?) {
        val activity = this
        when (event) {
            NavigateToLogin -> {
                // Reading the lateinit launcher fails fast when it was never set.
                activity.appConfig
                val intent = SignInIntents.createIntent(activity, null)
                activity.signInResultLauncher.launch(intent)
            }
            Authorize -> {
                // Guards setContentView because the event can arrive after the activity has begun
                // finishing; the ComposeView disposes its composition when the view tree's
                // lifecycle is destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val view = ComposeView(activity)
                    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    view.setContent {
                        SsoScreen(activity)
                    }
                    activity.setContentView(view)
                }
            }
            is NavigateToCoinConversionWebView -> {
                activity.pendingRedirectUri = event.callback
                val launcher = activity.analytics
                val param = event.param
                val localeProvider = launcher.second as LocaleSettings
                val type = localeProvider.localeType()
                // The path always ends in ko/coin-conversion whatever the locale; the locale type
                // only chooses the base web URL and the isGlobalUser flag.
                val builder = Uri.parse((launcher.first as ServerProvider).webUrl(type)).buildUpon().appendPath("ko")
                    .appendPath("coin-conversion")
                // target_client_id, redirect_uri, code_challenge and code_challenge_method are
                // appended unconditionally, and scope defaults to "snack", while state,
                // transactionId and userId are added only when present.
                builder.appendQueryParameter("target_client_id", param.targetClientId)
                builder.appendQueryParameter("redirect_uri", param.redirectUri)
                val scope = param.scope
                builder.appendQueryParameter("scope", scope ?: "snack")
                builder.appendQueryParameter("code_challenge", param.codeChallenge)
                builder.appendQueryParameter("code_challenge_method", param.codeChallengeMethod)
                val state = param.state
                if (state != null) {
                    builder.appendQueryParameter("state", state)
                }
                val transactionId = param.transactionId
                if (transactionId != null) {
                    builder.appendQueryParameter("transactionId", transactionId)
                }
                val userId = param.userId
                if (userId != null) {
                    builder.appendQueryParameter("userId", userId)
                }
                // For example, a US locale type gives isGlobalUser=true, and KOREA or JAPAN gives
                // false.
                builder.appendQueryParameter(
                    "isGlobalUser",
                    (localeProvider.localeType() == LorvarixLocaleType.US).toString()
                )
                val uri = builder.build()
                val title: String? = activity.getString(2132019072)
                // The built URL and the title travel to WebBrowserActivity as WebBrowserExtra
                // entries, with CoinConversionEnabled passed as the string "true".
                val intent = Intent(activity, WebBrowserActivity::class.java)
                intent.putQueryString(WebBrowserExtra.TargetUrl, uri.toString())
                if (title != null) {
                    intent.putQueryString(WebBrowserExtra.Title, title)
                }
                intent.putQueryString(WebBrowserExtra.CoinConversionEnabled, "true")
                activity.coinConversionResultLauncher.launch(intent)
            }
            is CompleteWithCode -> {
                val redirectUri = event.callback
                // A successful redirect carries code, state and conversionId, while
                // CompleteWithError carries only error and state.
                activity.finishWithRedirect(
                    redirectUri,
                    mapOf(
                        "code" to event.code,
                        "state" to event.state,
                        "conversionId" to event.conversionId
                    )
                )
            }
            is CompleteWithError -> {
                val redirectUri = event.callback
                // A null error or state is dropped by finishWithRedirect, not sent as an empty
                // parameter.
                activity.finishWithRedirect(
                    redirectUri,
                    mapOf(
                        "error" to event.error,
                        "state" to event.state
                    )
                )
            }
        }
    }
}
