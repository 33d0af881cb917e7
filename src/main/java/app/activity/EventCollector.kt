package app.activity

import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity
import com.lorvarix.feature.consent_event.ConsentEventActivity
import com.lorvarix.feature.sso.SsoActivity
import com.lorvarix.library.core.LorvarixLocaleType
import app.signin.SignInIntents
import com.lorvarix.ui.webview.WebBrowserActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.callback2.WebBrowserExtra
import consent.ConsentEventEvent
import consent.ConsentLoginRequested
import consent.ConsentSettingsRequested
import consent.NotificationSettingsRequested
import app.artist3.putQueryString
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import app.logging.Sentinel
import app.oauth.Authorize
import app.oauth.CompleteWithCode
import app.oauth.CompleteWithError
import app.oauth.NavigateToCoinConversionWebView
import app.oauth.NavigateToLogin

// kind selects the collected target: 0 SsoActivity, otherwise ConsentEventActivity (kind 1, coil's
// AsyncImagePainter, is in EventCollectorLibraryRepeats.kt).
class EventCollector(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Each kind assumes its flow emits only the matching type. Any other value throws
     * ClassCastException at the cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value
                val activity = target as SsoActivity
                when (event) {
                    NavigateToLogin -> {
                        // Reading the lateinit launcher fails fast when it was never set.
                        activity.appConfig
                        val intent = SignInIntents.createIntent(activity, null)
                        activity.signInResultLauncher.launch(intent)
                    }
                    Authorize -> {
                        // Content is only set while the activity is neither finishing nor
                        // destroyed.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val view = ComposeView(activity)
                            // The composition is disposed when the view tree's lifecycle is
                            // destroyed, not when the view detaches.
                            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            view.setContent {
                                SsoScreen(activity)
                            }
                            activity.setContentView(view)
                        }
                    }
                    is NavigateToCoinConversionWebView -> {
                        // This is stored before launching so SsoResultCallback can redirect to it
                        // when conversion returns.
                        activity.pendingRedirectUri = event.callback
                        val launcher = activity.analytics
                        val param = event.param
                        val localeProvider = launcher.second as LocaleSettings
                        val type = localeProvider.localeType()
                        // The path segment is always "ko" whatever the locale type, which only
                        // chooses the base web URL.
                        val builder = Uri.parse((launcher.first as ServerProvider).webUrl(type)).buildUpon().appendPath("ko")
                            .appendPath("coin-conversion")
                        builder.appendQueryParameter("target_client_id", param.targetClientId)
                        builder.appendQueryParameter("redirect_uri", param.redirectUri)
                        val scope = param.scope
                        // A missing scope defaults to "snack". A null state, transactionId or
                        // userId is left out rather than sent empty.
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
                        // The locale type is read again here instead of reusing type.
                        builder.appendQueryParameter(
                            "isGlobalUser",
                            (localeProvider.localeType() == LorvarixLocaleType.US).toString()
                        )
                        val uri = builder.build()
                        val title: String? = activity.getString(2132019072)
                        val intent = Intent(activity, WebBrowserActivity::class.java)
                        intent.putQueryString(WebBrowserExtra.TargetUrl, uri.toString())
                        if (title != null) {
                            intent.putQueryString(WebBrowserExtra.Title, title)
                        }
                        // The flag is passed as the string "true", not a boolean extra.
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
            else -> {
                val event = value as ConsentEventEvent
                val activity = target as ConsentEventActivity
                when (event) {
                    ConsentLoginRequested -> {
                        // Reading the lateinit launcher fails fast when it was never set.
                        activity.consentTracker
                        activity.startActivity(SignInIntents.createIntent(activity, null))
                    }
                    NotificationSettingsRequested -> {
                        val intent = Intent()
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                        // When no notification-settings screen exists, the failure is only logged
                        // and the event is dropped.
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Sentinel.log("[ConsentEvent] notification settings not found = " + e.message)
                        }
                    }
                    ConsentSettingsRequested -> {
                        // Only ActivityNotFoundException is caught, so a failure from reading the
                        // launcher propagates.
                        try {
                            // Reading the lateinit launcher fails fast when it was never set.
                            activity.consentLogger
                            activity.startActivity(Intent(activity, SettingsNotificationActivity::class.java))
                        } catch (e: ActivityNotFoundException) {
                            Sentinel.log("[ConsentEvent] consent settings not found = " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Equality goes through the function delegates, so another FlowCollector adapter is equal when
     * its delegate is equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * A new reference is built on every call, so comparisons depend on the reference's equals, not
     * identity. It names the target's handler method for each kind.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> AdaptedFunctionReference(
                2, target as SsoActivity, SsoActivity::class.java, "handleEvent",
                "handleEvent(Lcom/lorvarix/feature/sso/model/SsoEvent;)V", 4
            )
            else -> AdaptedFunctionReference(
                2, target as ConsentEventActivity, ConsentEventActivity::class.java, "handleEvent",
                "handleEvent(Lcom/lorvarix/feature/consent_event/model/ConsentEventEvent;)V", 4
            )
        }
    }

    /**
     * This hashes the same delegate that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
