package com.lorvarix.feature.sso

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity.EventCollector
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

@AndroidEntryPoint
class SsoActivity : InjectableActivity() {

    val viewModel by viewModels<WebLoginViewModel>()

    @Inject
    lateinit var appConfig: DeeplinkIntents

    @Inject
    lateinit var analytics: ComicsHolder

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

    val signInResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SsoResultCallback(this, 0))

    val coinConversionResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SsoResultCallback(this, 1))

    private val browserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->

        ListenerRegistry.sentinel.log("dbg sso result: $result")


        if (result.resultCode == -1) {
            finish()
        }
    }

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
            return
        } finally {
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's one-shot events (NavigateToLogin, Authorize, NavigateToCoinConversionWebView,
        // CompleteWithCode, CompleteWithError) are handled by EventCollector's SsoActivity kind.
        lifecycleScope.launch {
            viewModel.eventFlow.collect(EventCollector(this@SsoActivity, 0))
        }

        val data = intent?.data ?: return finish()
        if (savedInstanceState == null) {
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
}
