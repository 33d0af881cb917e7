package com.milavia.sdk.offerwall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.mission.MilaviaMission
import com.milavia.sdk.network.NetworkManager
import com.milavia.sdk.utils.MilaviaLogger
import com.milavia.sdk.utils.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MilaviaOfferwallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Stack of WebViews for navigation
    private val webViewStack = ArrayList<WebView>()

    // Coroutine scope, cancelled when the view is removed from the hierarchy
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // Saved scroll position per WebView
    private val scrollPositions = mutableMapOf<WebView, String>()
    private var callback: OfferwallCallback? = null
    private var eventCallback: OfferwallEventCallback? = null
    private var loaded: Boolean = false
    private var userId: String? = null
    // Origin of the offerwall page that loadOfferwall opened: only its pages may use the native bridge
    @Volatile private var trustedOrigin: String? = null

    init {
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "=== MilaviaOfferwallView init ==="
        )
        setBackgroundColor(Color.WHITE)
        setupWebView()
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "=== MilaviaOfferwallView init completed ==="
        )
    }

    private fun setupWebView() {
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "setupWebView() started"
        )

        // Enable WebView debugging for debuggable builds
        if (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Create and add initial WebView
        val webView = createWebView()
        webViewStack.add(webView)

        // Add WebView to this FrameLayout
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(webView, layoutParams)

        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "Initial WebView added to stack. Stack size: ${webViewStack.size}"
        )
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "setupWebView() completed"
        )

        // NOTE: JavaScript bridge will be injected in onPageFinished callback
    }

    /**
     * Loads the offerwall for the given placement using the current SDK config and user.
     *
     * @param placementId The placement ID to load
     */
    fun loadOfferwall(placementId: String) {
        runCatching {
            MilaviaLogger.d("MilaviaOfferwallView", "=== loadOfferwall(placementId) method STARTED ===")
            MilaviaLogger.d("MilaviaOfferwallView", "placementId: $placementId")
            val config = MilaviaSdk.getConfig()
            val user = MilaviaSdk.getCurrentUser()
            if (config == null || user == null) {
                MilaviaLogger.e("MilaviaOfferwallView", "SDK not initialized or user not logged in")
                callback?.onError("SDK not initialized or user not logged in")
                return
            }

            coroutineScope.launch {
                val baseOfferwallUrl = config.getBaseOfferwallUrl(placementId)

                withContext(Dispatchers.Main) {
                    loadOfferwall(baseOfferwallUrl, user.userId, config.appKey, placementId)
                }
            }

            MilaviaLogger.d("MilaviaOfferwallView", "=== loadOfferwall(placementId) method COMPLETED ===")
        }.onFailure {
            MilaviaLogger.e("MilaviaOfferwallView", "guarded loadOfferwall(placementId): ${it.message}", it)
            callback?.onError("Failed to load offerwall: ${it.message}")
        }
    }

    /**
     * Loads the Milavia Offerwall with the specified parameters.
     * This loads the Milavia Offerwall website in the WebView.
     * 
     * @param baseUrl The base URL of the Milavia Offerwall (loaded into WebView)
     * @param userId The user ID
     * @param appKey The app key
     * @param placementId The placement ID
     */
    fun loadOfferwall(baseUrl: String, userId: String, appKey: String, placementId: String = "") {
        runCatching {
            MilaviaLogger.d("MilaviaOfferwallView", "=== loadOfferwall() method STARTED ===")
            MilaviaLogger.d("MilaviaOfferwallView", "Parameters - baseUrl: $baseUrl, userId: $userId, appKey: $appKey, placementId: $placementId")

            this.userId = userId

            // Build URL with parameters
            val finalUrl = buildOfferwallUrl(baseUrl, userId, appKey, placementId)
            trustedOrigin = originOf(finalUrl)
            MilaviaLogger.d("MilaviaOfferwallView", "Built finalUrl: $finalUrl")
            MilaviaLogger.d("MilaviaOfferwallView", "Loading offerwall URL: $finalUrl")

            // Reset loaded flag
            loaded = false

            // Load the Milavia Offerwall URL in the WebView
            MilaviaLogger.d("MilaviaOfferwallView", "About to call currentWebView.loadUrl()...")
            getCurrentWebView()?.loadUrl(finalUrl)
            MilaviaLogger.d("MilaviaOfferwallView", "currentWebView.loadUrl() called")
            callback?.onOpened()
            MilaviaLogger.d("MilaviaOfferwallView", "=== loadOfferwall() method COMPLETED ===")
        }.onFailure { e ->
            MilaviaLogger.e("MilaviaOfferwallView", "guarded loadOfferwall: ${e.message}", e)
            callback?.onError("Failed to load offerwall: ${e.message}")
        }
    }

    /**
     * Gets the current WebView in the stack
     */
    private fun getCurrentWebView(): WebView? {
        return webViewStack.lastOrNull()
    }

    /**
     * Builds the final offerwall URL with user, app, device and session query parameters.
     */
    private fun buildOfferwallUrl(baseUrl: String, userId: String, appKey: String, placementId: String): String {
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        uriBuilder.appendQueryParameter("user_id", userId)
        uriBuilder.appendQueryParameter("app_key", appKey)

        if (placementId.isNotEmpty()) {
            uriBuilder.appendQueryParameter("placement", placementId)
        }
        val deviceId = DeviceUtils.getDeviceId(context)
        uriBuilder.appendQueryParameter("device_id", deviceId)

        uriBuilder.appendQueryParameter("platform",  "Android")
        uriBuilder.appendQueryParameter("os_version", DeviceUtils.getOsVersion())
        uriBuilder.appendQueryParameter("device_model", DeviceUtils.getDeviceModel())
        uriBuilder.appendQueryParameter("device_manufacturer", DeviceUtils.getDeviceManufacturer())
        uriBuilder.appendQueryParameter("screen_width", DeviceUtils.getScreenWidth(context).toString())
        uriBuilder.appendQueryParameter("screen_height", DeviceUtils.getScreenHeight(context).toString())
        uriBuilder.appendQueryParameter("sdk_version", "1.0.37")
        uriBuilder.appendQueryParameter("session_id", NetworkManager.getSessionId())
        uriBuilder.appendQueryParameter("timestamp", System.currentTimeMillis().toString())

        // Advertising ID (IFA / GAID). Optional — only sent when available.
        val adId = DeviceUtils.getAdvertisingIdSync(context)
        if (!adId.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("ifa", adId)
        }
        return uriBuilder.build().toString()
    }

    /**
     * Creates a new WebView with the standard configuration
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "Creating new WebView..."
        )
        val bridge = NativeBridge()
        val webView = WebView(context).apply {
            // Set background to white to match container
            setBackgroundColor(Color.WHITE)

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                userAgentString = "$userAgentString MilaviaSDK/1.0.37"

                // Enable file access for local HTML files
                allowFileAccess = true
                allowContentAccess = true
            }

            webViewClient = object : android.webkit.WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    MilaviaLogger.v(
                        "MilaviaOfferwallView",
                        "✅ onPageFinished: $url"
                    )
                    MilaviaLogger.v(
                        "MilaviaOfferwallView",
                        "Page loaded: $url"
                    )

                    injectWebkitWrapper(view)

                    view?.let { JavaScriptBridge.injectBridge(it) }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: android.graphics.Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    bridge.pageUrl = url
                    MilaviaLogger.v(
                        "MilaviaOfferwallView",
                        "🌐 onPageStarted: $url"
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: android.webkit.WebResourceRequest?,
                    error: android.webkit.WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    val description = error?.description?.toString() ?: "Unknown error"

                    // Only react to failures of the top-level navigation;
                    // sub-resource failures are only logged.
                    val isMainFrame = request?.isForMainFrame == true
                    if (isMainFrame) {
                        MilaviaLogger.e("MilaviaOfferwallView", "WebView main-frame error: $description")
                        showOfflinePage()
                        callback?.onError("Failed to load offerwall: $description")
                    } else {
                        MilaviaLogger.d(
                            "MilaviaOfferwallView",
                            "WebView sub-resource error (ignored): $description, url=${request?.url}"
                        )
                    }
                }

                // API 26+
                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: android.webkit.RenderProcessGoneDetail?
                ): Boolean {
                    runCatching {
                        val didCrash = detail?.didCrash() ?: false
                        MilaviaLogger.e(
                            "MilaviaOfferwallView",
                            "onRenderProcessGone (View): didCrash=$didCrash, stackSize=${webViewStack.size}"
                        )

                        // The renderer process is gone; this WebView is dead
                        // and is removed from the stack.
                        if (view != null) {
                            webViewStack.remove(view)
                            scrollPositions.remove(view)
                            (view.parent as? ViewGroup)?.removeView(view)
                            view.destroy()
                            MilaviaLogger.d(
                                "MilaviaOfferwallView",
                                "Dead WebView removed and destroyed. New stack size: ${webViewStack.size}"
                            )
                        }

                        callback?.onError("Offerwall WebView terminated (didCrash=$didCrash)")
                    }.onFailure {
                        MilaviaLogger.e("MilaviaOfferwallView", "guarded onRenderProcessGone (View): ${it.message}", it)
                    }

                    // Returning true tells the system we handled it; prevents host-app crash.
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: android.webkit.WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString()
                    if (url != null && url.startsWith("milavia://close")) {
                        MilaviaLogger.d(
                            "MilaviaOfferwallView",
                            "milavia://close received, calling handleClose()"
                        )
                        handleClose()
                        return true // Cancel navigation
                    }
                    return false // Allow navigation
                }
            }

            webChromeClient = object : android.webkit.WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage?): Boolean {
                    consoleMessage?.let {
                        MilaviaLogger.v(
                            "MilaviaOfferwallView",
                            "WebView Console: ${it.message()} (${it.sourceId()}:${it.lineNumber()})"
                        )
                    }
                    return true
                }
            }

            // Add JavaScript interface for communication (webkit.messageHandlers compatibility)
            addJavascriptInterface(bridge, "__milaviaNative__")
        }
        return webView
    }

    /**
     * Handles back button press
     */
    fun handleBackPress(): Boolean {
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "handleBackPress called. Stack size: ${webViewStack.size}"
        )
        if (webViewStack.size > 1) {
            MilaviaLogger.d(
                "MilaviaOfferwallView",
                "Multiple WebViews in stack, calling handleClose()"
            )
            handleClose()
            return true
        }
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "Only one WebView in stack, not handled"
        )
        return false
    }
    /**
     * Handles close
     * Pops the current WebView from the stack, or reports the offerwall as closed if it is the last one
     */
    private fun handleClose() {
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "Handling close message. Current stack size: ${webViewStack.size}"
        )

        post {
            if (webViewStack.size > 1) {
                val closingWebView = webViewStack.removeAt(webViewStack.size - 1)
                scrollPositions.remove(closingWebView)
                removeView(closingWebView)
                closingWebView.destroy()
                MilaviaLogger.d(
                    "MilaviaOfferwallView",
                    "WebView removed from stack. Stack size: ${webViewStack.size}"
                )
            } else {
                callback?.onClosed()
            }
        }
    }

    // NativeBridge class for handling messages from JavaScript (webkit.messageHandlers compatibility)
    inner class NativeBridge {
        // The main frame's page, as onPageStarted last reported it
        @Volatile var pageUrl: String? = null

        @JavascriptInterface
        fun postMessage(jsonMessage: String) {
            runCatching {
                MilaviaLogger.v("MilaviaOfferwallView", "Received webkit message: $jsonMessage")
                // Only the offerwall's own pages and the bundled offline page are answered
                if (pageUrl == OFFLINE_PAGE_URL || (trustedOrigin != null && originOf(pageUrl) == trustedOrigin)) {
                    handlePostMessage(jsonMessage)
                }
            }.onFailure {
                MilaviaLogger.e("MilaviaOfferwallView", "guarded postMessage: ${it.message}", it)
            }
        }
    }

    private fun handlePostMessage(jsonMessage: String) {
        try {
            val json = JSONObject(jsonMessage)
            val type = json.getString("type")
            val data = json.optJSONObject("data")

            MilaviaLogger.d(
                "MilaviaOfferwallView",
                "Processing message type: $type"
            )

            when (type) {
                // Mission completed
                "missionCompleted" -> {
                    MilaviaLogger.i("MilaviaOfferwallView", "Mission completed")
                    post { JavaScriptBridge.notifyMissionCompleted() }
                }

                // Refresh mission list triggered by WebView
                "missionRefreshed" -> handleMissionRefreshed(data)

                // Mission progress changed
                "missionProgressed" -> handleMissionProgressed(data)

                "quizCompleted" -> {
                    MilaviaLogger.i("MilaviaOfferwallView", "Quiz completed")
                    post { JavaScriptBridge.notifyQuizCompleted() }
                }

                // External browser open
                "externalOpenBrowser" -> handleExternalOpenBrowser(data)

                // Open new WebView
                "openWebView" -> {
                    val url = data?.optString("url")
                    if (!url.isNullOrEmpty()) {
                        MilaviaLogger.d(
                            "MilaviaOfferwallView",
                            "Opening new WebView for URL: $url"
                        )
                        post {
                            openWebView(url)
                        }
                    } else {
                        MilaviaLogger.e(
                            "MilaviaOfferwallView",
                            "openWebView: No URL provided"
                        )
                    }
                }

                // Close current WebView or close offerwall if last one
                "close" -> handleClose()

                // Generic native event — relayed to the host app's event callback
                "customEvent" -> handleCustomEvent(data)

                // Analytics event — forwarded to MilaviaSdk
                "trackEvent" -> trackEvent(data)

                // Request data from parent app via the event callback
                "dataRequest" -> handleDataRequest(data)

                // Load URL in current WebView, or close if none given
                "closeOpenWebView" -> {
                    val url = data?.optString("url")
                    if (!url.isNullOrEmpty()) {
                        MilaviaLogger.d(
                            "MilaviaOfferwallView",
                            "Loading URL after close: $url"
                        )
                        post {
                            loadUrl(url)
                        }
                    } else {
                        MilaviaLogger.d(
                            "MilaviaOfferwallView",
                            "closeOpenWebView: No URL provided, calling handleClose()"
                        )
                        handleClose()
                    }
                }

                // Check if an app is installed and launch it
                "checkAppInstalled" -> {
                    val identifier = data?.optString("identifier")
                    val callback = data?.optString("callback")
                    post {
                        checkAppInstalled(identifier, callback)
                    }
                }

                // Send the current user's info to the WebView
                "getUserInfo" -> {
                    post {
                        val webView = getCurrentWebView()
                        if (webView != null) {
                            val user = MilaviaSdk.getCurrentUser()
                            if (user != null) {
                                JavaScriptBridge.sendUserInfo(webView, user.userId, user.gender?.value, user.birthYear)
                            }
                        }
                    }
                }

                // Open privonor offerwall from embedded WebView
                "openPrivonorOfferwall" -> {
                    val placementId = data?.optString("placementId") ?: "default"
                    MilaviaLogger.d(
                        "MilaviaOfferwallView",
                        "Opening privonor offerwall from embedded WebView: placementId=$placementId"
                    )
                    val ctx = context
                    MilaviaSdk.openPrivonorOfferwall(ctx, placementId, object : OfferwallCallback {
                        override fun onOpened() {
                            MilaviaLogger.i("MilaviaOfferwallView", "Privonor offerwall opened from embedded WebView")
                        }
                        override fun onRewardEarned(amount: Int) {
                            MilaviaLogger.i("MilaviaOfferwallView", "Privonor reward earned from embedded WebView: $amount")
                        }
                        override fun onError(error: String) {
                            MilaviaLogger.e("MilaviaOfferwallView", "Privonor offerwall error from embedded WebView: $error")
                        }
                        override fun onClosed() {
                            MilaviaLogger.i("MilaviaOfferwallView", "Privonor offerwall closed from embedded WebView")
                        }
                    })
                }

                else -> {
                    MilaviaLogger.d(
                        "MilaviaOfferwallView",
                        "Unknown message type: $type"
                    )
                }
            }
        } catch (e: Exception) {
            MilaviaLogger.e(
                "MilaviaOfferwallView",
                "Failed to parse JS message",
                e
            )
        }
    }

    /** missionRefreshed — refreshes the mission list */
    private fun handleMissionRefreshed(data: JSONObject?) {
        MilaviaLogger.d("MilaviaOfferwallView", "[missionRefreshed] Called from WebView")
        val unitId = data?.optString("unitId")
        MilaviaSdk.enqueueAnalyticsEvent(
            "mission_refreshed", userId ?: "", "mission",
            mapOf("action" to "refreshed", "source" to "embedded_webview")
        )
        MilaviaMission.refreshMissionList(unitId)
    }

    /** missionProgressed — mission progress callback */
    private fun handleMissionProgressed(data: JSONObject?) {
        MilaviaLogger.i("MilaviaOfferwallView", "Mission progressed")
        val missionId = data?.optString("missionId") ?: ""
        MilaviaSdk.enqueueAnalyticsEvent(
            "mission_progressed", userId ?: "", "mission",
            mapOf("mission_id" to missionId)
        )
        val m = MilaviaMission.currentMissionInstance
        val cur = MilaviaMission.currentMission
        if (m != null && cur != null) {
            m.onMissionProgressed(cur)
        }
    }

    /** externalOpenBrowser — open URL in external system browser */
    private fun handleExternalOpenBrowser(data: JSONObject?) {
        val url = data?.optString("url")
        if (url.isNullOrEmpty()) {
            MilaviaLogger.e("MilaviaOfferwallView", "externalOpenBrowser: No URL provided")
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            MilaviaLogger.e("MilaviaOfferwallView", "Failed to open external browser", e)
        }
    }

    /** dataRequest — request data from parent app */
    private fun handleDataRequest(data: JSONObject?) {
        val requestId = data?.optString("requestId")
        val requestType = data?.optString("requestType")
        if (requestId.isNullOrEmpty() || requestType.isNullOrEmpty()) {
            MilaviaLogger.w("MilaviaOfferwallView", "dataRequest: Missing required fields (requestId or requestType)")
            return
        }

        val params = data?.optJSONObject("params")?.let {
            jsonObjectToMap(it)
        } ?: emptyMap()

        MilaviaLogger.v("MilaviaOfferwallView", "Data request received: id='$requestId', type='$requestType', params=$params")

        // Call eventCallback's onDataRequest if present, otherwise log warning
        val responseData = eventCallback?.onDataRequest(requestId, requestType, params)
        if (responseData != null) {
            post {
                sendDataResponse(responseData, requestId)
            }
        } else {
            MilaviaLogger.w("MilaviaOfferwallView", "No data returned for request '$requestId' from parent app")
        }
    }

    /** customEvent — native event relay to host app */
    private fun handleCustomEvent(data: JSONObject?) {
        val eventType = data?.optString("eventType")
        if (eventType.isNullOrEmpty()) {
            MilaviaLogger.w("MilaviaOfferwallView", "customEvent: Missing eventType field")
            return
        }

        val payload = data?.optJSONObject("payload")?.let {
            jsonObjectToMap(it)
        } ?: emptyMap()

        MilaviaLogger.v("MilaviaOfferwallView", "Custom event received: type='$eventType', payload=$payload")

        post {
            eventCallback?.onCustomEvent(eventType, payload)
        }
    }

    /** Injects the webkit.messageHandlers wrapper for JS compatibility. */
    private fun injectWebkitWrapper(webView: WebView? = getCurrentWebView()) {
        webView?.evaluateJavascript("""
        (function() {
            if (typeof window.webkit === 'undefined') {
                window.webkit = {};
            }

            window.webkit.messageHandlers = {
                postMessage: function(message) {
                    if (window.__milaviaNative__ && window.__milaviaNative__.postMessage) {
                        var jsonString = typeof message === 'string' ? message : JSON.stringify(message);
                        window.__milaviaNative__.postMessage(jsonString);
                    }
                }
            };

            console.log('Webkit messageHandlers wrapper injected');
        })();
    """.trimIndent(), null)
    }
    /**
     * Shows the bundled offline page in the current WebView when the main frame fails to load
     */
    private fun showOfflinePage() {
        post {
            runCatching {
                getCurrentWebView()?.loadUrl(OFFLINE_PAGE_URL)
            }.onFailure { e ->
                MilaviaLogger.e("MilaviaOfferwallView", "Failed to load offline page in embedded view: ${e.message}", e)
            }
        }
    }

    /**
     * Saves the current scroll position and pushes a new WebView loading the given URL.
     */
    private fun openWebView(url: String) {
        val current = getCurrentWebView() ?: run {
            MilaviaLogger.w("MilaviaOfferwallView", "openWebView: no current WebView in stack, ignoring")
            return
        }

        // Save current scroll position on the WebView being hidden
        current.evaluateJavascript(
            """
(function() {
    function isScrollable(el) {
        const st = getComputedStyle(el);
        const oy = st.overflowY;
        return (oy === 'auto' || oy === 'scroll') && (el.scrollHeight - el.clientHeight > 1);
    }

    // Check points: center, top, bottom of viewport
    const mids = [
        [innerWidth/2, innerHeight/2],
        [innerWidth/2, 10],
        [innerWidth/2, innerHeight-10]
    ];

    const seen = new Set();
    let scrollContainer = null;

    for (const [x, y] of mids) {
        let el = document.elementFromPoint(x, y);
        let hops = 0;

        while (el && hops++ < 20) {
            if (!seen.has(el) && isScrollable(el)) {
                // Found the first scrollable container
                scrollContainer = el;
                break;
            }
            seen.add(el);
            el = el.parentElement;
        }
        if (scrollContainer) break;
    }

    if (scrollContainer) {
        return scrollContainer.scrollTop.toString();
    }
    return "0";
})();
""".trimIndent()
        ) { scrollY ->
            scrollPositions[current] = scrollY ?: "0"
        }

        // Create new WebView and add to stack
        val newWebView = createWebView()
        webViewStack.add(newWebView)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(newWebView, layoutParams)

        // Force layout to ensure WebView is sized immediately
        newWebView.layout(0, 0, width, height)

        val newWebViewCount = webViewStack.size
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "New WebView created and added to stack. Stack size: $newWebViewCount"
        )
        MilaviaLogger.v(
            "MilaviaOfferwallView",
            "🔧 Manually set WebView size: ${newWebView.width}x${newWebView.height}"
        )

        // Load URL in new WebView
        newWebView.loadUrl(url)
        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "Loading URL in new WebView: $url"
        )
    }

    /**
     * Sends data response to web layer via JavaScript execution.
     * Delivers the result to the callback registered by the Milavia Web Layer.
     * 
     * @param data The response data to deliver to the Web Layer
     * @param requestId The request ID to identify the callback
     */
    private fun sendDataResponse(data: Map<String, Any?>, requestId: String) {
        try {
            // Convert Map to JSON string
            val dataJson = JSONObject(data).toString()
            val requestIdJs = JSONObject.quote(requestId)

            // Build JavaScript to execute callback
            val jsCode = """
                        (function() {
                            try {
                                var requestId = $requestIdJs;
                                var callbackKey = '_milavia_callback_' + requestId;
                                var callback = window[callbackKey];
                                if (callback && typeof callback === 'function') {
                                    callback($dataJson);
                                    delete window[callbackKey];
                                    console.log('[MilaviaBridge] Data request fulfilled: ' + requestId);
                                } else {
                                    console.warn('[MilaviaBridge] No callback found for request: ' + requestId);
                                }
                            } catch (e) {
                                console.error('[MilaviaBridge] Error executing data callback:', e);
                            }
                        })();
                    """.trimIndent()

            getCurrentWebView()?.evaluateJavascript(jsCode) {
                MilaviaLogger.d("MilaviaOfferwallView", "Data response sent for request '$requestId'")
            }
        } catch (e: Exception) {
            MilaviaLogger.e("MilaviaOfferwallView", "Failed to send data response for request '$requestId'", e)
        }
    }

    /**
     * Checks if app is installed and launches it if possible.
     * Sends the result back to the WebView via callback.
     * 
     * @param identifier The app package name
     * @param callback The callback name to invoke with result
     */
    private fun checkAppInstalled(identifier: String?, callback: String?) {
        val webView = getCurrentWebView() ?: run {
            MilaviaLogger.w("MilaviaOfferwallView", "checkAppInstalled: no current WebView in stack, ignoring")
            return
        }

        if (identifier.isNullOrEmpty()) {
            MilaviaLogger.w(
                "MilaviaOfferwallView",
                "checkAppInstalled: Missing identifier"
            )
            JavaScriptBridge.notifyAppInstalledResult(webView, false, "", callback)
            return
        }

        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "Checking if app is installed: $identifier"
        )

        // Check if app is installed using PackageManager
        try {
            context.packageManager.getPackageInfo(identifier, 0)

            // Try to get launch intent
            val launchIntent = context.packageManager.getLaunchIntentForPackage(identifier)
            if (launchIntent == null) {
                MilaviaLogger.w(
                    "MilaviaOfferwallView",
                    "App installed but no launch intent: $identifier"
                )
                // App is installed but can't launch, report as not installed
                JavaScriptBridge.notifyAppInstalledResult(webView, false, identifier, callback)
                return
            }
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(launchIntent)
                MilaviaLogger.i(
                    "MilaviaOfferwallView",
                    "Successfully launched app: $identifier"
                )

                // Notify as successfully launched
                JavaScriptBridge.notifyAppInstalledResult(webView, true, identifier, callback)
            } catch (e: Exception) {
                MilaviaLogger.w(
                    "MilaviaOfferwallView",
                    "App installed but failed to launch: $identifier"
                )
                // App is installed but launch failed, report as not installed
                JavaScriptBridge.notifyAppInstalledResult(webView, false, identifier, callback)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            MilaviaLogger.d("MilaviaOfferwallView", "App not installed: $identifier")
            // App is not installed
            JavaScriptBridge.notifyAppInstalledResult(webView, false, identifier, callback)
        }
    }

    /** trackEvent — analytics event with a custom name, forwarded to MilaviaSdk */
    private fun trackEvent(data: JSONObject?) {
        val eventName = data?.optString("eventName")
        if (eventName.isNullOrEmpty()) {
            MilaviaLogger.w("MilaviaOfferwallView", "trackEvent: Missing eventName field")
            return
        }

        val payload = mutableMapOf<String, Any?>()
        data?.optJSONObject("payload")?.let { payloadObj ->
            payloadObj.keys().forEach { key ->
                val value = payloadObj.get(key)
                payload[key] = if (value == JSONObject.NULL) null else value
            }
        }

        MilaviaSdk.trackEventWithCustomName(eventName, payload)
    }

    /**
     * Loads a URL in the current WebView.
     */
    private fun loadUrl(url: String) {
        getCurrentWebView()?.loadUrl(url)
    }

    /**
     * Sets the callback for offerwall events
     */
    fun setCallback(callback: OfferwallCallback) {
        this.callback = callback
    }

    /**
     * Sets the event callback for custom events and data requests
     */
    internal fun setEventCallback(callback: OfferwallEventCallback) {
        this.eventCallback = callback
    }

    // MARK: - Lifecycle

    /**
     * Called when the view is attached to the window.
     * Logs the view and WebView sizes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        MilaviaLogger.v("MilaviaOfferwallView", "=== onAttachedToWindow ===")
        MilaviaLogger.v("MilaviaOfferwallView", "View size: ${width}x${height}")

        // Check that the WebView stack is not empty on attach
        if (webViewStack.isNotEmpty()) {
            MilaviaLogger.v("MilaviaOfferwallView", "WebView size: ${getCurrentWebView()?.width}x${getCurrentWebView()?.height}")

        } else {
            MilaviaLogger.w("MilaviaOfferwallView", "WARNING: WebView stack is empty on attach - this should not happen")
        }

        MilaviaLogger.v("MilaviaOfferwallView", "View visibility: $visibility")
    }

    /**
     * Called when the view is detached from the window.
     * Stops all WebView activity and cleans up all WebViews in the stack when view is removed from window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        MilaviaLogger.d(
            "MilaviaOfferwallView",
            "=== onDetachedFromWindow ==="
        )

        // Stop all WebViews in stack
        webViewStack.forEach { it.stopLoading() }

        // Only clean up if view is completely removed from hierarchy
        // This prevents cleanup during temporary detach (e.g., navigation/tab switches)
        if (parent == null) {
            MilaviaLogger.d("MilaviaOfferwallView", "View completely removed from hierarchy - cleaning up WebViews")
            MilaviaLogger.d("MilaviaOfferwallView", "Cleaning up all WebViews in stack. Stack size: ${webViewStack.size}")

            coroutineScope.cancel()

            // Clean up all WebViews in the stack
            webViewStack.forEach { webView ->
                webView.webViewClient = android.webkit.WebViewClient()
                webView.webChromeClient = android.webkit.WebChromeClient()
                webView.removeAllViews()
                webView.destroy()
            }
            webViewStack.clear()

            MilaviaLogger.d("MilaviaOfferwallView", "All WebViews destroyed and stack cleared")
        } else {
            MilaviaLogger.d("MilaviaOfferwallView", "Temporary detach (tab switch) - preserving WebView stack (size: ${webViewStack.size})")
        }
    }

    /**
     * Called when layout is updated.
     * Lays out all WebView children to fill this view.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top

        MilaviaLogger.v("MilaviaOfferwallView", "onLayout called - changed: $changed, size: ${width}x${height}, childCount: ${childCount}")

        // Force layout for all WebViews
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is WebView) {
                child.layout(0, 0, width, height)
                MilaviaLogger.v("MilaviaOfferwallView", "🔧 Forced layout on WebView #$i: ${child.width}x${child.height}")
            }
        }
    }

    companion object {
        private const val OFFLINE_PAGE_URL = "file:///android_asset/milavia/offline_error.html"

        // scheme://host:port of a page, or null for one without a host
        private fun originOf(url: String?): String? =
            url?.let { Uri.parse(it) }?.takeIf { it.host != null }?.let { "${it.scheme}://${it.host}:${it.port}".lowercase() }

        private fun jsonObjectToMap(obj: JSONObject): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            obj.keys().forEach { key ->
                map[key] = when (val value = obj.get(key)) {
                    JSONObject.NULL -> null
                    is JSONObject -> jsonObjectToMap(value)
                    is JSONArray -> jsonArrayToList(value)
                    else -> value
                }
            }
            return map
        }

        private fun jsonArrayToList(array: JSONArray): List<Any?> {
            return (0 until array.length()).map { i ->
                when (val value = array.get(i)) {
                    JSONObject.NULL -> null
                    is JSONObject -> jsonObjectToMap(value)
                    is JSONArray -> jsonArrayToList(value)
                    else -> value
                }
            }
        }
    }
}
