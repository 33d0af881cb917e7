/*
 * Opens a payment page in the inherited WebView. inject runs from a context-available listener
 * registered in init, which ComponentActivity fires at the start of onCreate, so the lateinit
 * dependencies exist before the inherited setup reads them. After super.onCreate creates the
 * WebView, onCreate installs payment page handlers, binds a PaymentWebBridge under the JavaScript
 * name Native, and enables DOM storage and cookies, including third-party cookies. It then reads
 * the payment method, product and amounts from intent extras, builds an init-mpayment URL and
 * loads it through loadUrlWithToken. A guest gets a login toast instead, and the activity
 * finishes.
 */
package com.lorvarix.ui.webview

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebSettings
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.auth4.UserSessionViewModel
import app.common.AccountStore
import app.di.ActivityComponent
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.user.token.GetUserTokenByRefreshToken
import app.home.BackPressCallback
import app.logging.ListenerRegistry
import app.payment.install
import app.platform2.WindowUtils
import app.present.flow.PaymentWebBridge
import app.request.key.PrimaryScreen
import app.request.key.Screen
import app.view.ViewBoundCallback
import app.callback2.WebPaymentUrlHandler as WebPaymentBridgeCallback
import app.callback2.WebPaymentPageHandler
import app.callback2.WebPaymentCallback as WebPaymentResultCallback
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod

class WebPaymentActivity : WebBrowserActivity() {
    var lastUrl: String? = null
    /**
     * Guards inject so that a second call leaves the fields already injected untouched.
     */
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    private val screen: Screen = PrimaryScreen.BILLING_WEB_PAYMENT
    /**
     * This same instance is handed to PaymentWebBridge in onCreate.
     */
    private val paymentResultCallback = WebPaymentResultCallback(this, 1)

    /**
     * Assigned only on the logged-in path of onCreate; reading it after the guest branch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentUrl: String

    final override fun getScreen(): Screen = screen

    final override fun inject() {
        if (injected) return
        injected = true
        val appComponent = (generatedComponent() as ActivityComponent).appComponent
        appComponent.sharedPreferences.get()
        locale = appComponent.localeSettings.get() as LocaleSettings
        server = appComponent.serverProvider.get() as ServerProvider
        store = appComponent.store.get() as Store
        deviceUseCase = appComponent.deviceUseCase.get() as GetDeviceUseCase
        userTokenUseCase = appComponent.getUserTokenByRefreshToken.get() as GetUserTokenByRefreshToken
        settingsStore = appComponent.accountStore.get() as AccountStore
        userViewModel = appComponent.userSessionViewModel.get() as UserSessionViewModel
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // Overrides whatever title super.onCreate set from the Title extra, and true here makes
        // install receive shouldSetTitle false, so page content does not replace the payment
        // title.
        hasCustomTitle = true
        setTitle(getString(R.string.hint_title_web_payment))
        findViewById<Toolbar?>(R.id.toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Shows a close icon in place of the usual back arrow.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear)
        }
        showLoading()

        // A missing method extra makes requireNotNull throw IllegalArgumentException, so onCreate
        // fails.
        val paymentMethod = requireNotNull(intent.getParcelableExtra<PaymentMethod>("method")) {
            "No payment method exists with KEY_PAYMENT_METHOD"
        }

        val coinProduct = intent.getParcelableExtra<CoinProduct>("key_coin_product")
        // The product id comes from the CoinProduct parcelable when present, else from the long
        // extra, where -1 marks it missing and makes require throw.
        val productId = coinProduct?.id ?: intent.getLongExtra("key_coin_product_id", -1L).also {
            require(it != -1L) { "No product id exists with KEY_MEMBERSHIP_COIN_PRODUCT_ID" }
        }
        // Same fallback order as the id: the parcelable first, then the string extra, else an
        // exception.
        val currency = coinProduct?.currency
            ?: intent.getStringExtra("key_coin_product_currency")
            ?: throw IllegalArgumentException("No coin product currency exists with KEY_MEMBERSHIP_COIN_PRODUCT_CURRENCY")

        // A missing membership id becomes empty and is then left out of the URL.
        val membershipId = intent.getStringExtra("key_membershipId").orEmpty()

        val amount = intent.getStringExtra("amount")
        val pointAmount = intent.getStringExtra("pointAmount")

        getWebView()?.let { target ->
            target.install(
                shouldSetTitle = !hasCustomTitle,
                urlInterceptor = ViewBoundCallback(6, this, target) as (WebView?, Uri?) -> Boolean?,
                onStarted = WebPaymentPageHandler(this, 0) as (WebView?, Uri?, Bitmap?) -> Unit,
                onFinished = WebPaymentResultCallback(this, 0) as (WebView?, Uri?) -> Unit,
                errorHandler = WebPaymentPageHandler(this, 1) as (WebView?, WebResourceRequest?, WebResourceError?) -> Unit,
            )
            val scope = lifecycleScope
            // Any interface already named Native is removed first, with any error ignored, so the
            // name binds to the PaymentWebBridge below.
            try {
                target.removeJavascriptInterface("Native")
            } catch (_: Throwable) {
            }
            // The bridge's lambda callback finishes this activity.
            target.addJavascriptInterface(
                PaymentWebBridge(
                    scope,
                    WebPaymentBridgeCallback(this, 0) as (String) -> Unit,
                    { finish() },
                    WebPaymentBridgeCallback(this, 1) as (String) -> Unit,
                    WebPaymentBridgeCallback(this, 2) as (String) -> String?,
                    paymentResultCallback,
                ),
                "Native",
            )
            val cookieManager = CookieManager.getInstance()
            val settings = target.settings
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Compatibility mode lets some insecure subresources load inside secure pages.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(target, true)
        }
        // Only a logged-in user gets the payment URL built and loaded; a guest sees a toast and
        // the activity finishes.
        if (userViewModel.authToken.isUser) {
            // For example, method "card" on web base B gives the path B/init-mpayment/card.
            val baseUri = Uri.parse(
                "${server.webUrl(locale.loadLocaleType())}/init-mpayment/${paymentMethod.method}"
            )
            val builder = baseUri.buildUpon()

            // Method params are appended in the map's iteration order, before the product and
            // currency parameters.
            paymentMethod.params.map { (key, value) ->
                builder.appendQueryParameter(key, value)
                // For deposit with pg=kiwoompay, paymentMethod is added right after pg, e.g.
                // ".../init-mpayment/deposit?pg=kiwoompay&paymentMethod=deposit&idCoinProduct=42&currency=...".
                if (paymentMethod.method == "deposit" && key == "pg" && value == "kiwoompay") {
                    builder.appendQueryParameter("paymentMethod", paymentMethod.method)
                }
            }

            // For example, productId 42 and currency USD add idCoinProduct=42&currency=USD.
            builder.appendQueryParameter("idCoinProduct", productId.toString())
            builder.appendQueryParameter("currency", currency)

            if (membershipId.isNotEmpty()) {
                builder.appendQueryParameter("membershipId", membershipId)
            }
            // amount and pointAmount are appended even when their extras were missing.
            builder.appendQueryParameter("amount", amount)
            builder.appendQueryParameter("pointAmount", pointAmount)

            paymentUrl = builder.build().toString()

            logPaymentUrl(Uri.parse(paymentUrl), "loadPaymentUrl")
            // This may end in loadUrl, which opens a URL failing isSecureWebUrl externally and
            // finishes the activity.
            loadUrlWithToken(paymentUrl)
        } else {
            Toast.makeText(this, R.string.msg_log_in, Toast.LENGTH_SHORT).show()
            finish()
        }
        // Added after the inherited back callback; OnBackPressedDispatcher runs the most recently
        // added enabled callback first, so this one handles back.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
    }

    companion object {
        /**
         * Logs on every call, unlike logDebug, which depends on an intent extra.
         */
        @JvmStatic fun logPaymentUrl(uri: Uri?, message: String) {
            ListenerRegistry.sentinel.d("[WebPaymentActivity] $message: $uri")
        }
    }
}
