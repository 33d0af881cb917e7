/*
 * Hosts a WebView that loads a target URL from the intent with authenticated request headers, and
 * sends any URL that fails the secure-web check to an external app instead. onCreate inflates the
 * binding, sets the title and toolbar, and attaches page handlers and the JavaScript bridge to the
 * WebView. It then loads the TargetUrl extra through loadUrlWithToken, which may go through
 * loadDevice before loadUrl runs. The binding, hasCustomTitle and the lateinit dependencies are
 * shared state read by loadUrl, buildHeaders and headerValue, so the dependencies must be assigned
 * before onCreate reaches the load. Subclasses change the tracked screen by overriding getScreen.
 */
package com.lorvarix.ui.webview

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.graphics.Bitmap
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.auth4.UserSessionViewModel
import app.billing.ui.ErrorDialogPresenter
import app.billing.ui.MessagePresenter
import app.binding.WebViewBinding
import app.bridge.WebViewBridge
import app.common.AccountStore
import app.lorvarix.common.LocaleSettings
import app.common.ScreenDestination
import app.lorvarix.common.ServerProvider
import app.home.BackPressCallback
import app.http.headers.DeepLinkUtils
import app.http.headers.Header
import app.http.headers.RequestHeaders
import app.artist3.getStringArg
import app.logging.ListenerRegistry
import app.coroutine.NoArgFunction as NavigationCallback
import app.util7.isOnline
import offerwall2.OfferWallChromeClient
import app.payment.AppWebViewClient
import app.payment.applySettings
import app.payment.pageTitles
import app.platform2.WindowUtils
import app.util2.MathUtils
import app.request.key.MiscScreen
import app.request.key.Screen
import app.tracking.ScreenTracker
import app.callback2.CallbackDispatcher
import app.callback2.loadDevice
import app.webview.WebBrowserAction
import app.callback2.WebBrowserCallback2 as WebBrowserBridgeCallback
import app.callback2.WebBrowserExtra
import app.callback2.WebBrowserInjector
import app.callback2.WebBrowserPageHandler
import app.callback2.PageFinishedHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import kotlinx.coroutines.launch
import java.io.IOException

open class WebBrowserActivity : WebBrowserInjector(0), MessagePresenter {
    /**
     * These lateinit fields are never assigned in this class; a subclass such as
     * WebPaymentActivity fills them in inject, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: LocaleSettings
    lateinit var server: ServerProvider
    lateinit var store: Store
    lateinit var deviceUseCase: GetDeviceUseCase
    lateinit var userTokenUseCase: GetUserTokenByRefreshToken
    lateinit var settingsStore: AccountStore
    lateinit var userViewModel: UserSessionViewModel

    /**
     * Shows the offline error in loadUrl and backs showToast.
     */
    val errorPresenter = ErrorDialogPresenter()
    private val defaultScreen: Screen = MiscScreen.WEB_BROWSER
    /**
     * Records the screen returned by getScreen on each onResume; defaultScreen is only its
     * starting value.
     */
    private val screenTracker = ScreenTracker(defaultScreen, MathUtils.tagOf(WebBrowserActivity::class))

    /**
     * Null until onCreate inflates it, so getWebView, showLoading and hideLoading do nothing
     * before then.
     */
    var binding: WebViewBinding? = null
    /**
     * True when the intent carried a Title extra; its negation is passed to the WebView client
     * setup in onCreate.
     */
    var hasCustomTitle: Boolean = false

    open fun getScreen(): Screen = defaultScreen

    fun getWebView(): WebView? = binding?.webView

    /**
     * Hands http(s) URLs that are not trusted to an external app instead of loading them here.
     */
    fun shouldBlockNavigation(uri: Uri?): Boolean {
        // A null URI, a scheme other than http or https (compared case-insensitively), or a URI
        // passing isSecureWebUrl stays in the WebView. For example, a mailto: link returns false,
        // while an http link failing isSecureWebUrl is opened externally and returns true.
        if (uri == null ||
            !uri.scheme.equals("http", ignoreCase = true) && !uri.scheme.equals("https", ignoreCase = true) ||
            DeepLinkUtils.isSecureWebUrl(uri)
        ) {
            return false
        }
        logDebug("navigation blocked untrusted url=$uri")
        openExternal(uri.toString())
        return true
    }

    /**
     * Rebuilds the map on every call from the current auth token, content grade, adult-content
     * flag and user id, so a token changed between loads is picked up; if two headers share a
     * name, associate keeps the last one.
     */
    fun buildHeaders(): Map<String, String> =
        RequestHeaders.createAuthenticatedHeaders(
            locale,
            userViewModel.authToken,
            settingsStore.getContentGrade(),
            settingsStore.isAdultContentAllowed,
            userViewModel.userId,
        ).associate { it.name to it.value }

    // Sensitive headers are only handed out while the WebView shows a trusted host.
    fun headerValue(key: String): String? {
        // For a sensitive key, each guard returns null: no WebView, no pageTitles entry for it, an
        // unparsable entry, or a host failing isAllowedHost. Non-sensitive keys skip all these
        // checks.
        if (key in Header.sensitiveHeaderNames) {
            val view = getWebView() ?: return null
            val current = pageTitles[view] ?: return null
            val uri = DeepLinkUtils.parseUri(current) ?: return null
            if (!DeepLinkUtils.isAllowedHost(uri)) return null
        }
        // Returns null for any key that buildHeaders does not produce.
        return buildHeaders()[key]
    }

    fun hideLoading() {
        binding?.includedBinding?.setVisible(false)
    }

    fun showLoading() {
        binding?.includedBinding?.setVisible(true)
    }

    /**
     * Three outcomes: an unparsable or non-secure URL is opened externally and the activity
     * finishes; when offline, an IOException error is shown and nothing loads; otherwise the URL
     * loads with freshly built headers.
     */
    fun loadUrl(url: String) {
        val uri = DeepLinkUtils.parseUri(url)
        if (uri == null || !DeepLinkUtils.isSecureWebUrl(uri)) {
            logDebug("loadUrl blocked untrusted url=$url")
            openExternal(url)
            finish()
            return
        }
        if (!isOnline) {
            logDebug("loadUrl networkDisconnected url=$url")
            errorPresenter.showError(this, IOException(), true)
            return
        }
        val headers = buildHeaders()
        // Only header names are logged, never their values.
        logDebug("loadUrl url=$url headers=${headers.keys}")
        binding?.webView?.loadUrl(url, headers)
    }

    fun loadUrlWithToken(url: String) {
        // With no user token, the URL goes straight to loadUrl.
        val token = userViewModel.authToken.userTokenOrNull
        if (token == null) {
            loadUrl(url)
            return
        }
        // Only a token that passes checkRefreshThreshold goes through loadDevice, tied to
        // this activity's lifecycle. Any other token loads at once.
        if (token.checkRefreshThreshold()) {
            // The coroutine is cancelled if the activity is destroyed first, in which case this
            // path may never load the URL.
            lifecycleScope.launch { loadDevice(this@WebBrowserActivity, token, url) }
        } else {
            loadUrl(url)
        }
    }

    fun logDebug(message: String) {
        // Debug logging depends on the CoinConversionEnabled extra; toBoolean gives true only for
        // "true" in any case, so a missing or other value turns logging off.
        if (intent.getStringArg(WebBrowserExtra.CoinConversionEnabled).toBoolean()) {
            ListenerRegistry.sentinel.d("[WebBrowserActivity] $message")
        }
    }

    fun startAuthFlow(activity: Activity, callback: NavigationCallback) {
        ScreenDestination.direct(activity, null, callback)
    }

    fun openExternal(url: String) {
        // A parse failure is recorded to Crashlytics and ends the call.
        val uri = runCatching { Uri.parse(url) }
            .onFailure { runCatching { FirebaseCrashlytics.getInstance().recordException(it) } }
            .getOrNull() ?: return
        // A failure to start the viewer, such as no app handling the URI, is swallowed without
        // feedback.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    final override fun showToast(activity: Activity, message: String, finishOnDismiss: Boolean) {
        errorPresenter.showToast(activity, message, finishOnDismiss)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 4097 together with RESULT_OK reloads the current page; every other
        // result goes to the superclass.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            getWebView()?.reload()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientation is reset before the superclass handles the change.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        // Finds the name of the process this activity runs in by matching its pid.
        val processName =
            (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses
                ?.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
        // Every process other than com.lorvarix.comics.plus gets its own WebView data directory
        // suffix named after the process, so it does not share that process's directory.
        if (processName != null && "com.lorvarix.comics.plus" != processName) {
            try {
                WebView.setDataDirectorySuffix(processName)
            } catch (e: IllegalStateException) {
                // A WebView already exists in this process, so the suffix was set earlier.
            }
        }

        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val title = intent.getStringArg(WebBrowserExtra.Title)
        // Falls back to a loading placeholder when no Title extra is given.
        setTitle(title ?: getString(R.string.hint_title_loading))
        hasCustomTitle = title != null
        findViewById<Toolbar?>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))

        // Page handlers and the JavaScript bridge are attached before any URL loads, so the first
        // page already has them.
        getWebView()?.let {
            it.applySettings()
            it.webChromeClient = OfferWallChromeClient()
            it.webViewClient = AppWebViewClient(
                WebBrowserPageHandler(this, 0) as (WebView?, Uri?, Bitmap?) -> Unit,
                PageFinishedHandler(this, 1) as (WebView?, Uri?) -> Unit,
                !hasCustomTitle,
                PageFinishedHandler(this, 0) as (WebView?, Uri?) -> Boolean?,
                WebBrowserPageHandler(this, 1) as (WebView?, WebResourceRequest?, WebResourceError?) -> Unit,
                WebBrowserPageHandler(this, 2),
            )
            WebViewBridge.install(
                it,
                lifecycleScope,
                WebBrowserBridgeCallback(this, 0),
                WebBrowserAction(this, 1),
                WebBrowserBridgeCallback(this, 1),
                WebBrowserBridgeCallback(this, 2),
                if (intent.getStringArg(WebBrowserExtra.CoinConversionEnabled).toBoolean()) {
                    CallbackDispatcher(1, this, WebBrowserActivity::class.java, "closeCoinConversion", "closeCoinConversion(Ljava/lang/String;)V", 0, 0)
                } else {
                    null
                },
            )
        }
        // Without a TargetUrl extra nothing is loaded here.
        intent.getStringArg(WebBrowserExtra.TargetUrl)?.let { url ->
            logDebug("targetUrl=$url")
            loadUrlWithToken(url)
        }
    }

    final override fun onDestroy() {
        // The WebView is destroyed before the superclass tears the activity down.
        getWebView()?.destroy()
        super.onDestroy()
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up button calls startAuthFlow with a WebBrowserAction callback and reports
        // the item as handled.
        android.R.id.home -> true.also { startAuthFlow(this, WebBrowserAction(this, 0)) }
        else -> super.onOptionsItemSelected(item)
    }

    final override fun onResume() {
        // Tracking runs before super.onResume and uses getScreen, so subclasses report their own
        // screen.
        val screen = getScreen()
        screenTracker.invokeScreen(screen)
        super.onResume()
    }
}
