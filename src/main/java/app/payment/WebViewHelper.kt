/*
 * Holds WebView helpers: applySettings sets a WebView's settings, and install attaches an
 * AppWebViewClient built from the caller's callbacks. The pageTitles map here is written by that
 * client on every page start and finish. The two extensions do not depend on each other.
 */
package app.payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import java.util.Collections
import java.util.WeakHashMap

// Last URL started or finished in each WebView; weak keys let WebViews be collected.
val pageTitles: MutableMap<WebView, String> =
    Collections.synchronizedMap(WeakHashMap())

/**
 * Every page loads without the cache, with JavaScript and DOM storage on. Zoom works by gesture,
 * but the on-screen controls stay hidden.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.applySettings() {
    settings.apply {
        setSupportZoom(true)
        cacheMode = WebSettings.LOAD_NO_CACHE
        domStorageEnabled = true
        javaScriptEnabled = true
        setSupportMultipleWindows(true)
        displayZoomControls = false
    }
}

/**
 * Replaces any client set before. HTTP error responses go to no handler, and a missing interceptor
 * leaves scheme routing fully in charge.
 */
fun WebView.install(
    shouldSetTitle: Boolean,
    urlInterceptor: ((WebView?, Uri?) -> Boolean?)? = null,
    onStarted: (WebView?, Uri?, Bitmap?) -> Unit,
    onFinished: (WebView?, Uri?) -> Unit,
    errorHandler: ((WebView?, WebResourceRequest?, WebResourceError?) -> Unit)?
) {
    webViewClient = AppWebViewClient(
        onStarted = onStarted,
        onFinished = onFinished,
        shouldSetTitle = shouldSetTitle,
        urlInterceptor = urlInterceptor,
        errorHandler = errorHandler,
        httpErrorHandler = null
    )
}
